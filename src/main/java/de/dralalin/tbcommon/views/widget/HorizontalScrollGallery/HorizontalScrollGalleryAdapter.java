/*
 * Supplies the thumbnail cells for the horizontal gallery strip. Each holder binds by position: it
 * loads the item's thumbnail through the Picasso wrapper, and for videos it also shows a play
 * icon. A failed load is reported to EarlyDetection as a warning carrying the URI and the item
 * serialized with Gson. A tap on the thumbnail hands the item and its position to the listener
 * from the constructor, which HorizontalScrollGallery uses to open the detail dialog.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

import java.util.ArrayList;

public class HorizontalScrollGalleryAdapter extends RecyclerView.Adapter<HorizontalScrollGalleryAdapter.ItemViewHolder> {

    @SuppressWarnings("CanBeFinal")
    private final Context context;
    /**
     * The list is held by reference, not copied, so it is the same list that
     * HorizontalScrollGallery later puts into the detail dialog's arguments.
     */
    private final ArrayList<BaseGalleryItem> galleryItemList;
    private final HorizontalScrollGalleryAdapter.OnItemClickListener onItemClickListener;
    public static final String TAG = "ScrollGalleryAdapter";

    public HorizontalScrollGalleryAdapter(Context context, ArrayList<BaseGalleryItem> galleryItemList, HorizontalScrollGalleryAdapter.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.galleryItemList = galleryItemList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseGalleryItem view, int position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.widget_horizontal_scroll_gallery_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // The list size drives the cell count; an empty list yields no cells.
        return galleryItemList.size();
    }

    /**
     * Non-static inner class so bind can read the adapter's context and item list directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView riv;
        private ImageView icPlay;

        public ItemViewHolder(View view) {
            super(view);
            this.riv = (ImageView) view.findViewById(R.id.horizontal_item_view_image);
            this.icPlay = (ImageView) view.findViewById(R.id.horizontal_item_view_play);
        }

        public void bind(int position, HorizontalScrollGalleryAdapter.OnItemClickListener onItemClickListener) {
            final BaseGalleryItem item = galleryItemList.get(position);

            // Holders are recycled, so the play icon is reset on every bind; otherwise an image
            // cell reusing a former video holder would keep the icon.
            icPlay.setVisibility(View.GONE);
            // Item types other than IMAGE and VIDEO start no load and leave the play icon hidden.
            switch (item.getType()) {
                case IMAGE:
                    // Images use a transparent placeholder and error drawable, so a slow or failed
                    // load shows nothing rather than a broken image.
                    ImageLoadingListener.Picasso.with(context)
                        .load(item.getSrcThumb())
                        .error(R.drawable.transparent)
                        .placeholder(R.drawable.transparent)
                            .into(riv, (success, uri, view, e) -> {
                                if (!success) {
                                    // The warning's {} placeholder is filled with the item
                                    // serialized to JSON by Gson, and the data source is built
                                    // from the URI that failed.
                                    EarlyDetection.log(e , EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of("" + uri, EDInterface.Directory), "error loading image thumb {}", Log.string(() -> new GsonBuilder().create().toJson(item)));
                                }
                            });
                    break;
                case VIDEO:
                    // A video with no thumbnail loads nothing and keeps the play icon hidden, so
                    // the cell is still clickable but shows no play marker.
                    if (item.getSrcThumb() != null) {
                        ImageLoadingListener.Picasso.with(context)
                                .load(item.getSrcThumb())
                                .into(riv, (success, uri, view, e) -> {
                                    if (!success) {
                                        EarlyDetection.log(e , EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of("" + uri, EDInterface.Directory), "error loading video thumb {}", Log.string(() -> new GsonBuilder().create().toJson(item)));
                                    }
                                });

                        icPlay.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // The click listener is replaced on every bind, so it captures the item and position
            // of the current binding rather than those of an earlier one.
            riv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(item, position);
                }
            });
        }
    }
}
