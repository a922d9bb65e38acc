/*
 * Base holder for pages in the gallery detail adapter. It keeps the adapter, the view's context
 * and a background-click listener, and each subclass implements bind for one item type.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.HorizontalScrollGalleryDetailAdapter;
import de.cyrilin.app.commons.interfaces.SimpleListener;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    final HorizontalScrollGalleryDetailAdapter adapter;
    public Context context;
    /**
     * Subclasses call this without a null check, so it must be set before a background tap.
     */
    SimpleListener<Boolean> onBackGroundClickListener;

    public ItemViewHolder(View inflatedView, HorizontalScrollGalleryDetailAdapter adapter) {
        super(inflatedView);
        this.context = inflatedView.getContext();
        this.adapter = adapter;
    }

    public void setOnBackGroundClickListener(SimpleListener<Boolean>  onBackGroundClickListener){
        this.onBackGroundClickListener = onBackGroundClickListener;
    }

    public abstract void bind(final BaseGalleryItem item);

}
