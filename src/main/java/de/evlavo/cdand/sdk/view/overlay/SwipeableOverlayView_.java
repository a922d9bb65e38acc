/*
 * Concrete SwipeableOverlayView that gets its PreferencesManager during construction and announces
 * itself to view-change listeners once after inflation. Each constructor runs init_ after the
 * super chain. Each build factory constructs an instance and then calls onFinishInflate, so
 * objects created in code go through the same post-inflation step as ones created from XML.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.controller.PreferencesManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SwipeableOverlayView_
    extends SwipeableOverlayView
    implements HasViews
{

    /**
     * Guards onFinishInflate so the notification runs once, even when both build and the framework
     * call it.
     */
    private boolean alreadyInflated_ = (false);

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SwipeableOverlayView_(
        OverlayViewListener listener, Context context) {
        super(listener, context);
        init_();
    }

    public SwipeableOverlayView_(
        OverlayViewListener listener, Context context, AttributeSet attrs) {
        super(listener, context, attrs);
        init_();
    }

    public SwipeableOverlayView_(
        OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        super(listener, context, attrs, defStyleAttr);
        init_();
    }

    public SwipeableOverlayView_(
        OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(listener, context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static SwipeableOverlayView build(
        OverlayViewListener listener, Context context) {
        SwipeableOverlayView_ instance = new SwipeableOverlayView_(listener, context);
        // Calling onFinishInflate here replaces the framework call, which only happens when the
        // view is inflated from layout XML.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's own notifier while the field
        // is injected and is then restored, so any registration made during injection attaches to
        // this view and not to another view being built.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        SwipeableOverlayView_.this.mPrefManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast: a wrong T causes a ClassCastException at the caller's
        // assignment, not here.
        return ((T) findViewById(id));
    }

    public static SwipeableOverlayView build(
        OverlayViewListener listener, Context context, AttributeSet attrs) {
        SwipeableOverlayView_ instance = new SwipeableOverlayView_(listener, context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SwipeableOverlayView build(
        OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr) {
        SwipeableOverlayView_ instance = new SwipeableOverlayView_(listener, context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static SwipeableOverlayView build(
        OverlayViewListener listener, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        SwipeableOverlayView_ instance = new SwipeableOverlayView_(listener, context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

}
