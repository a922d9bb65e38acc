/*
 * Concrete overlay that injects collaborators, inflates the bottom-aligned overlay layout and
 * binds the container views that PostCallOverlay and its superclass use. Each build method runs a
 * constructor, whose init_ assigns mContactService, mEventBroadcaster and mPreferenceManager and
 * registers this view as a listener on its own notifier. build then calls onFinishInflate, which
 * inflates cd_sdk_bottom_aligned_overlay once and fires the notifier. That runs onViewChanged,
 * which looks up mBtnMenu and the overlay containers by id. Only once this sequence finishes can
 * updateView use those fields without hitting null.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.model.ContactService_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostCallOverlay_
        extends PostCallOverlay
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures the layout is inflated only once, even when onFinishInflate is called by both build
     * and the framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallOverlay_(Context context) {
        super(context);
        init_();
    }

    public PostCallOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallOverlay_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The notifier swap scopes the listener registration to this instance. The previous
        // notifier is restored so that an outer build in progress is not disturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mContactService = ContactService_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        mPreferenceManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout is inflated into this view, so its children are found by findViewById
            // when onViewChanged runs.
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * This is the entry point for a ready overlay: the constructor injects the services, and
     * onFinishInflate binds the views before the instance is returned.
     */
    public static PostCallOverlay build(Context context) {
        PostCallOverlay_ instance = new PostCallOverlay_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallOverlay build(Context context, AttributeSet attrs) {
        PostCallOverlay_ instance = new PostCallOverlay_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallOverlay build(Context context, AttributeSet attrs, int defStyle) {
        PostCallOverlay_ instance = new PostCallOverlay_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field expects a view of the cast type under its id. A missing id leaves the field
        // null, and the first use in updateView or showHintView would then fail.
        mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    }

}
