/*
 * Subclass of AppReviewView that supplies its event broadcaster at construction and gives
 * instances made in code the same one-time finish-inflate step as views inflated from XML. Every
 * constructor runs init_, and the build factories call onFinishInflate right after construction,
 * so the returned view is ready on return.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.controller.EventBroadcaster_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppReviewView_
    extends AppReviewView
    implements HasViews
{

    /**
     * Guards onFinishInflate so the view-changed notification fires only once, even if both build
     * and the framework call it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AppReviewView_(Context context) {
        super(context);
        init_();
    }

    public AppReviewView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AppReviewView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static AppReviewView build(Context context) {
        AppReviewView_ instance = new AppReviewView_(context);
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
        // Swaps in this view's notifier while the broadcaster is obtained, then restores the
        // previous one. Any registrations made during that call therefore attach to this view
        // rather than to whichever view was being set up before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static AppReviewView build(Context context, AttributeSet attrs) {
        AppReviewView_ instance = new AppReviewView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AppReviewView build(Context context, AttributeSet attrs, int defStyleAttr) {
        AppReviewView_ instance = new AppReviewView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

}
