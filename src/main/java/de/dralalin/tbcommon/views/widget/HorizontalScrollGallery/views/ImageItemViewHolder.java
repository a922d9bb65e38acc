/*
 * Binds an image gallery item into a RecyclerView page. It shows a progress bar while the image
 * loads through a Picasso Target. On success it resizes the ImageView to the bitmap's shape and
 * sets the bitmap. On failure it logs a connection warning with the item serialized to JSON.
 * Clicks go to the adapter until the bitmap arrives and to onImageClickListener afterwards;
 * background taps report true to the inherited background listener.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.HorizontalScrollGalleryDetailAdapter;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

public class ImageItemViewHolder extends ItemViewHolder {

    private ImageView riv;
    private ProgressBar rpb;
    /**
     * It is read only after a bitmap has loaded and is not null-checked, so it must be set before
     * the user taps a loaded image.
     */
    OnImageClickListener onImageClickListener;

    public ImageItemViewHolder(View inflatedView, HorizontalScrollGalleryDetailAdapter adapter) {
        super(inflatedView, adapter);
        this.riv = inflatedView.findViewById(R.id.horizontal_detail_view_image);
        // Until a bitmap loads, taps on the image go to the adapter; onBitmapLoaded replaces this
        // listener.
        this.riv.setOnClickListener(v -> {
            adapter.onImageClick();
        });
        this.rpb = inflatedView.findViewById(R.id.horizontal_detail_view_progressbar);

        inflatedView.findViewById(R.id.horizontal_detail_view_bg).setOnClickListener(v -> {
            onBackGroundClickListener.onReturnData(true);
        });

    }

    @Override
    public void bind(final BaseGalleryItem item) {
        riv.setVisibility(View.GONE);
        // The spinner stays visible until the Target reports either success or failure.
        rpb.setVisibility(View.VISIBLE);
        riv.setVisibility(View.VISIBLE);
        Target t = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                int bitmapHeight = bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();

                int imageViewHeight = riv.getLayoutParams().height;
                int imageViewWidth = riv.getLayoutParams().width;

                // For a portrait bitmap the height is scaled to keep the aspect ratio: with a view
                // width of 1080 and a 600x800 bitmap, the height becomes 1080*800/600 = 1440.
                if (bitmapHeight > bitmapWidth) {
                    int viewWidth = imageViewWidth > 0 ? imageViewWidth : riv.getWidth();
                    // Before the first layout the width is 0; the layout's height then stays.
                    if (viewWidth > 0)
                        riv.getLayoutParams().height = viewWidth * bitmapHeight / bitmapWidth;
                } else {
                    // Landscape and square bitmaps get a square view sized to the smaller
                    // layout-param value, e.g. height 600 and width 800 give 600x600.
                    int size = Math.min(imageViewHeight, imageViewWidth);
                    riv.getLayoutParams().height = size;
                    riv.getLayoutParams().width = size;
                }

                riv.setImageBitmap(bitmap);
                rpb.setVisibility(View.GONE);
                // Once a bitmap is shown, taps go to onImageClickListener instead of the adapter.
                riv.setOnClickListener(view -> {
                    onImageClickListener.onImageClick();
                });
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // On failure only the spinner is hidden; the click listener stays the adapter's.
                rpb.setVisibility(View.GONE);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // The Target is stored as the view's tag, so the view keeps a reference to it while the
        // load runs.
        riv.setTag(t);
        ImageLoadingListener.Picasso.with(context)
                .load(item.getSrc())
                .into(t, (success, uri, v, e) -> {
                    // Failures are logged as a Detailseite/Connection warning, with the URI as the
                    // data source and the item turned into JSON through a supplier passed to
                    // Log.string.
                    if (!success) {
                        EarlyDetection.log(e, EDLevel.Warning, EDContext.Detailseite, EDCategory.Connection, EDDatasource.of(uri + "", EDInterface.Directory),
                                "error loading gallery thumb {}", Log.string(() -> new GsonBuilder().create().toJson(item))
                        );
                    }
                });

    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick();
    }
}
