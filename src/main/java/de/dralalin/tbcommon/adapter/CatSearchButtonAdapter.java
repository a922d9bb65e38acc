/*
 * Shows a drag-sortable list of CatSearchButton items in a RecyclerView, backed by the caller's
 * list, which move() reorders in place. Each holder binds a button's text, its image or remote
 * teaser image, an unread-count badge and a click handler. It then registers its container with
 * ABTestSupport, so that updateAB can later lay campaign text and images over the button and
 * restore them when the shaping is cleared. A long press starts a drag only when a drop listener
 * was given, and onDrop hands that listener the reordered list.
 */
package de.dralalin.tbcommon.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.Maps;
import com.google.gson.GsonBuilder;

import de.dralalin.android.R;
import de.dralalin.tbcommon.abtesting.ABTestSupport;
import de.dralalin.tbcommon.abtesting.campaigns.ABCampaignSsb;
import de.dralalin.tbcommon.abtesting.campaigns.RegisteredCampaign;
import de.dralalin.tbcommon.data.CatSearchButton;
import de.dralalin.tbcommon.dragdrop.DragSortAdapter;
import de.dralalin.tbcommon.dragdrop.NoForegroundShadowBuilder;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.parser.ABTestingResult;

import java.util.List;
import java.util.Map;

public class CatSearchButtonAdapter extends DragSortAdapter<CatSearchButtonAdapter.CatSearchButtonViewHolder> {

    public static final String TAG = CatSearchButtonAdapter.class.getSimpleName();
    private final Context context;
    /**
     * The caller's own list object: move() mutates it directly, so every reordering is visible to
     * the caller and is what onDrop passes on.
     */
    private final List<CatSearchButton> data;
    private final CatSearchClick listener;
    /**
     * When null, holders are created with drag disabled and onDrop notifies no one.
     */
    protected final OnDropEvent onDropListener;
    protected final String pageName;

    private static Integer heightToReuse = null;

    public CatSearchButtonAdapter(String pageName, Context context, RecyclerView recyclerView, List<CatSearchButton> dataList,
                                  CatSearchClick listener,
                                  OnDropEvent onDropListener) {
        super(recyclerView);
        this.context = context;
        this.data = dataList;
        this.listener = listener;
        this.onDropListener = onDropListener;
        this.pageName = pageName;
    }

    public interface CatSearchClick {
        void onClick(CatSearchButton catSearchButton, int position);
    }

    public interface OnDropEvent {
        void onDrop(List<CatSearchButton> data);
    }

    @Override
    public void onDrop() {
        // The base class finishes its drop handling first, so the listener sees the list after all
        // move() calls have been applied.
        super.onDrop();
        if (onDropListener != null) {
            onDropListener.onDrop(data);
        }
    }

    @Override
    public CatSearchButtonViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_cat_search_button, parent, false);
        // Dragging is allowed only when a drop listener exists; the long-click listener is
        // attached to the root view in either case.
        CatSearchButtonViewHolder viewHolder = new CatSearchButtonViewHolder(view, onDropListener != null);
        view.setOnLongClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CatSearchButtonViewHolder holder, int position) {
        // The dragging id from the base class lets the holder hide the container of the item
        // currently being dragged.
        holder.applyButtonData(data.get(position), getDraggingId(), context, listener);
    }

    @Override
    public long getItemId(int position) {
        // buttonId serves as the stable item id; getPositionForId maps it back to an index.
        return data.get(position).buttonId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getPositionForId(long id) {

        // Starting at -1 and incrementing before each comparison makes a match on the first
        // element return 0; for ids [7, 3, 9], searching 3 returns 1.
        int ret = -1;

        for (CatSearchButton i : data) {
            ret++;
            if (i.buttonId == id) {
                break;
            }
        }
        Log.info("position", "position: {}", new Object[]{ret});
        return ret;
    }

    @Override
    public boolean move(int fromPosition, int toPosition) {
        // Removal happens first, so toPosition counts in the already shortened list: [A, B, C, D]
        // with move(0, 2) becomes [B, C, D] and then [B, C, A, D].
        data.add(toPosition, data.remove(fromPosition));
        return true;
    }

    /**
     * Caches the row's views, the bound CatSearchButton and the A/B campaign and shaping pair
     * currently shown; both are compared by reference.
     */
    public class CatSearchButtonViewHolder extends DragSortAdapter.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        ViewGroup container;
        public final String pageName;
        TextView offersCount;
        TextView text;
        ImageView image;
        boolean enableDragDrop = true;
        private CatSearchButton buttonData;
        /**
         * Null while no A/B overlay is shown; updateAB sets it, and binding a different button
         * clears it.
         */
        private Map.Entry<ABCampaignSsb, ABTestingResult.Shaping> campaignAndShaping;

        public CatSearchButtonViewHolder(View view, boolean enableDragDrop) {
            super(CatSearchButtonAdapter.this, view);
            container = (ViewGroup) view.findViewById(R.id.item_container);
            offersCount = (TextView) view.findViewById(R.id.offers_count);
            text = (TextView) view.findViewById(R.id.text);
            image = (ImageView) view.findViewById(R.id.image);
            this.pageName = CatSearchButtonAdapter.this.pageName;
            this.enableDragDrop = enableDragDrop;

        }

        @Override
        public String toString() {
            // The shaping is serialized with Gson only when present, so the text shows the full
            // overlay data for logging.
            return "CatSearchButtonViewHolder{" +
                    "pageName='" + pageName + '\'' +
                    ", offersCount=" + offersCount +
                    ", enableDragDrop=" + enableDragDrop +

                    ", buttonData=" + buttonData +
                    ", shapingData=" + (campaignAndShaping == null ? "null" : new GsonBuilder().create().toJson(campaignAndShaping)) +
                    '}';
        }

        /**
         * Row clicks are handled by the listener that applyButtonData sets on the container, not
         * here.
         */
        @Override
        public void onClick(View v) {
        }

        @Override
        public boolean onLongClick(View v) {

            // Returns true in every case, so the long press is consumed even when dragging is
            // disabled.
            if (enableDragDrop) {
                startDrag();
            }

            return true;
        }

        @Override
        public View.DragShadowBuilder getShadowBuilder(View itemView, Point touchPoint) {
            // this is a dedicated implementation which shows all children except the foreground
            return new NoForegroundShadowBuilder(itemView, touchPoint);
        }

        /**
         * A null shaping removes an applied overlay; a shaping object identical to the current one
         * is skipped; otherwise text and image are replaced only where the shaping supplies a
         * non-empty value, so a shaping with only text keeps the original image.
         */
        public void updateAB(ABCampaignSsb ssb,
                             ABTestingResult.Shaping shaping) {

            if (shaping == null) {
                // The original image and text are restored only when an overlay is shown and a
                // button is bound; without bound data, campaignAndShaping stays set.
                if (campaignAndShaping != null) {
                    if (buttonData != null) {
                        image.setImageResource(buttonData.buttonId);
                        text.setText(buttonData.buttonText);
                        campaignAndShaping = null;
                    }
                }
                return;
            }
            if (campaignAndShaping != null && campaignAndShaping.getKey() == ssb && campaignAndShaping.getValue() == shaping) {
                return;
            }
            // Stored before the views change, so the click handler can read the shaping's
            // trackingAction from then on.
            this.campaignAndShaping = Maps.immutableEntry(ssb, shaping);
            if (!StringFormatTool.isEmpty(shaping.text)) {
                text.setText(shaping.text);

            }
            if (!StringFormatTool.isEmpty(shaping.image)) {
                // Requests a square image that fits inside the padding: a height of 120 px with 10
                // px top and bottom padding gives 100, so a 100 x 100 image is requested. This
                // assumes the layout params carry a concrete pixel height.
                int size = image.getLayoutParams().height - (image.getPaddingTop() + image.getPaddingBottom());

                final String abTestingImageUrl = LocalTops.getABTestingImageUrl(shaping.image, size, size);
                final ImageView imageView = image;
                final ABTestingResult.Shaping finalShaping = shaping;
                ImageLoadingListener.Picasso.with(imageView.getContext())
                        .load(abTestingImageUrl).into(imageView, (success, uri, view, e) -> {
                    // Only failures are reported; Log.string defers the Gson serialization of the
                    // shaping to when the message is built.
                    if (!success) {
                        EarlyDetection.log(e,
                                EDLevel.Warning,
                                EDContext.Startseite,
                                EDCategory.Connection,
                                EDDatasource.of("" + uri, EDInterface.LocalTops),
                                "error loading a/b SSB image {}",
                                Log.string(() -> new GsonBuilder().create().toJson(finalShaping)));
                    }
                });
            }
        }

        protected void applyButtonData(CatSearchButton newButtonData,
                                       long dragging_id,
                                       Context context,
                                       CatSearchClick listener) {

            // Rebinding the same object (by identity) only refreshes the count and drag visibility,
            // keeping any A/B shaping already applied to this holder.
            if (newButtonData == buttonData) {
                offersCount.setText(String.valueOf(newButtonData.unreadMessageCount));
                offersCount.setVisibility(newButtonData.isOfferButton && newButtonData.unreadMessageCount > 0 ? View.VISIBLE : View.GONE);
                container.setVisibility(dragging_id == newButtonData.buttonId ? View.INVISIBLE : View.VISIBLE);
                return;
            }
            // Binding a new object drops any overlay from the button this recycled holder showed
            // before; updateAB may apply a new one after registration below.
            this.buttonData = newButtonData;
            this.campaignAndShaping = null;

            int buttonId = newButtonData.buttonId;
            text.setText(newButtonData.buttonText);
            // The badge is hidden by default and shown only for offer buttons with more than zero
            // unread messages.
            offersCount.setVisibility(View.GONE);

            // Choosing the image source: offer buttons use buttonId as a drawable resource;
            // teasers load a remote 80 dp square image with a placeholder; other buttons with a
            // positive buttonId use it as a resource; otherwise the image view is left untouched.
            if (newButtonData.isOfferButton) {
                if (newButtonData.unreadMessageCount > 0) {
                    offersCount.setText(String.valueOf(newButtonData.unreadMessageCount));
                    offersCount.setVisibility(View.VISIBLE);
                }
                image.setImageResource(newButtonData.buttonId);
            } else if (newButtonData.localTopsTeaser != null) {
                ImageLoadingListener.Picasso.with(context).load(
                        LocalTops.getTeaserImageUrl(newButtonData.localTopsTeaser.getContent().getImageName(), DeviceInfo.dpToPx(80), DeviceInfo.dpToPx(80)))
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder).into(image, (success, uri, view, e) -> {
                    if (!success) {
                        EarlyDetection.log(e,
                                EDLevel.Warning,
                                EDContext.Startseite,
                                EDCategory.Connection,
                                EDDatasource.of("" + uri, EDInterface.LocalTops),
                                "error loading teaser {}",
                                Log.string(() -> new GsonBuilder().create().toJson(newButtonData.localTopsTeaser)));
                    }
                });

            } else if (newButtonData.buttonId > 0) {
                image.setImageResource(newButtonData.buttonId);
            }

            // The dragged item's row stays in the list but is invisible, leaving its slot empty
            // while the drag shadow moves.
            if (dragging_id == buttonId) {
                container.setVisibility(View.INVISIBLE);
            } else {
                container.setVisibility(View.VISIBLE);
            }
            container.postInvalidate();

            // campaignAndShaping was cleared above, so both values are always null here; the click
            // handler reads the shaping at click time, since updateAB may apply one later.
            ABCampaignSsb ssb = this.campaignAndShaping == null ? null : this.campaignAndShaping.getKey();
            ABTestingResult.Shaping shaping = this.campaignAndShaping == null ? null : this.campaignAndShaping.getValue();
            // The listener keeps newButtonData but reads the position at click time, so it reports
            // the row's index after any drag reordering.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ABTestingResult.Shaping currentShaping = campaignAndShaping == null ? null : campaignAndShaping.getValue();
                    if (currentShaping != null) {
                        final String trackingAction = currentShaping.trackingAction;
                        if (StringFormatTool.hasText(trackingAction)) {
                            // Tracking fires before the listener is called, and only when the
                            // applied shaping carries a non-empty tracking action.
                            Wipe.action(trackingAction);
                        }
                    }
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        listener.onClick(newButtonData, pos);
                    }
                }
            });

            // Unregistering first ties a recycled container only to the new button's campaign,
            // which is looked up with buttonImage as its secondary key.
            ABTestSupport.instance.unregisterView(container);
            RegisteredCampaign.ImplementationSupport<CatSearchButtonViewHolder> support =
                    RegisteredCampaign.lookupFromSecondaryKey(ABCampaignSsb.class, newButtonData.buttonImage);
            ABTestSupport.instance.registerView(support,
                    container,
                    this);
        }
    }
}
