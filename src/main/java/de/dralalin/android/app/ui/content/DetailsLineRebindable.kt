/*
 * Defines what a details line offers its layout: separator, chevron, icon, caps flag, click
 * listener and three texts that are resolved against a Context when asked for. CtorWrapping binds
 * a separate raw object as the item, while Ctor binds the line itself. In both, each text comes
 * from a given CharSequence first and otherwise from a string resource id.
 * CtorRebindableIcontextlineDetails fixes Ctor to the icon text line layout and forwards every
 * argument in the declared order.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import de.dralalin.android.app.databinding.BindableIcontextlineDetailsBinding
import de.dralalin.android.app.databinding.Rebindable

interface DetailsLineRebindable<S, B :ViewDataBinding> : Rebindable<S, B> {
    val hasSeparator: Boolean
    val hasChevron :Boolean
    /**
     * Drawable resource id of the line's icon; the constructors default it to 0.
     */
    @get:DrawableRes val iconId: Int

    val allCaps :Boolean

    /**
     * Texts are resolved on each call from the given Context, so resource ids follow that
     * Context's configuration.
     */
    fun text(context: Context) :CharSequence
    fun whatText(context: Context) :CharSequence
    fun bottomDescription(context: Context) :CharSequence

    val clickHandler :View.OnClickListener?


    /** wraps [raw] as the bound item */
    open class CtorWrapping<O: Any, B :ViewDataBinding>(
        override val raw: O,
        generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
        bindingFun: (B, O) -> Unit,
        val text :CharSequence? = null,
        val whatText :CharSequence? = null,
        val bottomDescriptionText: CharSequence? = null,
        @StringRes val textId :Int = 0,
        @StringRes val whatTextId :Int = 0,
        override val hasSeparator :Boolean = true,
        override val hasChevron :Boolean = false,
        @DrawableRes override val iconId: Int = 0,
        override val allCaps :Boolean = false,
        override val clickHandler :View.OnClickListener? = null,
    ): Rebindable.Ctor<O, B>(
            raw,
            generatedBindingInflate,
            bindingFun),
        DetailsLineRebindable<O, B> {
        // Resolves the explicit text first, otherwise looks up textId; unlike Ctor, a textId of 0
        // is passed to getString as it is.
        override fun text(context: Context) :CharSequence = text ?: context.getString(textId)
        override fun whatText(context: Context) :CharSequence = whatText ?: context.getString(whatTextId)
        // The bottom description has no resource fallback; without a text it is empty.
        override fun bottomDescription(context: Context) = bottomDescriptionText ?: ""
    }


    /** binds itself as the item; a resource id of 0 yields an empty text */
    open class Ctor<C: Ctor<C, B>, B :ViewDataBinding>(
        generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
        bindingFun: (B, C) -> Unit,
        val text :CharSequence? = null,
        val whatText :CharSequence? = null,
        val bottomDescriptionText: CharSequence? = null,
        @StringRes val textId :Int = 0,
        @StringRes val whatTextId :Int = 0,
        override val hasSeparator :Boolean = true,
        override val hasChevron :Boolean = false,
        @DrawableRes override val iconId: Int = 0,
        override val allCaps :Boolean = false,
        override val clickHandler :View.OnClickListener? = null,
        ): Rebindable.SelfBinding.Ctor<C, B>(
        generatedBindingInflate,
        bindingFun),
    DetailsLineRebindable<C, B> {
        /**
         * An explicit text wins; otherwise an id of 0 gives "" and any other id is looked up, e.g.
         * text=null, textId=0 yields an empty line.
         */
        override fun text(context: Context) = text ?: when (textId) { 0 -> ""; else -> context.getString(textId) }
        /**
         * Same order of precedence as text, applied to whatText and whatTextId.
         */
        override fun whatText(context: Context) = whatText ?: when (whatTextId) { 0 -> ""; else -> context.getString(whatTextId) }
        override fun bottomDescription(context: Context) = bottomDescriptionText ?: ""
        }


    /** [Ctor] bound to the icon text line layout */
    open class CtorRebindableIcontextlineDetails(
        text :CharSequence? = null,
        whatText :CharSequence? = null,
        bottomDescriptionText: CharSequence? = null,
        @StringRes textId :Int = 0,
        @StringRes whatTextId :Int = 0,
        hasSeparator :Boolean = true,
        hasChevron :Boolean = false,
        @DrawableRes iconId: Int = 0,
        allCaps :Boolean = false,
        clickHandler :View.OnClickListener? = null,
        ): Ctor<CtorRebindableIcontextlineDetails, BindableIcontextlineDetailsBinding>(
            BindableIcontextlineDetailsBinding::inflate,
            BindableIcontextlineDetailsBinding::setIt,
            text, whatText, bottomDescriptionText, textId, whatTextId, hasSeparator, hasChevron, iconId, allCaps, clickHandler)
}
