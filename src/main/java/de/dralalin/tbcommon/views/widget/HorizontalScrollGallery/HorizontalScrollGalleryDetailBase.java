/*
 * Shows the gallery as a full-screen dialog of horizontally snapping pages, starting at the
 * position that HorizontalScrollGallery put into the arguments. The PagerSnapHelper decides which
 * page is current, and getPosition derives every position-based action from it. The shared
 * controlState flag drives the left and right arrows and the current video's controller. It is
 * toggled by root taps, image taps and video controller callbacks, and the arrows stay hidden at
 * the first and last page. When scrolling settles, the neighbouring pages are rebound and the
 * controls refreshed. onPause pauses the current video, and onDestroyView detaches the adapter so
 * that recycled video pages release their players.
 */
package de.dralalin.tbcommon.views.widget.HorizontalScrollGallery;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.GalleryItem.BaseGalleryItem;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views.ItemViewHolder;
import de.dralalin.tbcommon.views.widget.HorizontalScrollGallery.views.VideoItemViewHolder;
import de.cyrilin.app.commons.interfaces.SimpleListener;

import java.util.ArrayList;

public class HorizontalScrollGalleryDetailBase extends DialogFragment implements View.OnClickListener, HorizontalScrollGalleryDetailAdapter.GalleryDetailMediaControl {
    /**
     * Read from the arguments in onCreateView; protected so subclasses can use it.
     */
    protected ArrayList<BaseGalleryItem> galleryItemList;
    HorizontalScrollGalleryDetailAdapter horizontalAdapter;
    RecyclerView rv;
    private RecyclerView.LayoutManager layoutManager;
    private SnapHelper snapHelper;
    /**
     * Starts true, so the arrows and video controls are visible when the dialog opens; it is
     * flipped only through showControls.
     */
    boolean controlState = true;
    protected View rootView;
    private LocalTopsHelper.PreparedEagleEvent preparedEagleEvent;


    static HorizontalScrollGalleryDetailBase newInstance() {
        return new HorizontalScrollGalleryDetailBase();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // The window is stretched to fill the screen in onStart, when the dialog's window is
            // available.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.dimAmount = 0.9f;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Expects arguments set as HorizontalScrollGallery sets them; getArguments() is used
        // without a null check.
        galleryItemList = args.getParcelableArrayList(HorizontalScrollGallery.ITEM_LIST);
        // Falls back to 0, the first page, if no position was stored.
        int position = args.getInt(HorizontalScrollGallery.ITEM_POSITION);
        this.preparedEagleEvent = args.getParcelable(HorizontalScrollGallery.ITEM_PARENT_PROVIDERANDID);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

        // getLayout() lets subclasses swap the layout, which must still contain the recycler and
        // both arrow ids.
        rootView = inflater.inflate(getLayout(), container);


        rv = (RecyclerView) rootView.findViewById(R.id.horizontal_detail_recycler_view);
        // The layout manager is taken from the RecyclerView, so the layout must declare one;
        // getPosition and the snap helper depend on it.
        layoutManager = rv.getLayoutManager();

        horizontalAdapter = new HorizontalScrollGalleryDetailAdapter(galleryItemList, this, preparedEagleEvent);
        // A tap on a page background closes the whole dialog.
        horizontalAdapter.setViewHolderBgClickedListener(new SimpleListener<Boolean>() {
            @Override
            public void onReturnData(Boolean data) {
                getDialog().dismiss();
            }
        });

        rv.setAdapter(horizontalAdapter);
        snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles on one page per gesture, and findSnapView in getPosition returns
        // that centred page.
        snapHelper.attachToRecyclerView(rv);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the root inverts the current state, for example visible arrows become
                // invisible.
                showControls(!controlState, getPosition());
            }
        });

        rootView.findViewById(R.id.horizontal_detail_left).setOnClickListener(HorizontalScrollGalleryDetailBase.this);
        rootView.findViewById(R.id.horizontal_detail_right).setOnClickListener(HorizontalScrollGalleryDetailBase.this);
        rv.addOnScrollListener(onScrollListener);
        // updateView is given the start position explicitly, because just after scrollToPosition
        // the snap view may not be laid out yet and getPosition could return 0.
        rv.scrollToPosition(position);
        updateView(position);


        return rootView;

    }

    @Override
    public void onPause() {
        // Only the currently snapped video is paused; off-screen holders are already released in
        // onViewRecycled.
        ItemViewHolder view = (ItemViewHolder) rv.findViewHolderForAdapterPosition(getPosition());

        if(view != null) {
            // Only a VIDEO view type is cast and paused; image pages need nothing.
            switch (view.getItemViewType()) {
                case HorizontalScrollGalleryDetailAdapter.VIDEO:
                    ((VideoItemViewHolder) view).pausePlayer();
            }
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Removing the adapter recycles every page, so each video holder releases its player.
        rv.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * viewId is an adapter position, not a view id; it decides which arrow is suppressed at the
     * ends.
     */
    protected void showControls(Boolean state, int viewId) {
        ArrayList<View> allViews = new ArrayList<>();
        allViews.add(rootView.findViewById(R.id.horizontal_detail_left));
        allViews.add(rootView.findViewById(R.id.horizontal_detail_right));

        controlState = state;
        int visibility = controlState ? View.VISIBLE : View.INVISIBLE;

        for (View view : allViews) {
            // && binds tighter than ||, so this reads (first page and left arrow) or (last page
            // and right arrow); with 3 items at position 2 the right arrow stays hidden even while
            // controlState is true, and a single item hides both.
            if (viewId == 0 && view.getId() == R.id.horizontal_detail_left || viewId == galleryItemList.size() - 1 && view.getId() == R.id.horizontal_detail_right) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(visibility);
            }
        }

        // set Controls
        ItemViewHolder holder = (ItemViewHolder) rv.findViewHolderForAdapterPosition(getPosition());
        if(holder != null) {
            // Only the currently snapped holder is checked, and its controls get the new state
            // when it is a video.
            if (holder.getItemViewType() == HorizontalScrollGalleryDetailAdapter.VIDEO) {
                ((VideoItemViewHolder) holder).showControls(controlState);
            }
        }

    }


    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Work happens only when scrolling settles, not during drags or flings.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int viewId = getPosition();
                // Neighbours are rebound so they redraw with the current state; for example at
                // position 0 of 3, prev is -1 and skipped and only position 1 is rebound.
                int prev = viewId - 1;
                int next = viewId + 1;

                // any position BUT FIRST
                if (prev >= 0) {
                    horizontalAdapter.notifyItemChanged(prev);
                }
                // any position BUT LAST
                if (next < galleryItemList.size()) {
                    horizontalAdapter.notifyItemChanged(next);
                }

                // The arrows are refreshed for the newly settled page.
                updateView(viewId);
            }
        }
    };

    protected int getPosition() {
        View centerView = snapHelper.findSnapView(layoutManager);
        // Before layout, or with no snapped child, this falls back to position 0.
        if (centerView == null) {
            return 0;
        }
        return layoutManager.getPosition(centerView);
    }

    public void updateView(Integer position) {
        showControls(controlState, position);
    }

    @Override
    public void onClick(View view) {
        int viewId = getPosition();

        switch (view.getId()) {
            case R.id.horizontal_detail_left:
                // At the first page the left arrow does nothing; otherwise it scrolls one page
                // back.
                if (viewId > 0) {
                    rv.smoothScrollToPosition(viewId - 1);
                }
                break;
            case R.id.horizontal_detail_right:
                // Bound by the adapter's count, so at the last page, for example index 4 of 5, the
                // right arrow does nothing.
                if (viewId < horizontalAdapter.getItemCount() - 1) {
                    rv.smoothScrollToPosition(viewId + 1);
                }
                break;
        }
    }

    @Override
    public void showDetails() {
        // Called on image taps; inverts the current state.
        showDetails(!controlState);
    }

    @Override
    public void showDetails(boolean visible) {
        // The state from the video controller is applied to the arrows of the current page as
        // well.
        showControls(visible, getPosition());
    }


    /**
     * Subclasses override this to show a different layout with the same view ids.
     */
    protected int getLayout() {
        return R.layout.widget_horizontal_scroll_gallery_detail_base;
    }
}
