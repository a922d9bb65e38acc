/*
 * Lists recent searches as suggestion rows, showing at most itemLimit entries. The filter method
 * narrows the visible list to keywords starting with the typed text. Each row wraps the entry's
 * keyword in a SearchSuggestionItem for data binding, and a click passes the LastSearchData to the
 * listener.
 */
package de.dralalin.android.app.lastSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.SearchSuggestionItem
import de.dralalin.android.app.databinding.SearchSuggestionItemBinding
import de.dralalin.android.database.entities.LastSearchData

class LastSearchAdapter(lastSearchDataList: List<LastSearchData>, private val itemLimit: Int, private val listener: OnClick) :
    RecyclerView.Adapter<LastSearchAdapter.LastSearchViewHolder>() {

    /**
     * This is the currently visible list; filter replaces it with a new list.
     */
    var lastSearchDataList = lastSearchDataList
    /**
     * Keeps the list passed to the constructor, so every filter call starts from the full set
     * instead of the previous result.
     */
    private val backupList = lastSearchDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastSearchViewHolder {
        // Inflated without a parent, so the row root has no layout params from the RecyclerView.
        val binding = SearchSuggestionItemBinding.inflate(LayoutInflater.from(parent.context))
        return LastSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LastSearchViewHolder, position: Int) {
        val data = lastSearchDataList[position]
        holder.applyData(data)
        holder.itemView.setOnClickListener {
            listener.onClick(data)
        }
    }

    override fun getItemCount(): Int {
        // Ten entries with a limit of five give five rows; if a filter leaves two entries, two
        // rows are shown.
        return minOf(lastSearchDataList.size, this.itemLimit)
    }

    fun filter(string: CharSequence) {
        lastSearchDataList = backupList
        // An empty or whitespace-only string leaves the full list.
        if (string.isNotBlank()) {
            // This is a case-insensitive prefix match, so "ba" matches "Bakery" but not "Kebab".
            lastSearchDataList = lastSearchDataList.filter { lastSearchData ->
                lastSearchData.kw.startsWith(string, ignoreCase = true)
            }
        }
        // The whole list is redrawn because the filter can change any row.
        notifyDataSetChanged()
    }


    inner class LastSearchViewHolder(var binding: SearchSuggestionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var itemData: LastSearchData? = null

        fun applyData(item: LastSearchData) {
            // This compares identity, so an equal but distinct LastSearchData instance is still
            // rebound.
            if(item === itemData) {
                return
            }
            itemData = item
            val suggItem = SearchSuggestionItem(item.kw)
            binding.item = suggItem
        }
    }

    fun interface OnClick {
        fun onClick(item: LastSearchData)
    }

}
