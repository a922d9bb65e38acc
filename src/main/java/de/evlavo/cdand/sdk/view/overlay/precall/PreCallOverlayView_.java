/*
 * Turns PreCallOverlayView into a ready view. Every constructor delegates to the matching
 * superclass constructor, registers the instance on its own OnViewChangedNotifier and injects
 * mPrefManager. On its first call, onFinishInflate inflates the pre-call overlay layout into this
 * view and fires the notifier, whose onViewChanged callback binds mBtnMenu and mContent, the two
 * fields setDisplayData needs. The eight build methods mirror the eight constructors and call
 * onFinishInflate themselves, so code that creates the overlay in code rather than from XML gets a
 * bound view back.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.view.overlay.OverlayViewListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreCallOverlayView_
        extends PreCallOverlayView
        implements HasViews, OnViewChangedListener {

    /**
     * Limits inflation and binding to one run per instance. Without it, a second onFinishInflate
     * would inflate the layout into this view again and add a duplicate set of children.
     */
    private boolean alreadyInflated_ = false;

    /**
     * init_ registers this view on this notifier, so notifyViewChanged calls back this view's
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreCallOverlayView_(Context context) {
        super(context);
        init_();
    }

    public PreCallOverlayView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreCallOverlayView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public PreCallOverlayView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public PreCallOverlayView_(OverlayViewListener listener, Context context) {
        super(listener, context);
        init_();
    }

    public PreCallOverlayView_(OverlayViewListener listener, Context context, AttributeSet attrs) {
        super(listener, context, attrs);
        init_();
    }

    public PreCallOverlayView_(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(listener, context, attrs, defStyleAttr);
        init_();
    }

    public PreCallOverlayView_(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(listener, context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static PreCallOverlayView build(Context context) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_precall_overlay, this);
            // Fired right after inflation, so the lookups in onViewChanged find the new children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, including when inflation is skipped, so the superclass finish logic
        // still executes.
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier returns the notifier that was current, and it is restored afterwards;
        // registration happens against the temporarily current one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set here, before any inflation, so mPrefManager is available by the time onFinishInflate
        // runs.
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static PreCallOverlayView build(Context context, AttributeSet attrs) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallOverlayView build(Context context, AttributeSet attrs, int defStyleAttr) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallOverlayView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The listener variants pass the listener through to SwipeableOverlayView, while the variants
     * without a listener hand it null.
     */
    public static PreCallOverlayView build(OverlayViewListener listener, Context context) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(listener, context);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallOverlayView build(OverlayViewListener listener, Context context, AttributeSet attrs) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(listener, context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallOverlayView build(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(listener, context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallOverlayView build(OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        PreCallOverlayView_ instance = new PreCallOverlayView_(listener, context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mBtnMenu = ((ImageView) hasViews.internalFindViewById(R.id.btn_menu));
        // The FrameLayout with this id becomes the container that setDisplayData clears and fills.
        mContent = ((FrameLayout) hasViews.internalFindViewById(R.id.cd_sdk_contact_tile));
    }

}
