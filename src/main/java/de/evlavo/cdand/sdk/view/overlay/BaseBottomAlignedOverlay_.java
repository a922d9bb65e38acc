/*
 * Subclass of BaseBottomAlignedOverlay that inflates the bottom-aligned overlay layout into itself
 * and looks up the menu button, outer column, top, content and header views. The constructors
 * register this object as a view-changed listener through init_. onFinishInflate then inflates the
 * layout and fires the notification, which runs onViewChanged to fill the fields. Until that
 * happens the fields are null, so showHeader and the add methods need onFinishInflate to have run;
 * each build factory calls it before returning.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseBottomAlignedOverlay_
        extends BaseBottomAlignedOverlay
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a second onFinishInflate call from inflating the layout again and adding a duplicate
     * set of children.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BaseBottomAlignedOverlay_(OverlayViewListener overlayViewListener, Context context) {
        super(overlayViewListener, context);
        init_();
    }

    public BaseBottomAlignedOverlay_(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs) {
        super(overlayViewListener, context, attrs);
        init_();
    }

    public BaseBottomAlignedOverlay_(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(overlayViewListener, context, attrs, defStyleAttr);
        init_();
    }

    public static BaseBottomAlignedOverlay build(OverlayViewListener overlayViewListener, Context context) {
        BaseBottomAlignedOverlay_ instance = new BaseBottomAlignedOverlay_(overlayViewListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation must come before the notification, because onViewChanged looks the views
            // up by id inside the tree that was just inflated.
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this view's own notifier, which is swapped in only for this step.
        // As a result, onViewChanged runs when this view notifies, and the previous notifier is
        // put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type must match the view with that id, or a
        // ClassCastException surfaces at the assignment.
        return (T) findViewById(id);
    }

    public static BaseBottomAlignedOverlay build(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs) {
        BaseBottomAlignedOverlay_ instance = new BaseBottomAlignedOverlay_(overlayViewListener, context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BaseBottomAlignedOverlay build(OverlayViewListener overlayViewListener, Context context, AttributeSet attrs, int defStyleAttr) {
        BaseBottomAlignedOverlay_ instance = new BaseBottomAlignedOverlay_(overlayViewListener, context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mBtnMenu = hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = hasViews.internalFindViewById(R.id.overlay_header);
    }

}
