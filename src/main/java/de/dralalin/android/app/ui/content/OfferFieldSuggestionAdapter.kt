/*
 * Shows a list of named suggestions in a RecyclerView, one row per item, and reports a tap on a
 * row to the listener with the item behind it. Each row is bound to a SearchSuggestionItem made
 * from the item's toString(). The holder skips rebinding when it already shows an equal value.
 * getItemCount reads suggestionItems directly, so after that list is replaced the RecyclerView
 * must be notified before it shows the new list.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.SearchSuggestionItem
import de.dralalin.android.app.TBOffersFragment
import de.dralalin.android.app.databinding.OfferFieldSuggestionItemBinding

/**
 * Der Separator ist Teil des Layouts jedes Listeneintrags und wird beim letzten Eintrag ausgeblendet.
 */
class OfferFieldSuggestionAdapter(
    var suggestionItems: List<TBOffersFragment.NamedItem>,
    private val listener: OnClick
) : RecyclerView.Adapter<OfferFieldSuggestionAdapter.OfferFieldSuggestionViewHolder>() {
    class OfferFieldSuggestionViewHolder(var binding: OfferFieldSuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The last value bound to this holder, compared with equals in applyData.
         */
        var itemData: SearchSuggestionItem? = null
        fun applyData(item: SearchSuggestionItem) {
            if (item == itemData) {
                return
            }

            itemData = item
            binding.item = item
        }
    }

    fun interface OnClick {
        fun onClick(item: TBOffersFragment.NamedItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfferFieldSuggestionViewHolder {
        val b = OfferFieldSuggestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OfferFieldSuggestionViewHolder(b)
    }

    override fun onBindViewHolder(holder: OfferFieldSuggestionViewHolder, position: Int) {

        // Guards against positions past the list, for example after a shorter list was set before
        // the RecyclerView was notified; the holder then keeps its old content.
        if (position >= suggestionItems.size) {
            return
        }

        val item = this.suggestionItems[position]
        holder.applyData(SearchSuggestionItem(item.toString()))
        // Set on each bind, so a recycled view reports the item at its current position.
        holder.itemView.setOnClickListener { listener.onClick(item) }
        // INVISIBLE keeps the separator's space, so the last row keeps the same height as the
        // others.
        holder.binding.itemSeparator.visibility =
            (if (position == suggestionItems.size - 1) View.INVISIBLE else View.VISIBLE)
        // Applies the binding at once, so the row shows the new values when it is next laid out.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return suggestionItems.size
    }
}
