/*
 * Binds string labels to recycled list-item views and shows each row's state from a parallel list
 * of booleans. In single-choice mode every row shows an arrow whose image reflects selection. In
 * multi-choice mode the arrow is hidden and a check icon marks the selected rows.
 */
package de.dralalin.android.quotations

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.graphics.drawable.DrawableCompat

import de.dralalin.android.quotations.databinding.ViewQuotationListItemBinding

class ListSelectionAdapter(context: Context, val singleChoice: Boolean = true,
                           var items: List<String> = ArrayList(),
                           var selection: List<Boolean> = ArrayList())
    : ArrayAdapter<String>(context, 0, items) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val binding: ViewQuotationListItemBinding
        if(convertView==null) {
            //No re-usable list item: create one and bind it:
            val inflater = LayoutInflater.from(parent.context)
            binding = ViewQuotationListItemBinding.inflate(inflater, parent, false)
            // Storing the binding in the root's tag lets the else branch get it back when the view
            // returns as convertView.
            binding.root.tag = binding
        }
        else {
            binding = convertView.tag as ViewQuotationListItemBinding
        }
        if(context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
            //Dark mode activated, display selection icon tinted in other color:
            binding.ivSelected.drawable.let {
                DrawableCompat.setTint(
                    it,
                    context.getColor(R.color.tb_blue)
                )
            }
        }

        //Fill in UI elements for this item position:
        val item: String = this.items[position]
        binding.tvItemLabel.text = item
        // The selection list is indexed by the same position as items, so it must be at least as
        // long.
        binding.ivSelected.visibility = if(this.selection[position] && !singleChoice) View.VISIBLE else View.INVISIBLE
        binding.ivArrow.visibility = if(!singleChoice) View.GONE else View.VISIBLE
        // The image is set in both modes but is visible only in single-choice mode, where a
        // selected row gets the highlighted arrow.
        binding.ivArrow.setImageResource(when(selection[position]){
            true -> R.drawable.q_arrow_right_selected_60
            else -> R.drawable.q_arrow_right_transparent_60
        })

        //Return the created or recycled UI presentation:
        return binding.root

    }
    /**
     * This counts the current items property rather than the list passed to the ArrayAdapter
     * constructor, so assigning a new items list changes the row count.
     */
    override fun getCount(): Int {
        return this.items.size
    }

}
