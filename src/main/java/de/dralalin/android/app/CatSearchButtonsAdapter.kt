/*
 * Binds the category buttons through the base adapter, which gets 5 as its first argument. After
 * each bind, it calls the fragment's changeCsbSelectionState for a holder whose buttonData equals
 * the model's selectedCsb, so a recycled holder gets that call again.
 */
package de.dralalin.android.app

import com.google.common.collect.ImmutableList
import de.dralalin.android.app.catSearch.CatSearchAdapter

class CatSearchButtonsAdapter(
        private val fragment: TBMapSearchFragment<*, *, *, *>,
        list: ImmutableList<String>, click: CatSearchAdapter.CatSearchClick)
    : CatSearchAdapter(5, list, click) {

    override fun onBindViewHolder(holder: CatSearchButtonViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        fragment.model.selectedCsb?.let {
            if (it == holder.buttonData) {
                fragment.changeCsbSelectionState(holder.buttonData, holder.itemView)
            }
        }
    }
}
