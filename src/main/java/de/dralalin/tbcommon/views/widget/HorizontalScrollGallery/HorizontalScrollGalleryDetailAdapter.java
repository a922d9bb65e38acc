/*
 * Supplies the full-screen pages of the gallery detail dialog. It maps each item's type to the
 * IMAGE or VIDEO view type and creates the matching holder from the views package, handing it this
 * adapter. Image taps and video controller visibility changes are passed on to the
 * GalleryDetailMediaControl given in the constructor, which is the hosting dialog. Background taps
 * go to viewHolderBgClickedListener. When a video page is recycled, its player is released before
 * the superclass runs.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views.ImageItemViewHolder;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views.ItemViewHolder;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views.VideoItemViewHolder;
import de.cyrilin.app.commons.interfaces.SimpleListener;

import java.util.ArrayList;

public class HorizontalScrollGalleryDetailAdapter extends RecyclerView.Adapter<ItemViewHolder> implements ImageItemViewHolder.OnImageClickListener, VideoItemViewHolder.OnControllerVisibilityChangeListener {

    private final ArrayList<BaseGalleryItem> galleryItemList;
    private GalleryDetailMediaControl galleryMediaController;
    /**
     * These view-type values are returned by getItemViewType and compared in onCreateViewHolder
     * and onViewRecycled, and also in the dialog's onPause and showControls.
     */
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;

    public void setViewHolderBgClickedListener(SimpleListener<Boolean> viewHolderBgClickedListener) {
        this.viewHolderBgClickedListener = viewHolderBgClickedListener;
    }

    /**
     * Left null until the setter is called; while null, background taps on pages are ignored.
     */
    SimpleListener<Boolean> viewHolderBgClickedListener;
    /**
     * Stored and exposed publicly; the holders receive this adapter in their constructors.
     */
    public final LocalTopsHelper.PreparedEagleEvent preparedEagleEvent;

    public HorizontalScrollGalleryDetailAdapter(ArrayList<BaseGalleryItem> galleryItemList, GalleryDetailMediaControl galleryMediaController, LocalTopsHelper.PreparedEagleEvent preparedEagleEvent) {
        this.galleryItemList = galleryItemList;
        this.galleryMediaController = galleryMediaController;
        this.preparedEagleEvent = preparedEagleEvent;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ItemViewHolder holder;

        switch (viewType) {
            case VIDEO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_horizontal_scroll_gallery_detail_item_video, parent, false);
                holder = new VideoItemViewHolder(view, this);
                ((VideoItemViewHolder) holder).setOnVideoClickListener(this);
                ((VideoItemViewHolder) holder).setOnBackGroundClickListener(new SimpleListener<Boolean>() {
                    @Override
                    public void onReturnData(Boolean data) {
                        if (viewHolderBgClickedListener != null) {
                            viewHolderBgClickedListener.onReturnData(true);
                        }
                    }
                });
                break;
            case IMAGE:
            // The default branch also catches -1 from getItemViewType, so unknown item types get
            // an image page.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_horizontal_scroll_gallery_detail_item_image, parent, false);
                holder = new ImageItemViewHolder(view, this);
                ((ImageItemViewHolder) holder).setOnImageClickListener(this);
                ((ImageItemViewHolder) holder).setOnBackGroundClickListener(new SimpleListener<Boolean>() {
                    @Override
                    public void onReturnData(Boolean data) {
                        if (viewHolderBgClickedListener != null) {
                            viewHolderBgClickedListener.onReturnData(true);
                        }
                    }
                });
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(galleryItemList.get(position));
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        // The VIDEO check is paired with an instanceof guard, so releasePlayer is called only on a
        // real video holder.
        int type = holder.getItemViewType();
        switch (type) {
            case VIDEO: {
                if(holder instanceof VideoItemViewHolder){
                    ((VideoItemViewHolder) holder).releasePlayer();
                }
            }
            break;
            default: {
                // do nothing
            }
        }

        // The superclass is called last, after the player has been released.
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {

        switch (galleryItemList.get(position).getType()) {
            case IMAGE:
                return IMAGE;
            case VIDEO:
                return VIDEO;
            default:
                // -1 is not a declared view type; onCreateViewHolder treats it as an image.
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return galleryItemList.size();
    }

    @Override
    public void onImageClick() {
        // An image tap carries no state, so the controller toggles its details; a video controller
        // change passes the explicit visibility instead.
        galleryMediaController.showDetails();
    }

    @Override
    public void onControllerVisibilityChange(boolean visible) {
        galleryMediaController.showDetails(visible);
    }

    public interface GalleryDetailMediaControl {
        void showDetails();

        void showDetails(boolean visible);
    }


}
