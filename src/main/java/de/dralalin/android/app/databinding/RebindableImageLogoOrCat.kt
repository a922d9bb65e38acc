/*
 * Binds a logo-or-category slot that shows either a remote image or a single icon-font character.
 * Implementations supply an image URL, an icon character, a typeface loader and a size scale, and
 * `bind` hands them to `bindAndLoad`. When a URL is present it is loaded through KGlide. Otherwise
 * the image is cleared and the character's text size is set from the parent view's smaller side,
 * waiting one layout pass if the parent has no size yet. `fromFuns` builds an instance from
 * lambdas.
 */
package de.dralalin.android.app.databinding

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import de.dralalin.android.app.androidutil.FontLoader
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.glide.KGlide
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.Conspicuity

interface RebindableImageLogoOrCat : Rebindable<RebindableImageLogoOrCat, DbBoundImageLogoOrCatBinding> {
    val imageUrl: String? get() = null
    val drawableId: Int get() = 0
    val iconFontChar: Char? get() = null
    /**
     * An absent icon character gives an empty `iconFontText`, so only a URL or a real character
     * counts as content.
     */
    fun hasContent() = Nullsafe.hasText(imageUrl) || Nullsafe.hasText(iconFontText)
    fun hasImage() = Nullsafe.hasText(imageUrl)
    /**
     * The image wins: a font icon is reported only when there is no image URL text.
     */
    fun hasFontIcon() = !hasImage() && Nullsafe.hasText(iconFontText)
    /**
     * A null character becomes the empty string through the elvis fallback.
     */
    val iconFontText: String get() = "${iconFontChar ?: ""}"
    override fun bind(
        binding: DbBoundImageLogoOrCatBinding, content: RebindableImageLogoOrCat
    ) = bindAndLoad(this, binding, content)

    /**
     * The instance itself is passed to KGlide as the last argument of the image load.
     */
    override val raw: RebindableImageLogoOrCat get() = this

    override fun bindWithTag(
        tag: Rebindable.TagOfBinding<DbBoundImageLogoOrCatBinding>, data: RebindableImageLogoOrCat
    ) = super.bindWithTag(tag, data)

    // Loader for the icon font typeface; implementations may supply their own.
    fun getTypeface(): (Context) -> Typeface? {
        return { ctx: Context -> FontLoader.getOrLoadFontAsset(ctx, "fonts/tb_rub_font.ttf") }
    }

    /**
     * This is the fraction of the parent's smaller side used as the text size in pixels.
     */
    fun getCharScale(): Float {
        return 0.75f
    }

    override fun inflateWithoutAttaching(
        inflater: LayoutInflater, vg: ViewGroup?, lco: LifecycleOwner
    ) = super.inflateWithoutAttaching(inflater, vg, lco)

    override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> DbBoundImageLogoOrCatBinding
        get() = DbBoundImageLogoOrCatBinding::inflate

    override fun onInflated(binding: DbBoundImageLogoOrCatBinding) = super.onInflated(binding)

    override fun onBound(
        binding: DbBoundImageLogoOrCatBinding,
        nested: Any?,
        tracking: TrackingState.TrackingContext
    ) = super.onBound(binding, nested, tracking)

    override fun onBoundImmediately(
        binding: DbBoundImageLogoOrCatBinding,
        nested: Any?,
        tracking: TrackingState.TrackingContext
    ) = super.onBoundImmediately(binding, nested, tracking)

    override fun onBoundSelfOrNested(
        binding: DbBoundImageLogoOrCatBinding,
        nested: Any?,
        tracking: TrackingState.TrackingContext
    ) = super.onBoundSelfOrNested(binding, nested, tracking)

    override fun onUnbound(
        binding: DbBoundImageLogoOrCatBinding, nested: Any?
    ) = super.onUnbound(binding, nested)

    companion object {
        // `imageUrl` and `drawableId` are read once when the object is built, but `iconFontChar`
        // calls its lambda on every read. A null drawable id becomes 0. A null typeface loader or
        // a null scale falls back to the interface defaults.
        fun fromFuns(
            getImageUrl: () -> String? = { null },
            getDrawableId: () -> Int? = { null },
            getIconFontChar: () -> Char? = { null },
            getTypeface: ((Context) -> Typeface?)? = null,
            getCharScale: (() -> Float?)? = null,
        ): RebindableImageLogoOrCat = object : RebindableImageLogoOrCat {
            override val imageUrl = getImageUrl()
            override val drawableId = getDrawableId() ?: 0
            override val iconFontChar get() = getIconFontChar()
            override fun getTypeface(): (Context) -> Typeface? {
                return getTypeface ?: super.getTypeface()
            }
            override fun getCharScale(): Float {
                return getCharScale?.invoke() ?: super.getCharScale()
            }
        }
    }
}

private fun bindAndLoad(
    cat: RebindableImageLogoOrCat,
    binding: DbBoundImageLogoOrCatBinding,
    content: RebindableImageLogoOrCat?
) {
    binding.it = cat
    val iv = binding.dbBoundImageImageview
    // Any non-null URL takes the Glide path, even a blank one; only null leads to the font icon.
    if (cat.imageUrl != null) {
        KGlide.intoviewAndLted(
            iv, cat.imageUrl, EdViewHelper.contextForView(iv),
            Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE, false, cat.raw
        )
    } else {
        // Clearing stops a reused view from keeping the image from an earlier binding.
        KGlide.clear(iv)
        // If the loader returns null, the text view keeps the typeface it already has.
        val typeface = cat.getTypeface()(binding.dbBoundImageTextview.context)
        typeface?.let { binding.dbBoundImageTextview.typeface = it }
        (binding.root.parent as ViewGroup).also { p ->
            val dimin = (minOf(p.width, p.height) * cat.getCharScale())
            // A parent that has not been laid out yet has width or height 0, which gives 0 here.
            if (dimin > 0f) {
                binding.dbBoundImageTextview.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, dimin
                )
            } else {
                // Parent not measured yet: size the text once after the next layout pass
                p.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so it sizes the text only once.
                        view.removeOnLayoutChangeListener(this)
                        binding.dbBoundImageTextview.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, minOf(p.width, p.height) * cat.getCharScale()
                        )
                    }
                })
                // This asks for a layout pass, so the listener is triggered.
                p.requestLayout()
            }
        }
    }
}
