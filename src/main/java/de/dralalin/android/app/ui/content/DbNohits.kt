/*
 * Describes a no-hits item: three string resource ids and a button action, bound to the no-hits
 * layout with itself as the item; by default the button pops the navigation back stack.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindableNohitsBinding
import de.dralalin.android.app.databinding.Rebindable

open class DbNohits(
    val buttonTextRes :Int = R.string.new_search,
    val headlineTextRes: Int = R.string.empty_list,
    val longTextRes :Int = R.string.no_hits_found_errmsg,
    val buttonclick :(View)->Unit = { v -> v.findNavController().popBackStack()})
    : Rebindable.SelfBinding.Ctor<DbNohits, BindableNohitsBinding>(
        BindableNohitsBinding::inflate,
        BindableNohitsBinding::setIt
) {
    companion object {
        /**
         * Shared all-defaults instance; it differs from a plain DbNohits() only in its fixed
         * toString text.
         */
        val unfilteredSimpleBack = object: DbNohits() {
            override fun toString() = "DbNohits:backinstance"
        }
    }

    fun clicked(v: View) = buttonclick(v)

    override fun toString() = "DbNohits:${buttonTextRes}:${buttonclick}"
}
