/*
 * Holds a key and a value shown as a pill whose colors come from hex strings, with color resources
 * as fallback. The public constructor keeps only the strings. The foreground and background calls
 * parse them the first time they get a Context and cache the result in a mutable field, so later
 * calls skip the parsing. The companion's binding adapter sets a view's background to a drawable
 * tinted with a given color.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindablePairPillColorableBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.logdebug
import java.util.regex.Pattern

/**
 * a pair (key - value) with colored (key) background
 *
 * it does not evaluate "themes", only uses parsed or fallback colors
 */
class RebindablePairPillColorable private constructor(
    val key: String,
    val value: String,
    private var foreCol: Int?,
    private var backCol: Int?,
    private val foregroundColorString: String?,
    private val backgroundColorString: String?,
    private val foregroundFallback: Int?,
    private val backgroundFallback: Int?
) : Rebindable.SelfBinding.Ctor<RebindablePairPillColorable, BindablePairPillColorableBinding>(
    BindablePairPillColorableBinding::inflate,
    BindablePairPillColorableBinding::setIt
) {
    init {
        logdebug(this) { "colorizeBackground init fore:$foregroundColorString back:$backgroundColorString " }
    }

    /**
     * Leaves both cached colors null, so the first foreground or background call does the parsing.
     */
    constructor(
        key: String,
        value: String,
        foreground: String?,
        background: String?,
        foregroundFallback: Int?,
        backgroundFallback: Int?
    ) : this(
        key = key,
        value = value,
        foreCol = null,
        backCol = null,
        foregroundColorString = foreground,
        backgroundColorString = background,
        foregroundFallback = foregroundFallback,
        backgroundFallback = backgroundFallback
    )

    /**
     * Because parse always returns an Int, the cached value is set after the first call and is
     * never null afterwards; a null fallback id means the white resource.
     */
    fun foreground(ctx: Context): Int? {
        if (this.foreCol == null) {
            this.foreCol = parse(foregroundColorString,
                ctx.getColor(foregroundFallback ?: R.color.white)
            )
        }
        return this.foreCol
    }

    fun background(ctx: Context): Int? {
        if (this.backCol == null) {
            this.backCol = parse(backgroundColorString,
                ctx.getColor(backgroundFallback ?: R.color.text_high_contrast)
            )
        }
        return this.backCol
    }


    companion object {
        /**
         * Accepts optional surrounding whitespace, an optional # or 0x prefix and one to eight hex
         * digits; anything else fails matches() and yields the fallback.
         */
        private val hexColor = Pattern.compile("\\s*(?:#|0x|)([0-9a-fA-F]{1,8})\\s*")

        /**
         * A null string skips the matcher and also returns the fallback.
         */
        private fun parse(string: String?, fallback: Int) = string?.let {
            hexColor.matcher(it).let {
                if (!it.matches()) return@let fallback
                var colorString = it.group(1)!!
                // Up to four digits are doubled: "#abc" becomes "aabbcc", then 0xAABBCC with alpha
                // 255 gives 0xFFAABBCC.
                if (colorString.length < 5) {
                    // short form: just double each letter
                    colorString = colorString.fold(StringBuilder()) { currentSB, c ->
                        currentSB.append(c)
                        currentSB.append(c)
                    }.toString()
                }
                // don't care about alpha!!
                ColorUtils.setAlphaComponent(colorString.toLong(16).toInt(), /*alpha full opaque, why overthink*/255)
                    .also {
                        logdebug(string) { "colorizeBackground parsed $string as ${it.toString(16)}" }
                    }
            }
        } ?: fallback

        /**
         * debug helper: describes the resource id, with its resource name if a view is given
         */
        private fun describeResource(view: View?, rid: Int?): String =
            "[0x${rid?.toString(16) ?: "null"} aka ${view?.run {
                try {
                    this.context.resources.getResourceName(rid!!)
                } catch (e: Resources.NotFoundException) {
                    "[${e.message}]"
                }
            } ?: "[no view]"}]"


        // tints the given drawable and sets it as background, or a plain color if the drawable is missing
        @BindingAdapter("colorizeBackgroundColor", "colorizeBackgroundId", requireAll = true)
        @JvmStatic
        fun colorizeBackground(v: View, colorInt: Int, drawableId: Int) {
            logdebug(this) { "colorizeBackground ${colorInt.toString(16)} in drawable ${describeResource(v, drawableId)}" }
            AppCompatResources.getDrawable(
                v.context,
                drawableId
            )?.apply {
                // SRC_IN keeps the drawable's own shape and transparency but replaces its colors
                // with the tint.
                this.setTintMode(PorterDuff.Mode.SRC_IN)
                this.setTint(colorInt)
            }
                .let {
                    // The drawable lookup can return null; then a plain ColorDrawable of the same
                    // color is used instead.
                    v.background = (it) ?: ColorDrawable(colorInt)
                }
        }

    }
}
