/*
 * Base for hitlist items that wrap a raw value of type U at a fixed index and implement the
 * details and hitlist suppliers typed to the concrete wrapper W. Each item reaches its owning
 * hitlist model and the application through ItemArgs.
 */
package de.dralalin.android.app.data.structure

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.dralalin.android.app.R
import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.ui.content.DbDetailsFragment
import de.dralalin.android.app.ui.content.DbHitlistFragment
import de.dralalin.android.app.util.Wrapped

/**
 * abstract list item
 *
 * @param W    the concrete wrapper type itself
 * @param U    raw data
 * @property index the index of an item.
 * @param args [ItemArgs]
 */
@SuppressLint("ParcelCreator")
abstract class AdwItemWrapper<U, W : AdwItemWrapper<U, W>> (
        open val args: ItemArgs<*, U, W, *>,
        override val index: Int,
        raw: U,
) : Wrapped.Ctor<U>(raw), WithIndex,
        DbDetailsFragment.DetailsRebindable.Supplier<W>,
        DbHitlistFragment.HitlistRebindable.Supplier<W> {

    /**
     * Null by default; subclasses override it to attach an icon, label and click handler.
     */
    open val optionalFabHandlerAndDrawableRes: FabHandlerAndDrawable? = null
    open var showDetailsChevron = true

    /**
     * Both getters read through args on every access, so they follow the app held in ItemArgs.
     */
    val application: TBApplication get() = args.app
    val context: Context get() = application

    /**
     * The hitlist model builds one instance in makeWrappeds and passes it to every item it wraps.
     */
    data class ItemArgs<C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>
    constructor(
            val list: L,
            internal val app: TBApplication
    )

    data class FabHandlerAndDrawable
    /**
     * stringRes falls back to the blank string resource when no label is given.
     */
    constructor(@DrawableRes val drawableRes: Int, @StringRes val stringRes: Int = R.string.blank, val onClick: (View) -> Unit)
}
