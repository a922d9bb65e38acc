/*
 * Builds a collapsible section: a clickable title row with an arrow icon and optional extra header
 * views sits above a TopHidingFrame whose inner container holds the content views. The layout is
 * built once, either after XML inflation or on first attach. Until then, setters keep pending
 * values in the init fields or in suppliers. Content views come from a ContentSupplier and are
 * added only when expand runs, optionally capped by a visible-item limit with a show-all button.
 * Expanding asks a connection to the nearest scrolling ancestor to bring the section into view,
 * then starts the frame's animation and notifies the ExpandListeners.
 */
package de.cyrilin.app.expandlib;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LinearExpand extends FrameLayout {

    /**
     * Receives the views from extraHeaderViewSupplier; it is null until the layout is built.
     */
    private LinearLayout llExtraHeaderViewsContainer;
    /**
     * Pending title text, applied and then cleared by initializeLayout.
     */
    private CharSequence initText;
    private String initTitleTextColor;
    private String initTitleBackgroundColor;
    private String initBackgroundColor;
    private String initTitleTextSize;
    /**
     * Pending string resource, used only when initText is null or empty.
     */
    private Integer initTextId;
    private TextView.BufferType initTextType;

    private boolean iconAlignRight;
    private float bias;
    private float maxParallax;

    private TextView titleText;
    private ImageView collapseIndicatorImageView;
    private LinearLayout expansionContainer;

    private ContentSupplier viewsSupplier;
    private ContentSupplier extraHeaderViewSupplier;

    private ShowAllButtonSupplier showAllButtonSupplier;
    /**
     * Number of supplied views added directly on expand; Integer.MAX_VALUE means no limit.
     */
    private int visibleItemLimit = Integer.MAX_VALUE;

    /**
     * Non-null only after initializeLayout, which then returns early on later calls;
     * onChildViewSet, collapse and expand skip frame work while it is null.
     */
    TopHidingFrame topHidingFrame;
    /**
     * Found once on first attach and never reset. NoConn is stored when there is no scrolling
     * ancestor, so the search is not repeated.
     */
    private AncestorConnection scrollerConn;

    /**
     * Current state, also seeded from the startExpanded attribute; expand and collapse only
     * animate when it differs from the requested state.
     */
    private boolean isExpanded = false;

    /**
     * Created on the first registration.
     */
    private List<ExpandListener> listExpandListeners = null;
    /**
     * Wraps one view in a supplier whose iterators yield it once.
     */
    public static ContentSupplier supplyView(View v){
        return new SingleContentSupplier(v);
    }
    public static ContentSupplier supplyViews(View... vs)
    {
        return supplyViews(Arrays.asList(vs));
    }
    /**
     * The Iterable is handed back as given on each get, so later changes to a passed list are seen
     * when the views are filled.
     */
    public static ContentSupplier supplyViews(Iterable<View> vs)
    {
        return new ListContentSupplier(vs);
    }

    public LinearExpand(Context context){
        this(context, null);
    }
    public LinearExpand(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    /**
     * reads the declared attributes from the xml file
     * @param context the context in which the view should be displayed
     */
    public LinearExpand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text, color and size values are read as strings so that initializeLayout can parse them
        // later; the array is recycled once read.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LinearExpand, 0, 0);
        this.initText = attributes.getString(R.styleable.LinearExpand_android_text);
        this.initTitleTextColor = attributes.getString(R.styleable.LinearExpand_android_textColor);
        this.initTitleBackgroundColor = attributes.getString(R.styleable.LinearExpand_title_background);
        this.initTitleTextSize = attributes.getString(R.styleable.LinearExpand_android_textSize);
        this.initBackgroundColor = attributes.getString(R.styleable.LinearExpand_android_background);
        this.isExpanded = attributes.getBoolean(R.styleable.LinearExpand_startExpanded, false);
        this.iconAlignRight = attributes.getBoolean(R.styleable.LinearExpand_icon_alignRight, true);
        // Bias defaults to 0.25 and maxParallax to Float.MAX_VALUE when the attributes are absent.
        this.bias = attributes.getFloat(R.styleable.LinearExpand_bias, 0.25f);
        this.maxParallax = attributes.getDimension(R.styleable.LinearExpand_maxParallax, Float.MAX_VALUE);
        attributes.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This covers instances made in code, which are never inflated; for inflated ones the
        // layout already exists and initializeLayout returns at once.
        initializeLayout();
        // The parent chain is only complete once attached, so the scrolling ancestor is looked up
        // here.
        findScrollerAndScroll();
    }

    private void findScrollerAndScroll() {
        if(scrollerConn != null) return;
        ViewParent parent = getParent();
        // Walks upward and takes the nearest ScrollView, NestedScrollView or RecyclerView. For
        // example, a RecyclerView holding a NestedScrollView holding this view yields a
        // NestedScrollViewConn.
        while (parent != null){
            if(parent instanceof ScrollView){
                scrollerConn = new ScrollViewConn(this, (ScrollView) parent);
                return;
            }else if(parent instanceof NestedScrollView){
                scrollerConn = new NestedScrollViewConn(this, (NestedScrollView) parent);
                return;
            }else if(parent instanceof RecyclerView){
                scrollerConn = new RecyclerViewConn(this, (RecyclerView) parent);
                return;
            }
            parent = parent.getParent();
        }
        scrollerConn = NoConn.instance;
    }

    @Override
    protected void onFinishInflate() {
        // Runs before super so the XML children are already present and can be moved into the
        // expansion container.
        initializeLayout();
        super.onFinishInflate();
    }

    /**
     * Inflates the header and the expansion frame, applies the xml attributes and adds the
     * onClickListeners to the clickable elements. Moves existing children into the expansion
     * container and fills the LinearLayout for extra header views.
     */
    private void initializeLayout() {
        if(topHidingFrame != null) return;
        // Inflated without attaching so the existing children can be moved first; root is added at
        // index 0 afterwards.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.explib_view_linearexpand_extra_header_view, this, false);
        View titleFrame = root.findViewById(R.id.explib_textview_titleframe);
        titleText = titleFrame.findViewById(R.id.explib_textview_title);
        collapseIndicatorImageView = root.findViewById(R.id.explib_iv_expand_arrow);
        llExtraHeaderViewsContainer = titleFrame.findViewById(R.id.explib_ll_extra_header_views);
        expansionContainer = root.findViewById(R.id.explib_expand_container);

        topHidingFrame = root.findViewById(R.id.explib_expand_frame);
        // When an animation ends, the arrow shows the icon for the next action: the collapse arrow
        // after expanding and the expand arrow after collapsing. Passing -1 leaves the drawable's
        // alpha untouched.
        topHidingFrame.expandAnim.addListener(new ImageViewAnimationUpdater(collapseIndicatorImageView, R.drawable.explib_ic_tsg_icon_collapse_pfeil_new, -1));
        topHidingFrame.collapseAnim.addListener(new ImageViewAnimationUpdater(collapseIndicatorImageView, R.drawable.explib_ic_tsg_icon_expand_pfeil_new, -1));

        topHidingFrame.setBias(bias);
        topHidingFrame.setMaxParallax(maxParallax);



        // Non-empty text wins over a resource id. Both pending values and the buffer type are
        // cleared after use so they are not applied again.
        if(this.initText != null && this.initText.length() != 0) {
            if(this.initTextType != null)
                titleText.setText(this.initText, this.initTextType);
            else
                titleText.setText(this.initText);
            this.initText = null;
            this.initTextType = null;
        } else if(this.initTextId != null) {
            if(this.initTextType != null)
                titleText.setText(this.initTextId.intValue(), this.initTextType);
            else
                titleText.setText(this.initTextId.intValue());
            this.initTextId = null;
            this.initTextType = null;
        }

        // passing textsize to titletext
        if(this.initTitleTextSize != null) {
            // Strips every character except digits and dots, so "18sp" gives 18 and "12.5dip"
            // gives 12.5.
            float size = Float.parseFloat(this.initTitleTextSize.replaceAll("[^\\d.]", ""));
            int unit;
            // The first matching suffix decides the unit; for example, "14px" gives
            // COMPLEX_UNIT_PX. Text with no known suffix falls back to sp.
            if(this.initTitleTextSize.contains("dip") || this.initTitleTextSize.contains("dp")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
            } else if (this.initTitleTextSize.toLowerCase().contains("pt")) {
                unit = TypedValue.COMPLEX_UNIT_PT;
            } else if (this.initTitleTextSize.toLowerCase().contains("px")) {
                unit = TypedValue.COMPLEX_UNIT_PX;
            } else if (this.initTitleTextSize.toLowerCase().contains("sp")) {
                unit = TypedValue.COMPLEX_UNIT_SP;
            } else if (this.initTitleTextSize.toLowerCase().contains("mm")) {
                unit = TypedValue.COMPLEX_UNIT_MM;
            } else {
                // set it unit per default to sp
                unit = TypedValue.COMPLEX_UNIT_SP;
            }
            titleText.setTextSize(unit, size);
        }


        // A value equal to "#0" leaves the default backgrounds in place.
        if(this.initTitleBackgroundColor != null && !"#0".equals(this.initTitleBackgroundColor)) {
            // The title's own background is dropped so it does not cover the frame color.
            titleText.setBackground(null);
            try{
                titleFrame.setBackgroundColor(Color.parseColor(this.initTitleBackgroundColor));
            } catch ( IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if(this.initBackgroundColor != null && !"#0".equals(this.initBackgroundColor)) {
            try{
                root.setBackgroundColor(Color.parseColor(this.initBackgroundColor));
            } catch ( IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        // With the icon not right-aligned, the title is shrunk to wrap its text instead of keeping
        // its layout width.
        if(!this.iconAlignRight) {
            ViewGroup.LayoutParams params = titleText.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(params);
        }

        // The title row and the arrow both toggle according to the current state.
        titleFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isStartExpand())
                    collapse();
                else
                    expand();
            }
        });
        collapseIndicatorImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isStartExpand())
                    collapse();
                else
                    expand();
            }
        });

        // Children declared in XML are copied out first because detaching clears the child list.
        // They are then re-parented into the expansion container in their original order.
        int childCount = getChildCount();
        if(childCount > 0){
            View[] children = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                children[i] = getChildAt(i);
            }
            detachAllViewsFromParent();
            for (int i = 0; i < childCount; i++) {
                View child = children[i];
                if(child == titleFrame) continue;
                expansionContainer.addView(child);
            }
        }

        // Added last, so the inflated root ends up as the only direct child.
        addView(root, 0);

        // Applies a header supplier that was set before the layout existed.
        setExtraHeaderViewSupplier(extraHeaderViewSupplier);

        // Shows the initial state without starting an animation.
        onChildViewSet();
    }


    /**
     * Syncs the frame and the arrow to isExpanded; it runs after the layout is built and from the
     * static startExpanded and setViews helpers.
     */
    private void onChildViewSet() {
        // Before the layout is built there is nothing to sync; initializeLayout calls this again.
        if(topHidingFrame == null) return;
        if(this.isExpanded) {
            // Because isExpanded is already true, expand only fills pending content here and
            // neither animates nor notifies listeners. The frame then jumps straight to fully
            // shown.
            expand();
            topHidingFrame.setShowFraction(1);
            collapseIndicatorImageView.setImageResource(R.drawable.explib_ic_tsg_icon_collapse_pfeil_new);
        } else {
            collapseIndicatorImageView.setImageResource(R.drawable.explib_ic_tsg_icon_expand_pfeil_new);
            // The collapsed state is shown directly; collapse is not called, so no listeners are
            // notified.
            topHidingFrame.setShowFraction(0);
        }
    }

    /**
     * Collapses the content frame and notifies the registered listeners.
     */
    public void collapse() {
        // A call while already collapsed does nothing. The flag changes even before the layout
        // exists, but listeners are told only when the frame is there to animate.
        if(this.isExpanded) {
            this.isExpanded = false;
            if(topHidingFrame != null){
                topHidingFrame.collapse();
                notifyCollapsed();
            }
        }
    }

    /**
     * Consumes the supplier once: views are appended and the supplier is cleared, so repeated
     * expands do not add them again. For example, a limit of 3 with five views and a button
     * supplier gives three views plus the button; clicking the button removes it and appends the
     * other two. With exactly one extra view, that view is added directly instead of the button.
     * Without a button view, the extra views are not added.
     */
    private void fillListView() {
        if(viewsSupplier != null){
            List<View> deferredItems = new ArrayList<>();
            int i = 0;
            for(View v : viewsSupplier.get()){
                if(i < visibleItemLimit){
                    expansionContainer.addView(v);
                    i++;
                } else {
                    deferredItems.add(v);
                }
            }
            View v = showAllButtonSupplier == null ? null : showAllButtonSupplier.get();
            if(v != null){
                if(deferredItems.size() == 1){
                    expansionContainer.addView(deferredItems.get(0));
                } else if(!deferredItems.isEmpty()){

                    expansionContainer.addView(v);
                    v.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Lifts the limit so that later fills are unrestricted.
                            LinearExpand.this.visibleItemLimit = Integer.MAX_VALUE;
                            LinearExpand.this.showAllButtonSupplier = null;
                            // Removes the last child, which is where the button was appended.
                            expansionContainer.removeViewAt(expansionContainer.getChildCount() - 1);
                            for(View viewToAdd : deferredItems){
                                // Views that already have a parent are skipped, since addView
                                // throws IllegalStateException for them.
                                if(viewToAdd.getParent() != null) continue;
                                expansionContainer.addView(viewToAdd);
                            }
                        }
                    });
                }
            }
            viewsSupplier = null;
        }
    }

    public void expand() {
        // Runs even when already expanded, so content set after expanding is filled on the next
        // call.
        fillListView();
        if(!this.isExpanded) {
            this.isExpanded = true;
            // Scrolling is requested before the frame animates.
            if(scrollerConn != null) scrollerConn.scrollIntoView();
            if(topHidingFrame != null) {
                topHidingFrame.expand();
                notifyExpanded();
            }
        }
    }

    /**
     * Returns whether the view is expanded.
     * @return boolean
     */
    public boolean isStartExpand() {
        // Reflects the current state as changed by expand and collapse, not only the start value.
        return isExpanded;
    }

    /**
     * Only stores the flag; the frame and arrow follow on the next onChildViewSet, as
     * startExpanded does.
     */
    public void setStartExpanded(boolean isExpanded){
        this.isExpanded = isExpanded;
    }

    /**
     * A negative limit or a missing button supplier means no limit and no button; for example, (3,
     * null) stores Integer.MAX_VALUE. Otherwise the limit is kept together with its supplier.
     */
    public void setVisibleItemsParams(int maxItems, ShowAllButtonSupplier showAllButtonSupplier){
        if(maxItems < 0 || showAllButtonSupplier == null){
            maxItems = Integer.MAX_VALUE;
        }
        this.visibleItemLimit = maxItems;
        this.showAllButtonSupplier = this.visibleItemLimit == Integer.MAX_VALUE ? null : showAllButtonSupplier;
    }


    /**
     * Sets the limit alone; without a button supplier from setVisibleItemsParams, views beyond the
     * limit are not added.
     */
    public void setVisibleItemLimit(int visibleItemLimit) {
        this.visibleItemLimit = visibleItemLimit;
    }


    public static void startExpanded(LinearExpand linearExpand, boolean isExpanded) {
        linearExpand.setStartExpanded(isExpanded);
        linearExpand.onChildViewSet();
    }

    /**
     * The supplier and the limit must be set before onChildViewSet so that a laid-out, expanded
     * view fills with the new content straight away.
     */
    public static void setViews(LinearExpand linearExpand, List<View> contentViews, int maxItems, @Nullable ShowAllButtonSupplier showAllButtonSupplier) {
        linearExpand.setViews(contentViews);
        linearExpand.setVisibleItemsParams(maxItems, showAllButtonSupplier);
        linearExpand.onChildViewSet();
    }
    public static LinearExpand createAndAppend(ViewGroup container, View content, String title, boolean startExpanded) {
        ContentSupplier cs = supplyView(content);
        return createAndAdd(container, cs, title, startExpanded);
    }
    public static LinearExpand createAndAdd(ViewGroup container, List<View> contentViews, String title, boolean startExpanded) {
        // Returns null for an empty list and creates nothing.
        if(contentViews.isEmpty()) return null;
        return createAndAdd(container, supplyViews(contentViews), title, startExpanded);
    }

    public static LinearExpand createAndAdd(ViewGroup container, ContentSupplier viewSupplier, String title, boolean startExpanded) {
        return createAndAdd(container, viewSupplier, null, title, startExpanded);
    }

    /**
     * Uses no item limit and no show-all button.
     */
    public static LinearExpand createAndAdd(ViewGroup container, ContentSupplier viewSupplier, ContentSupplier extraHeaderViewSupplier, String title, boolean startExpanded) {
        return createAndAddWithLimit(container, viewSupplier, extraHeaderViewSupplier, title, startExpanded, Integer.MAX_VALUE, null);
    }

    public LinearExpand setViews(List<View> views){
        return setViewsSupplier(supplyViews(views));
    }
    public LinearExpand setViewsSupplier(ContentSupplier supplier){
        // Old content is removed at once, while the new views are only added on the next expand.
        if(expansionContainer != null) expansionContainer.removeAllViews();
        this.viewsSupplier = supplier;
        return this;
    }

    public LinearExpand setExtraHeaderViewSupplier(ContentSupplier supplier){
        this.extraHeaderViewSupplier = supplier;
        // Views are appended on each call and never cleared. Before the layout exists, the
        // supplier is only stored, and initializeLayout applies it later.
        if(extraHeaderViewSupplier != null && llExtraHeaderViewsContainer != null){
            for(View v : supplier.get()){
                llExtraHeaderViewsContainer.addView(v);
            }
        }
        return this;
    }

    public LinearExpand setView(View view){
        setViewsSupplier(supplyView(view));
        return this;
    }

    /**
     * Before the layout exists, the chars are copied into a String and kept as pending text.
     */
    public LinearExpand setText(char[] text, int start, int len) {
        if(titleText != null)
            titleText.setText(text, start, len);
        else
            this.initText = new String(text, start, len);
        return this;
    }

    public static void setText(LinearExpand linearExpand, final CharSequence text){
        linearExpand.setText(text);
    }

    public static void setText(LinearExpand linearExpand, int id){
        linearExpand.setText(id);
    }


    /**
     * Sets the text of the title TextView
     * @param text  Text to set
     * @return this instance (for chaining)
     */
    public LinearExpand setText(@Nullable final CharSequence text){
        // A pending BufferType from an earlier call is kept and applied together with this text.
        if(titleText != null)
            titleText.setText(text);
        else
            this.initText = text;
        return this;
    }

    /**
     * @param text      Text to set
     * @param bufferType Same as {@see android.widget.TextView#setText(CharSequence, android.widget.TextView.BufferType)}
     * @return this instance for chaining
     */
    public LinearExpand setText(final CharSequence text, TextView.BufferType bufferType){
        if(titleText != null)
            titleText.setText(text, bufferType);
        else {
            this.initText = text;
            this.initTextType = bufferType;
        }
        return  this;
    }

    public LinearExpand setText(final int resId){
        if(titleText != null)
            titleText.setText(resId);
        else {
            // Used only if no non-empty pending text is set.
            this.initTextId = resId;
        }
        return this;
    }
    public LinearExpand setText(final int resId, TextView.BufferType bufferType){
        if(titleText != null)
            titleText.setText(resId, bufferType);
        else {
            this.initTextId = resId;
            this.initTextType = bufferType;
        }
        return this;
    }

    private void notifyCollapsed() {
        // Listeners are called in registration order.
        if(listExpandListeners != null && listExpandListeners.size() > 0)
            for(ExpandListener listener : listExpandListeners){
                listener.onCollapse();
            }
    }

    private void notifyExpanded() {
        if(listExpandListeners != null && listExpandListeners.size() > 0){
            for(ExpandListener listener : listExpandListeners){
                listener.onExpand();
            }
        }
    }

    /**
     * Registers add ExpandListener. Listeners are stored in a LinkedList.
     * @return this
     */
    public LinearExpand addExpandViewListener(ExpandListener listener){
        // Null is ignored. The same listener can be added more than once and is then notified once
        // per registration.
        if(listener == null)
            return this;

        if(this.listExpandListeners == null)
            this.listExpandListeners = new LinkedList<>();

        this.listExpandListeners.add(listener);
        return this;
    }

    /**
     * Removes registered ExpandListener (identified over reference).
     * @return this
     */
    public LinearExpand removeExpandViewListener(ExpandListener listener) {
        // Removes a single registration, so a listener added twice needs two calls.
        if(listener != null && this.listExpandListeners != null)
            this.listExpandListeners.remove(listener);
        return this;
    }

    public LinearExpand setMaxParallax(float maxParallax) {
        // Stored so that a frame built later gets the value too, and forwarded now if the frame
        // already exists.
        this.maxParallax = maxParallax;
        if(this.topHidingFrame != null)
            this.topHidingFrame.setMaxParallax(maxParallax);
        return this;
    }
    public LinearExpand setBias(float bias) {
        // Kept and forwarded in the same way as maxParallax.
        this.bias = bias;
        if(this.topHidingFrame != null)
            this.topHidingFrame.setBias(bias);
        return this;
    }

    /**
     * Called after the frame is told to expand or collapse, but not for the initial state set by
     * onChildViewSet.
     */
    public static interface ExpandListener{
        void onCollapse();
        void onExpand();
    }

    /**
     * Supplies the show-all button; fillListView asks for it once per fill. It may return null, in
     * which case views beyond the limit are not added.
     */
    public interface ShowAllButtonSupplier {
        View get();
    }

    /**
     * Acts as its own Iterable, so get returns this. Every iterator yields the single view once,
     * or nothing if it is null.
     */
    static class SingleContentSupplier implements ContentSupplier, Iterable<View>{
        private final View v;
        SingleContentSupplier(View v){
            this.v = v;
        }
        @Override
        public Iterable<View> get() {
            return this;
        }

        @Override
        public Iterator<View> iterator() {
            return new Iterator<View>() {
                View unreturned = v;
                @Override
                public boolean hasNext() {
                    return unreturned != null;
                }

                @Override
                public View next() {
                    // Past the end, next returns null instead of throwing.
                    View vL = unreturned;
                    unreturned = null;
                    return vL;
                }

                @Override
                public void remove() {
                    unreturned = null;
                }
            };
        }
    }
    /**
     * Hands back the wrapped Iterable on each get.
     */
    static class ListContentSupplier implements ContentSupplier{
        private final Iterable<View> vs;
        ListContentSupplier(Iterable<View> vs){
            this.vs = vs;
        }
        @Override
        public Iterable<View> get() {
            return vs;
        }
    }

    public static LinearExpand createAndAddWithLimit(ViewGroup container, ContentSupplier viewSupplier, ContentSupplier extraHeaderViewSupplier, String title, boolean startExpanded, int maxVisibleItems, @Nullable ShowAllButtonSupplier showAllButtonSupplier) {
        // Throwing null raises a NullPointerException, so both arguments are required.
        if(viewSupplier == null || container == null) throw null;
        LinearExpand linearExpand = new LinearExpand(container.getContext());
        // The layout does not exist yet, so these calls only set the flag without animating or
        // notifying; setStartExpanded then records the same value.
        if(!startExpanded){
            linearExpand.collapse();
        } else {
            linearExpand.expand();
        }
        linearExpand.setStartExpanded(startExpanded);
        // Before the layout exists these calls only store pending values, and initializeLayout
        // applies them once the view is attached.
        linearExpand.setViewsSupplier(viewSupplier).setExtraHeaderViewSupplier(null).setExtraHeaderViewSupplier(extraHeaderViewSupplier).setText(title);
        linearExpand.setVisibleItemsParams(maxVisibleItems, showAllButtonSupplier);

        // Adding the view attaches it if the container is attached, which builds the layout, shows
        // the start state and finds the scrolling ancestor.
        container.addView(linearExpand);
        return linearExpand;
    }


    /**
     * Swaps the arrow icon when an animation finishes. When alpha is non-negative, it is applied
     * to the current drawable as the animation starts.
     */
    private class ImageViewAnimationUpdater implements Animator.AnimatorListener {
        private final int drawableRes;
        private final ImageView imageView;
        private final int alpha;

        private ImageViewAnimationUpdater(ImageView imageView, int drawableRes, int alpha){
            this.drawableRes = drawableRes;
            this.imageView = imageView;
            this.alpha = alpha;
        }
        @Override
        public void onAnimationStart(Animator animation) {
            if(alpha < 0) return;
            Drawable d = this.imageView.getDrawable();
            if(d == null) return;
            d.setAlpha(alpha);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            this.imageView.setImageResource(this.drawableRes);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
