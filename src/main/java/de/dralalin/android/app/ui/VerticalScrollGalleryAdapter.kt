/*
 * Shows a list of image path strings in a RecyclerView, one image per row. The adapter keeps its
 * own copy of the paths. Each holder looks up its image view once, and bind loads the path at the
 * given position through KGlide.
 */
package de.dralalin.android.app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.R
import de.dralalin.android.app.ui.content.EdViewHelper
import de.dralalin.android.glide.KGlide
import de.cyrilin.localtops.client.model.Conspicuity

class VerticalScrollGalleryAdapter(
    private val context: Context,
    itemPathsList: List<String>?
) : RecyclerView.Adapter<VerticalScrollGalleryAdapter.ItemViewHolder>() {

    /**
     * Copies the caller's paths at construction, so later changes to that list do not reach the
     * adapter. A null list throws a NullPointerException here.
     */
    private val galleryItemList = mutableListOf<String>().apply {
        addAll(itemPathsList!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.horizontal_gallery_item, parent, false)
        return ItemViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = galleryItemList.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.vertical_item_view_image)

        fun bind(position: Int) {
            val url = galleryItemList[position]
            val ctx = EdViewHelper.contextForView(imageView)
            // Uses the holder's own view context from EdViewHelper, not the adapter's constructor
            // context.
            KGlide.intoviewAndLted(
                imageView,
                url,
                ctx,
                Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE,
                false,
                null
            ) {
                // A transparent drawable serves as both placeholder and error image, so the row
                // stays blank while loading and when the load fails.
                it.error(R.drawable.transparent).placeholder(R.drawable.transparent)
            }
        }
    }

    companion object {
        const val TAG = "ScrollGalleryAdapter"
    }
}
