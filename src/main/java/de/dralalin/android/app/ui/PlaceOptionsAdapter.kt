/*
 * Lists the regions of a PlaceOptions in a RecyclerView, binding each row to its region and to the
 * whole options object through data binding. A null options object or null region list yields zero
 * rows. A row click first calls the fragment's listener and then rebinds every row, so rows that
 * show option state are redrawn after the listener changes it. The search key is only stored and
 * returned.
 */
package de.dralalin.android.app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.PlaceOptionsFragment
import de.dralalin.android.app.data.structure.PlaceOptions
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.databinding.PlaceOptionsItemBinding
import de.cyrilin.tb.client.model.Region

class PlaceOptionsAdapter(
    private val regionList: PlaceOptions?,
    private val searchKey: QueryBuilder<*, *, *, *, *>,
    private val itemClickListener: PlaceOptionsFragment.ItemClickListener
) : RecyclerView.Adapter<PlaceOptionsAdapter.ViewHolder>() {

    fun getSearchKey() = searchKey

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): PlaceOptionsAdapter.ViewHolder {
        return ViewHolder.from(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Position is always below getItemCount, so the get stays in range whenever the regions
        // list is non-null.
        val item = regionList?.regions?.get(position)

        item?.let {
            viewHolder.itemView.setOnClickListener {
                itemClickListener.onItemClicked(viewHolder, item, position)
                // This runs after the callback, so changes the listener made to the options appear
                // in all rows.
                this.notifyDataSetChanged()
            }
        }

        viewHolder.bind(item, regionList)
    }

    override fun getItemCount(): Int {
        if(regionList != null)
            return regionList.regions?.size ?: 0
        else
            return 0
    }

    /**
     * The private constructor makes from() the only way to create a holder.
     */
    class ViewHolder private constructor(private val binding: PlaceOptionsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Region?, options: PlaceOptions?) {
            binding.region = item
            binding.options = options
            // Applies the bindings now, so the row shows its data before the RecyclerView lays it
            // out.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching the view to the RecyclerView.
                val binding = PlaceOptionsItemBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }

    }

}
