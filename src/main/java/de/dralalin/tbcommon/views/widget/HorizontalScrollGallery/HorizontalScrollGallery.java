/*
 * Builds a horizontal strip of gallery thumbnails with an optional panorama button, and opens a
 * full-screen detail dialog when a thumbnail is tapped. The constructor inflates the layout into
 * this view, wires the panorama button only when a panorama item is given, and hides the list when
 * there are no items. A thumbnail tap picks the detail fragment by item type and passes the whole
 * list, the tapped position and the event in a Bundle under the three keys below.
 * HorizontalScrollGalleryDetailBase reads the same keys back. The two listeners are set after
 * construction and are only read when a tap happens.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import de.dralalin.android.R;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.data.GalleryItem.UserGalleryItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.cyrilin.app.localtops.parser.EagleAction;

import java.util.ArrayList;

public class HorizontalScrollGallery extends LinearLayout {

    private OnPanoramaClickListener onPanoramaClickListener;
    private OnGalleryItemClickListener onGalleryItemClickListener;
    /**
     * These keys are the contract with HorizontalScrollGalleryDetailBase.onCreateView, which reads
     * the same constants back out of the arguments; changing one side alone breaks the dialog.
     */
    static final String ITEM_LIST = "HORIZONTAL_SCROLL_GALLERY_ITEM_LIST";
    static final String ITEM_POSITION = "HORIZONTAL_SCROLL_GALLERY_ITEM_POSITION";
    static final String ITEM_PARENT_PROVIDERANDID = "HORIZONTAL_SCROLL_GALLERY_PROVIDERANDID";

    public HorizontalScrollGallery(Context context, ArrayList<BaseGalleryItem> galleryItemList, BaseGalleryItem panoramaItem, LocalTopsHelper.PreparedEagleEvent event) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view passed as root, the inflated content is attached to this view and the
        // root itself is returned, so the LinearLayout cast holds.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.widget_horizontal_scroll_gallery, this);
        RecyclerView this_gallery = layout.findViewById(R.id.horizontal_recycler_view);

        // Without a panorama item the button is left as the layout defines it and gets no click
        // handler.
        if (panoramaItem != null) {
            ImageButton pano = layout.findViewById(R.id.horizontal_panorama);
            pano.setVisibility(VISIBLE);
            pano.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) context).showWebView(panoramaItem.getSrc(), "Panorama");
                    HorizontalScrollGallery.this.onPanoramaClickListener.onPanoramaClick();
                }
            });
        }

        // An empty list only hides the recycler; the panorama button can still be shown.
        if (galleryItemList.isEmpty()) {
            this_gallery.setVisibility(View.GONE);
        } else {
            HorizontalScrollGalleryAdapter adapter = new HorizontalScrollGalleryAdapter(context, galleryItemList, new HorizontalScrollGalleryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseGalleryItem item, int position) {
                    // Opening the detail dialog depends on a registered item listener: with none,
                    // a tap shows nothing and tracks nothing.
                    if(HorizontalScrollGallery.this.onGalleryItemClickListener == null){
                        // no listener registered -> no call
                        return;
                    }

                    HorizontalScrollGalleryDetailBase instance;
                    // UserGalleryItem instances get the user variant of the detail dialog; every
                    // other item type gets the base dialog.
                    if (item instanceof UserGalleryItem) {
                        instance = HorizontalScrollGalleryDetailUser.newInstance();
                    } else {
                        instance = HorizontalScrollGalleryDetailBase.newInstance();
                    }

                    // The context must be an Activity, because the dialog is shown through its
                    // fragment manager.
                    FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
                    Bundle args = new Bundle();
                    // The full list is passed rather than the single item, so the dialog can page
                    // through all items and start at the tapped position, for example position 2
                    // of 5.
                    args.putParcelableArrayList(HorizontalScrollGallery.ITEM_LIST, galleryItemList);
                    args.putInt(HorizontalScrollGallery.ITEM_POSITION, position);
                    args.putParcelable(HorizontalScrollGallery.ITEM_PARENT_PROVIDERANDID, event);

                    instance.setArguments(args);
                    instance.show(ft, null);
                    // Tracking and the listener callback follow show(), so they run even before
                    // the dialog is actually displayed.
                    event.track(EagleAction.GalleryStart);
                    HorizontalScrollGallery.this.onGalleryItemClickListener.onGalleryItemClick(item);

                }
            });

            adapter.notifyDataSetChanged();
            this_gallery.setAdapter(adapter);
            // Horizontal orientation with reverseLayout false lays the items out from left to
            // right in list order.
            this_gallery.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        }

    }

    public void setOnPanoramaClickListener(OnPanoramaClickListener onPanoramaClickListener) {
        this.onPanoramaClickListener = onPanoramaClickListener;
    }

    public void setOnGalleryItemClickListener(OnGalleryItemClickListener onGalleryItemClickListener) {
        this.onGalleryItemClickListener = onGalleryItemClickListener;
    }

    public interface OnPanoramaClickListener {
        void onPanoramaClick();
    }


    public interface OnGalleryItemClickListener {
        void onGalleryItemClick(BaseGalleryItem item);
    }
}
