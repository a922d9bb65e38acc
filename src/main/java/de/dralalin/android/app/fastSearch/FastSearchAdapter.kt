/*
 * Binds a possibly null list of FastSearchItem to RecyclerView rows through data binding. A null
 * list is treated as empty, so no rows are bound. A click on a row passes that row's item and
 * position to the FastSearchClick listener.
 */
package de.dralalin.android.app.fastSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.databinding.FastSearchItemBinding

class FastSearchAdapter(private val itemList: List<FastSearchItem>?, private val listener: FastSearchClick) :
    RecyclerView.Adapter<FastSearchAdapter.FastSearchItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastSearchItemViewHolder {
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params.
        val binding = FastSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FastSearchItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FastSearchItemViewHolder, position: Int) {
        val item = itemList!![position]
        holder.applyData(item)
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, not when it is clicked.
            listener.onClick(item, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    class FastSearchItemViewHolder(var binding: FastSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var data: FastSearchItem? = null

        fun applyData(item: FastSearchItem) {
            // FastSearchItem does not override equals, so this compares identity, and binding the
            // same object again is skipped.
            if (item == data) {
                return
            }
            data = item
            binding.fastSearchItem = item
        }

    }

    fun interface FastSearchClick {
        fun onClick(item: FastSearchItem, pos: Int)
    }


}
