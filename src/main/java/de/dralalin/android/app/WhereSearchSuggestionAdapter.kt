/*
 * Binds WhereSearchSuggestionItem objects into SearchSuggestionItemBinding rows and reports taps
 * through OnClick, in the same way as the what-suggestion adapter. setSuggestionList swaps the
 * whole list and refreshes every row. A null list yields zero rows.
 */
package de.dralalin.android.app

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.databinding.SearchSuggestionItemBinding

class WhereSearchSuggestionAdapter(
    var suggestionItems: List<WhereSearchSuggestionItem>?,
    private val listener: OnClick
) : RecyclerView.Adapter<WhereSearchSuggestionAdapter.WhereSearchSuggestionViewHolder>() {

    fun interface OnClick {
        fun onClick(item: WhereSearchSuggestionItem)
    }

    class WhereSearchSuggestionViewHolder(var binding: SearchSuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var itemData: WhereSearchSuggestionItem? = null

        fun applyData(item: WhereSearchSuggestionItem) {
            // Identity check: rebinding the same item object leaves the binding untouched.
            if (item === itemData) return
            itemData = item
            binding.item = item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhereSearchSuggestionViewHolder {
        val binding =
            SearchSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhereSearchSuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WhereSearchSuggestionViewHolder, position: Int) {
        // Positions past the end of the current list return without binding, and the holder keeps
        // what it showed before. The !! still requires a non-null list whenever a row is bound.
        if (position >= suggestionItems!!.size) return

        val item = suggestionItems!![position]
        holder.applyData(item)

        holder.itemView.setOnClickListener { listener.onClick(item) }

        holder.binding.executePendingBindings()
    }

    /** Shows [list] in place of the current suggestions. */
    fun setSuggestionList(list: List<WhereSearchSuggestionItem>?) {
        suggestionItems = list
        // Rebinds all visible rows at once, without item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return suggestionItems?.size ?: 0
    }
}
