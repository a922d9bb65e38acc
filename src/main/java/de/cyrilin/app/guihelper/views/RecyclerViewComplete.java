/*
 * Binds a list of items to RecyclerView rows, where each item describes its row as a list of
 * ValueUpdater objects that each target one view id. inflate builds a BasicListAdapter over the
 * caller's list and attaches it with the layout manager from RecyclerViewData. The adapter uses a
 * layout resource id as the view type and inflates it for new holders. On each bind,
 * BasicListViewHolder.setup looks up and caches every target view, applies its updater with
 * fill=false and remembers that updater. onViewRecycled calls the remembered updater again with
 * fill=true, so it can undo its changes from the values it recorded during the apply.
 */
package de.cyrilin.app.guihelper.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import de.dralalin.android.R;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.interfaces.ImageLoadingListener;
import de.cyrilin.app.guihelper.superrecyclerview.SuperRecyclerView;
import de.cyrilin.app.guihelper.superrecyclerview.util.CustomRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerViewComplete {

    /**
     * Tag for the debug message that setup logs when an updater's view id is not found in the row.
     */
    protected static final String TAG = RecyclerViewComplete.class.getSimpleName();

    /**
     * The adapter keeps the caller's list object itself, so add, insert and clear on the returned
     * adapter change that list and send the matching notifications.
     */
    public static <T extends LayoutConverter<C>, C extends Context> BasicListAdapter<T, C> inflate(final RecyclerView recyclerView, final List<T> itemList, final RecyclerViewData<C> recyclerViewData, ListItemClick<T> clickListener) {
        BasicListAdapter<T, C> adapter = new BasicListAdapter<>(itemList, recyclerViewData, clickListener);
        recyclerView.setLayoutManager(recyclerViewData.layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * use a {@link SuperRecyclerView} in your layout file and call this
     */
    public static <T extends LayoutConverter<C>, C extends Context> BasicListAdapter<T, C> inflate(final SuperRecyclerView superRecyclerView, final List<T> itemList, final RecyclerViewData<C> recyclerViewData, ListItemClick<T> clickListener, final RecyclerView.ItemDecoration itemDecoration) {
        // The empty view is hidden with INVISIBLE, which keeps its space in the layout, before the
        // adapter is attached.
        final View emptyView = superRecyclerView.getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
        BasicListAdapter<T, C> adapter = new BasicListAdapter<>(itemList, recyclerViewData, clickListener);
        superRecyclerView.setLayoutManager(recyclerViewData.layoutManager);
        superRecyclerView.setAdapter(adapter);
        // A null decoration is skipped. Each call adds one more decoration, so running inflate
        // twice on the same view stacks them.
        if (itemDecoration != null) {
            superRecyclerView.addItemDecoration(itemDecoration);
        }
        // The cast requires the wrapped recycler view to be a CustomRecyclerView; any other type
        // throws ClassCastException here.
        onBindAdapterRecylerView((CustomRecyclerView) superRecyclerView.getRecyclerView(), adapter);
        return adapter;
    }

    /**
     * The listener reads adapter.getItemCount() on every call, so it always reports the live size
     * of the list rather than the size at bind time.
     */
    private static <T extends LayoutConverter<C>, C extends Context> void onBindAdapterRecylerView(final CustomRecyclerView recyclerView, final BasicListAdapter<T, C> adapter) {
        recyclerView.setAdapterListener(new CustomRecyclerView.AdapterListener() {

            @Override
            public int getItemCount() {
                return adapter.getItemCount();
            }

        });
    }

    /**
     * Row setup shared by every row of one list. An overrideItemLayout of -1 means each item
     * chooses its own layout. RecyclerView lets a layout manager serve only one RecyclerView at a
     * time, so one instance of this class should not back two lists at once.
     */
    public static class RecyclerViewData<C extends Context> {

        private final RecyclerView.LayoutManager layoutManager;
        private final int overrideItemLayout;
        private final C context;

        public RecyclerViewData(C context) {
            this(context, null);
        }

        public RecyclerViewData(C context, RecyclerView.LayoutManager layoutManager) {
            this(context, layoutManager, -1);
        }

        public RecyclerViewData(C context, int overrideItemLayout) {
            this(context, null, overrideItemLayout);
        }

        /**
         * A null layoutManager is replaced by a LinearLayoutManager, which lays rows out
         * vertically by default.
         */
        public RecyclerViewData(C context, RecyclerView.LayoutManager layoutManager, int overrideItemLayout) {
            if (layoutManager == null) {
                this.layoutManager = new LinearLayoutManager(context);
                this.layoutManager.scrollToPosition(0);
            } else {
                this.layoutManager = layoutManager;
            }
            this.overrideItemLayout = overrideItemLayout;
            this.context = context;
        }
    }

    /**
     * position is the holder's adapter position at the moment of the click, and data is the list
     * entry at that position.
     */
    public interface ListItemClick<T extends LayoutConverter<?>> {

        void onClick(View view, int position, T data);
    }

    /**
     * Caches row views by id, so each id is searched only once per holder, and filters out rapid
     * repeated clicks.
     */
    public static class BasicListViewHolder<T extends LayoutConverter<C>, C extends Context> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private static final long CLICK_TIME_INTERVAL = 500L; /*you can change this value according to your need*/
        // we store the view and its last value updater so we can reset stuff when recycling
        private final Map<Integer, ViewAndUpdater> touchedViews = new HashMap<Integer, ViewAndUpdater>();
        /**
         * Gives the holder access to the live item list at click time and to the context during
         * recycling.
         */
        private BasicListAdapter<T, C> adapter;
        /**
         * Set at the end of setup and -1 before the first bind. Clicks do not use it; onClick
         * reads getAdapterPosition instead.
         */
        protected int position = -1;
        protected ListItemClick<T> clickListener;
        /**
         * This starts at the holder's creation time, so a click within 500 ms of creation is also
         * dropped.
         */
        private long lastClickTime = System.currentTimeMillis();

        public BasicListViewHolder(View itemView, final C context, final ListItemClick<T> clickListener, BasicListAdapter<T, C> adapter) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        /**
         * valueToResId is called on every bind, so items can return fresh updater objects each
         * time. A missing view is logged and not cached, which means the lookup is repeated on
         * every later bind. If two updaters share one view id, the later one replaces the earlier
         * one as the recorded updater, and only the later one is undone on recycle.
         */
        public void setup(final C c, final T item, int position) {
            List<ValueUpdater<C>> viewToValueId = item.valueToResId(c);
            for (ValueUpdater<C> viewToValueItem : viewToValueId) {
                int resViewId = viewToValueItem.getLayoutId();
                ViewAndUpdater viewAndUpdater = touchedViews.get(resViewId);
                if (viewAndUpdater == null) {
                    View view = itemView.findViewById(resViewId);

                    if (view != null) {
                        viewAndUpdater = new ViewAndUpdater(view);
                        touchedViews.put(resViewId, viewAndUpdater);
                    } else {
                        Log.debug(TAG, "did not find view {} for {}", resViewId, viewToValueItem);
                    }
                }
                if (viewAndUpdater != null) {
                    // The updater is applied before it is recorded. It records its own initial
                    // values during the apply, and the adapter later uses those values to restore
                    // the view.
                    viewToValueItem.applyValueLayoutId(c, viewAndUpdater.view, false);
                    viewAndUpdater.setLastUpdater(viewToValueItem);
                }
            }
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            // Example: an accepted click at 1000 ms sets lastClickTime to 1000. A click at 1300 ms
            // is 300 ms later and is dropped, and lastClickTime stays at 1000. A click at 1600 ms
            // is accepted.
            if (now - lastClickTime < CLICK_TIME_INTERVAL) {
                return;
            }
            lastClickTime = now;
            // The adapter position is read at click time, so inserts or removals since the last
            // setup are taken into account; a holder without a current position ignores the click.
            int currentPosition = getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // This listener is the wrapper built in onCreateViewHolder, so a null user listener is
            // handled there and not here.
            clickListener.onClick(v, currentPosition, adapter.itemList.get(currentPosition));
        }

        /**
         * Called after every bind, so the row is measured again after its views were changed.
         */
        void requestLayout() {
            itemView.requestLayout();
        }

        /**
         * Pairs a cached view with the updater last applied to it. The updater is null after a
         * restore until the next bind.
         */
        private class ViewAndUpdater {

            public final View view;
            private ValueUpdater<C> lastUpdater;

            private ViewAndUpdater(View view) {
                this.view = view;
            }

            public ValueUpdater<C> getLastUpdater() {
                return lastUpdater;
            }

            public void setLastUpdater(ValueUpdater<C> viewAndUpdater) {
                this.lastUpdater = viewAndUpdater;
            }
        }
    }

    /**
     * Item view types are layout resource ids, which lets onCreateViewHolder inflate the view type
     * directly. The fields are package-visible so the holder can read itemList and data.
     */
    public static class BasicListAdapter<T extends LayoutConverter<C>, C extends Context> extends RecyclerView.Adapter<BasicListViewHolder<T, C>> {

        final RecyclerViewData<C> data;
        final List<T> itemList;
        final ListItemClick<T> clickListener;

        public BasicListAdapter(List<T> itemList, RecyclerViewData<C> recyclerViewData, ListItemClick<T> clickListener) {
            this.data = recyclerViewData;
            this.itemList = itemList;
            this.clickListener = clickListener;
        }

        @Override
        public BasicListViewHolder<T, C> onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent so it gets the parent's layout params, but it
            // is not attached; RecyclerView attaches it.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            // The wrapper makes a null clickListener harmless: the click is debounced and then
            // dropped.
            return new BasicListViewHolder<>(view, data.context, new ListItemClick<T>() {
                @Override
                public void onClick(View v, int position, T data) {
                    if (clickListener != null) {
                        clickListener.onClick(v, position, data);
                    }
                }
            }, BasicListAdapter.this);
        }

        @Override
        public void onViewRecycled(BasicListViewHolder<T, C> holder) {
            // Each view's updater is called with fill=true and then cleared, so a second recycle
            // without a bind in between restores nothing. Views whose last updater is already null
            // are skipped.
            for (BasicListViewHolder<T, C>.ViewAndUpdater viewAndUpdater : holder.touchedViews.values()) {
                ValueUpdater<C> valueUpdater = viewAndUpdater.getLastUpdater();
                if (valueUpdater != null) {
                    valueUpdater.applyValueLayoutId(holder.adapter.data.context, viewAndUpdater.view, true);
                    viewAndUpdater.setLastUpdater(null);
                }
            }
        }

        @Override
        public void onBindViewHolder(BasicListViewHolder<T, C> holder, int position) {
            holder.setup(data.context, itemList.get(position), position);
            holder.requestLayout();
        }

        @Override
        public int getItemViewType(int position) {
            T t = itemList.get(position);
            if (data.overrideItemLayout != -1) { //make no check if layout is overridden directly
                return data.overrideItemLayout;
            }
            // The item is fetched before the override check, so the position must be in range even
            // when a layout override is set. Example: with no override, an item returning -1 gets
            // R.layout.recycler_view_item, and an item returning its own id gets that layout.
            int listItemLayoutId = t.getListitemLayoutId();
            //if no layout id is set from converter, use default
            return listItemLayoutId == -1 ? R.layout.recycler_view_item : listItemLayoutId;
        }

        /**
         * Appends by delegating to insert, so the insertion notification is sent.
         */
        public void add(T item) {
            insert(item, itemList.size());
        }

        public void clear() {
            // The size is read before clearing because notifyItemRangeRemoved needs the old count.
            // On an empty list it notifies a range of 0.
            int itemCount = itemList.size();
            itemList.clear();
            notifyItemRangeRemoved(0, itemCount);
        }

        public void insert(T sticker, int i) {
            // i must lie between 0 and the list size. Otherwise List.add throws and no
            // notification is sent.
            itemList.add(i, sticker);
            notifyItemInserted(i);
        }

        @Override
        public int getItemCount() {
            // A null list reports 0 items.
            return itemList != null ? itemList.size() : 0;
        }
    }

    /**
     * A simple item whose row shows a name as text and loads image as an image URI, using the
     * default row layout. Changing name or image has no effect on a visible row until it is bound
     * again.
     */
    public static class ListItem<C extends Context> implements LayoutConverter<C> {

        private String name;
        private String image;

        public ListItem(String name, String image) {
            this.name = name;
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public List<ValueUpdater<C>> valueToResId(C c) {
            // New updaters are built on every call, so state recorded in one bind does not carry
            // over into the next. The ids come from another package's R class; views the row lacks
            // are logged and skipped by setup.
            List<ValueUpdater<C>> list = new ArrayList<>();
            list.add(new ValueLayoutId<C>(name, com.facebook.R.id.title));
            list.add(new ValueLayoutId<C>(image, com.facebook.R.id.image));
            return list;
        }

        @Override
        public int getListitemLayoutId() {
            // -1 makes the adapter use the default row layout.
            return -1;
        }
    }

    /**
     * getListitemLayoutId returns a layout resource id, or -1 for the default. valueToResId
     * returns the updaters that are applied in list order on each bind.
     */
    public interface LayoutConverter<C extends Context> {

        int getListitemLayoutId();

        List<ValueUpdater<C>> valueToResId(C c);
    }

    /**
     * fill=false applies a value to the view and records what it replaced. fill=true puts back
     * what was recorded. getLayoutId is the id that setup searches for in the row.
     */
    public static abstract class ValueUpdater<C extends Context> implements Serializable {

        public abstract void applyValueLayoutId(C context, View view, boolean fill);

        public abstract int getLayoutId();
    }

    /**
     * Inflates layoutId inside the view found by container, marks it with layoutId as a tag so
     * later binds reuse it, and runs the inner updaters on views inside it.
     */
    public static class InflateIntoUpdater<C extends Context> extends ValueUpdater<C> {

        private final int layoutId;
        private final List<ValueUpdater<C>> inners;
        /**
         * The container id is what getLayoutId returns, so setup locates the container and passes
         * it in as view.
         */
        private int container;

        public InflateIntoUpdater(int container, int layoutId, List<ValueUpdater<C>> inners) {
            this.container = container;
            this.layoutId = layoutId;
            this.inners = inners;
        }

        @Override
        public void applyValueLayoutId(C c, View view, boolean fill) {
            // A restore hides the container and the tagged view and restores the inner updaters.
            // Nothing is removed, so the next apply finds the tagged view and does not inflate
            // again.
            if (fill) {
                view.setVisibility(View.GONE);
                View existingView = getExisting(view);
                if (existingView != null) {
                    existingView.setVisibility(View.GONE);
                    applyInners(existingView, c, true);
                }
            } else {
                View convertView = getExisting(view);
                view.setVisibility(View.VISIBLE);

                if (convertView != null) {
                    convertView.setVisibility(View.VISIBLE);
                    applyInners(convertView, c, false);
                } else {
                    // The cast requires the container to be a ViewGroup. With a non-null root,
                    // View.inflate attaches the new layout and returns that root, so the tag is
                    // set on the container and applyInners searches the whole container.
                    // findViewWithTag also matches the view it is called on, and the tag is an
                    // Integer compared with equals, so the next apply finds the container and
                    // skips inflating.
                    convertView = View.inflate(c, layoutId, (ViewGroup) view);
                    convertView.setTag(layoutId);
                    applyInners(convertView, c, false);
                }
            }
        }

        private View getExisting(View view) {
            return view.findViewWithTag(layoutId);
        }

        /**
         * Each inner updater's view is looked up inside the container. An id that is not found is
         * skipped without logging, unlike in setup.
         */
        private void applyInners(View container, C c, boolean fill) {
            for (ValueUpdater<C> inner : inners) {
                View view = container.findViewById(inner.getLayoutId());
                if (view != null) {
                    inner.applyValueLayoutId(c, view, fill);
                }
            }
        }

        @Override
        public int getLayoutId() {
            return container;
        }

        @Override
        public String toString() {
            // Used in setup's debug message when the container id is missing from the row.
            return "[insert " + layoutId + " into " + container + "]";
        }
    }

    /**
     * Value updater for a single view
     */
    public static class ValueLayoutId<C extends Context> extends ValueUpdater<C> {

        /**
         * Marks "the view had no background" so it is different from null, which means "nothing
         * recorded". A restore turns the marker back into a null background.
         */
        private static final Drawable NULL_BACKGROUND = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return 0;
            }
        };
        private final int layoutId;
        /**
         * -1 means unset. backgroundColor holds a color resource id, which is resolved through
         * getResources().getColor when applied. text is empty unless setText was called, and an
         * empty value is skipped.
         */
        public int backgroundSource = -1;
        public int backgroundColor = -1;
        // fields that change the imageview or textview
        public String text = "";
        // save settings when set value
        private Integer initialVisibiltiy;
        /**
         * The initial* fields hold what the last apply replaced. null, -1 or false means there is
         * nothing to restore, and each field is reset once it has been restored.
         */
        private Integer initialTextColor;
        private Drawable initialBackground;
        private String initialTextOrImage;
        private Boolean initialIsChecked;
        private int initialTypeface = -1;
        /**
         * What resId means depends on the flags: with setTextColor it is a color resource, with
         * setBackground it is a background resource, and otherwise it is a string or drawable
         * value.
         */
        private int resId = -1;
        private AdapterView.OnItemSelectedListener itemSelectedListener;
        private BaseAdapter adapter;
        private boolean isChecked = false;
        /**
         * Holds View.VISIBLE, GONE or INVISIBLE; -1 leaves the view's visibility unchanged.
         */
        private int visibility = -1;
        private boolean setBackground = false;
        private boolean setTextColor = false;
        private Bitmap bitmap;
        private ImageLoadingListener imageListener; // notified about image loading
        private View.OnClickListener clickListener; // sets click listener an set enabled for that view
        /**
         * Holds a Typeface style constant passed as the style to setTypeface.
         */
        private int typeface = -1; // only for textview, typeface style

        private boolean initialResetOnClickListener = false;
        /**
         * Set only by the CharSequence constructor and null otherwise. A null value here skips the
         * value step in apply.
         */
        private CharSequence value;

        public ValueLayoutId(final int layoutId) {
            this.layoutId = layoutId;
        }

        /**
         * A null argument is stored as "", so the value step still runs: it clears a TextView's
         * text and hides an ImageView.
         */
        public ValueLayoutId(CharSequence value, final int layoutId) {
            this(layoutId);
            this.value = value == null ? "" : value;
        }

        public ValueLayoutId(int resId, final int layoutId) {
            this(layoutId);
            this.resId = resId;
        }

        public ValueLayoutId(final int layoutId, boolean isChecked) {
            this(layoutId);
            this.isChecked = isChecked;
        }

        /**
         * The listener is not stored as a value to restore. A restore removes any click listener
         * and makes the view not clickable.
         */
        public ValueLayoutId<C> clickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ValueLayoutId<C> imageDownloaderStatusListener(ImageLoadingListener imageDownloaderStatusListener) {
            this.imageListener = imageDownloaderStatusListener;
            return this;
        }

        @SuppressWarnings("UnusedDeclaration")
        public ValueLayoutId<C> itemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
            this.itemSelectedListener = itemSelectedListener;
            return this;
        }

        @SuppressWarnings("UnusedDeclaration")
        public ValueLayoutId<C> adapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * sets the background drawable of the view, uses the resid param to e.g. set a selector
         */
        public ValueLayoutId<C> setBackground(boolean setBackground) {
            this.setBackground = setBackground;
            return this;
        }

        public ValueLayoutId<C> setBackgroundDrawable(int backgroundResource) {
            this.backgroundSource = backgroundResource;
            return this;
        }

        public ValueLayoutId<C> setImageBitMap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ValueLayoutId<C> setText(String text) {
            this.text = text;
            return this;
        }

        public ValueLayoutId<C> setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * set text color of view from resId
         */
        public ValueLayoutId<C> setTextColor(boolean setTextColor) {
            this.setTextColor = setTextColor;
            return this;
        }

        /**
         * sets the view visible if true, or gone if false
         */
        public ValueLayoutId<C> isVisible(boolean visible) {
            this.visibility = (visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * sets the view invisible if true, otherwise leaves the visibility unchanged
         */
        public ValueLayoutId<C> isInVisible(boolean invisible) {
            // isInVisible(false) sets -1 and cancels an earlier isVisible call, so the order of
            // calls matters. Example: isVisible(true).isInVisible(false) leaves the visibility
            // unchanged.
            this.visibility = (invisible ? View.INVISIBLE : -1);
            return this;
        }

        /**
         * sets textview font style bold or italic
         */
        public ValueLayoutId<C> typeface(int typeface) {
            this.typeface = typeface;
            return this;
        }

        public CharSequence getValue() {
            return value;
        }

        public int getResId() {
            return resId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public ValueLayoutId<C> isChecked(boolean isChecked) {
            this.isChecked = isChecked;
            return this;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public void applyValueLayoutId(C c, View view, boolean fill) {
            // Each part is restored only if it was recorded and is then cleared, so a second
            // restore in a row does nothing.
            if (fill) { // set value back to initial value
                if (initialVisibiltiy != null) {
                    view.setVisibility(initialVisibiltiy);
                    initialVisibiltiy = null;
                }
                if (initialTextColor != null && view instanceof TextView) {
                    ((TextView) view).setTextColor(initialTextColor);
                    initialTextColor = null;
                }
                if (initialTypeface != -1 && view instanceof TextView) {
                    ((TextView) view).setTypeface(null, initialTypeface);
                    initialTypeface = -1;
                }
                if (initialBackground != null) {
                    view.setBackgroundDrawable(initialBackground == NULL_BACKGROUND ? null : initialBackground);
                    initialBackground = null;
                }
                // The recorded value is always "", so a restore writes empty text into a TextView,
                // cancels the load and hides an ImageView, and hides any other view type.
                if (initialTextOrImage != null) {
                    setValueOrImage(c, view, initialTextOrImage, imageListener);
                    initialTextOrImage = null;
                }
                if (initialIsChecked != null && view instanceof CheckBox) {
                    ((CheckBox) view).setChecked(initialIsChecked);
                    initialIsChecked = null;
                }
                // The previous listener is not kept. The view loses its listener and its clickable
                // state.
                if (initialResetOnClickListener) {
                    view.setOnClickListener(null);
                    view.setClickable(false);
                    initialResetOnClickListener = false;
                }
            } else {
                // A typeface is applied on its own. The branches after it are exclusive in this
                // order: text color over background, background over a resource value, and a
                // resource value over the CharSequence value. Only the first matching one is
                // applied and recorded.
                if (typeface != -1 && view instanceof TextView) {
                    // Only reached when typeface is not -1 and the view is a TextView, so the
                    // recorded style is always restored on a TextView.
                    TextView textView = (TextView) view;
                    Typeface tf = textView.getTypeface();
                    // The old style is recorded so it can be restored; a null typeface is the
                    // default font, whose style is normal.
                    initialTypeface = tf != null ? tf.getStyle() : Typeface.NORMAL;
                    // A null typeface with a style makes Android choose the default font in that
                    // style.
                    textView.setTypeface(null, typeface);
                }
                if (resId != -1 && setTextColor && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // The current color is recorded as a plain int, and a restore sets that color
                    // back.
                    initialTextColor = textView.getCurrentTextColor();
                    textView.setTextColor(c.getResources().getColor(resId));
                } else if (resId != -1 && setBackground) {
                    // A missing background is recorded as NULL_BACKGROUND, so a restore knows to
                    // clear the background instead of skipping it.
                    initialBackground = view.getBackground();
                    if (initialBackground == null) {
                        initialBackground = NULL_BACKGROUND;
                    }
                    view.setBackgroundResource(resId);
                } else if (resId != -1) {
                    // The int overload treats resId as a string resource for a TextView and as a
                    // drawable resource for an ImageView.
                    setValueOrImage(c, view, resId, imageListener);
                    initialTextOrImage = "";
                } else if (value != null) {
                    setValueOrImage(c, view, value, imageListener);
                    initialTextOrImage = "";
                }

                // Every CheckBox has its checked state overwritten. When isChecked was never set,
                // this unchecks it. Because CheckBox is a TextView, the value step above has
                // already set its label.
                if (view instanceof CheckBox) {
                    CheckBox checkbox = (CheckBox) view;
                    initialIsChecked = checkbox.isChecked();
                    checkbox.setChecked(isChecked);
                }

                // The bitmap is not recorded, so a restore does not reset the image.
                if (bitmap != null && view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(bitmap);
                }

                if (clickListener != null) {
                    view.setOnClickListener(clickListener);
                    initialResetOnClickListener = true;
                }

                // backgroundSource and backgroundColor are not recorded; only the setBackground
                // branch above saves a background for restore.
                if (backgroundSource != -1) {
                    view.setBackgroundResource(backgroundSource);
                }

                // This runs after the value step, so a non-empty text wins. Example: new
                // ValueLayoutId("a", id).setText("b") shows "b".
                if (view instanceof TextView && !text.equals("")) {
                    ((TextView) view).setText(text);
                }

                if (backgroundColor != -1) {
                    view.setBackgroundColor(c.getResources().getColor(backgroundColor));
                    view.getBackground().setVisible(true, true);
                }

                // The listener and adapter are set only when provided, and neither is undone on
                // restore.
                if (view instanceof SpinnerWithSameItemClick) {
                    SpinnerWithSameItemClick srSpinner = (SpinnerWithSameItemClick) view;

                    if (itemSelectedListener != null) {
                        srSpinner.setOnItemSelectedEvenIfUnchangedListener(itemSelectedListener);
                    }
                    if (adapter != null) {
                        srSpinner.setAdapter(adapter);
                    }
                }

                // Visibility is recorded on every apply, after the steps above, which may have
                // shown or hidden the view. A restore returns the view to that state.
                initialVisibiltiy = view.getVisibility();
                if (visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE) {
                    view.setVisibility(visibility);
                }
            }
        }

        /**
         * A null view is ignored. A TextView is made visible and given the text. An ImageView with
         * text loads it as an image URI, with a transparent placeholder and error image. Otherwise
         * the pending load is cancelled and the view hidden, so a reused row does not show an old
         * image. Any other view type is hidden.
         */
        public static void setValueOrImage(Context c, View view, CharSequence value, ImageLoadingListener downloadListener) {
            if (view == null) {
                return;
            }
            if (view instanceof TextView) {
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setText(value);
            } else if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if (value != null && StringFormatTool.hasText(value.toString())) {
                    view.setVisibility(View.VISIBLE);
                    ImageLoadingListener.Picasso.with(c).load(value.toString()).error(R.drawable.transparent).placeholder(R.drawable.transparent).into(imageView, downloadListener);
                } else {
                    ImageLoadingListener.Picasso.with(c).cancelRequest(imageView);
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Same as the CharSequence overload, but a TextView gets a string resource and an
         * ImageView gets a drawable resource. -1 cancels the load and hides the image.
         */
        private static void setValueOrImage(Context c, View view, int valueId, ImageLoadingListener downloadListener) {
            if (view == null) {
                return;
            }
            if (view instanceof TextView) {
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setText(valueId);
            } else if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if (valueId != -1) {
                    view.setVisibility(View.VISIBLE);
                    ImageLoadingListener.Picasso.with(c).load(valueId).error(R.drawable.transparent).placeholder(R.drawable.transparent).into(imageView, downloadListener);
                } else {
                    ImageLoadingListener.Picasso.with(c).cancelRequest(imageView);
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public String toString() {
            // Prints configuration and recorded state together, so the debug output in setup shows
            // whether an apply has happened.
            final StringBuilder sb = new StringBuilder("ValueLayoutId{");
            sb.append("value='").append(value).append('\'');
            sb.append(", layoutId=").append(layoutId);
            sb.append(", resId=").append(resId);
            sb.append(", isChecked=").append(isChecked);
            sb.append(", isVisible=").append(visibility == View.VISIBLE);
            sb.append(", isInVisible=").append(visibility == View.INVISIBLE);
            sb.append(", setBackground=").append(setBackground);
            sb.append(", setTextColor=").append(setTextColor);
            sb.append(", clickListener=").append(clickListener);
            sb.append(", typeface=").append(typeface);
            sb.append(", initialVisibiltiy=").append(initialVisibiltiy);
            sb.append(", initialTextColor=").append(initialTextColor);
            sb.append(", initialBackground=").append(initialBackground);
            sb.append(", initialTextOrImage='").append(initialTextOrImage).append('\'');
            sb.append(", initialIsChecked=").append(initialIsChecked);
            sb.append(", initialResetOnClickListener=").append(initialResetOnClickListener);
            sb.append(", initialTypeface=").append(initialTypeface);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Dims a view to half opacity and restores its previous alpha on recycle.
     */
    public static class AlphaUpdater<C extends Context> extends ValueUpdater<C> {

        private final int layoutId;

        Float initialAlpha = null;

        public AlphaUpdater(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public void applyValueLayoutId(Context c, View view, boolean fill) {

            if (fill) {
                if (initialAlpha != null) {
                    view.setAlpha(initialAlpha);
                    initialAlpha = null;
                }
            } else {
                // Recorded on every apply. Example: alpha 1.0 is recorded and set to 0.5. A second
                // apply without a restore records 0.5, and a restore then leaves 0.5.
                initialAlpha = view.getAlpha();
                view.setAlpha(0.5f);
            }
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public String toString() {
            // initialAlpha is null before the first apply and after each restore.
            return "[alpha from " + initialAlpha + " to 0.5]";
        }
    }

    /***
     * this class sets a image value from an url to a container view with imageview inside it, and the visibility of the container view depends on whether the
     * url string has text or not.
     */
    public static class ImageUrlInContainerUpdater<C extends Context> extends ValueUpdater<C> {

        private final int containerId;
        private final int imageId;
        private final String url;
        private final ImageLoadingListener imageListener;

        public ImageUrlInContainerUpdater(int containerId, int imageId, String url,
                                          ImageLoadingListener imageDownloaderStatusListener) {
            this.containerId = containerId;
            this.imageId = imageId;
            this.url = url;
            this.imageListener = imageDownloaderStatusListener;
        }

        @Override
        public void applyValueLayoutId(C context, View view, boolean fill) {
            // findViewById also matches the view it is called on. Since setup passes the view
            // found by containerId, container is normally view itself.
            View container = view.findViewById(containerId);
            // Restoring, or a url without text, hides the container. A url with text shows it.
            if (fill || !StringFormatTool.hasText(url)) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }

            // This runs on both apply and restore. If the url has text, a restore starts the load
            // again inside the hidden container. A missing image view is ignored by
            // setValueOrImage.
            ValueLayoutId.setValueOrImage(context, container.findViewById(imageId), url, imageListener);
        }

        @Override
        public int getLayoutId() {
            return containerId;
        }

    }

}
