/*
 * Binds a possibly null list of WhatSearchSuggestionItem objects into rows inflated from
 * SearchSuggestionItemBinding, and reports a tap on a row through the OnClick callback. A null
 * list counts as zero rows. Assigning suggestionItems does not notify the adapter by itself.
 */
package de.dralalin.android.app

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.databinding.SearchSuggestionItemBinding

class WhatSearchSuggestionAdapter(
    var suggestionItems: List<WhatSearchSuggestionItem>?,
    private val listener: OnClick
) : RecyclerView.Adapter<WhatSearchSuggestionAdapter.WhatSearchSuggestionViewHolder>() {

    fun interface OnClick {
        fun onClick(item: WhatSearchSuggestionItem)
    }

    class WhatSearchSuggestionViewHolder(var binding: SearchSuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var itemData: WhatSearchSuggestionItem? = null

        /**
         * Compares by identity, so a holder rebound to the very same item object skips setting the
         * binding variable again.
         */
        fun applyData(item: WhatSearchSuggestionItem) {
            if (item === itemData) return
            itemData = item
            binding.item = item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhatSearchSuggestionViewHolder {
        val binding =
            SearchSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatSearchSuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WhatSearchSuggestionViewHolder, position: Int) {
        val item = suggestionItems!![position]
        holder.applyData(item)

        // The listener is replaced on every bind so that it captures the item now shown rather
        // than one from the holder's earlier position.
        holder.itemView.setOnClickListener { listener.onClick(item) }

        // Applies the binding right away instead of on the next frame, so a recycled row does not
        // briefly show its previous text.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return suggestionItems?.size ?: 0
    }
}
