/*
 * Gives PermissionOverlay its AndroidAnnotations wiring. Constructors call init_ to register this
 * view on a private notifier and set mTextManager. onFinishInflate inflates the bottom-aligned
 * overlay layout on its first call and fires onViewChanged to bind the child views. The build
 * factories construct the view and run that step, since no inflater does so for code-made views.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.FeatureAwareTextManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PermissionOverlay_ extends PermissionOverlay implements HasViews,
    OnViewChangedListener {

    /**
     * Keeps inflation to a single run no matter how often onFinishInflate is called.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Private notifier whose only listener is this view, registered in init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PermissionOverlay_(Context context) {
        super(context);
        init_();
    }

    public PermissionOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PermissionOverlay_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PermissionOverlay build(Context context) {
        PermissionOverlay_ instance_ = new PermissionOverlay_(context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if ( !alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, after the first-pass binding, so the superclass can use the fields.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier just long enough to register, then restores the earlier
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Ready before the view can be shown, because updateView reads the message id from it.
        mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static PermissionOverlay build(Context context, AttributeSet attrs) {
        PermissionOverlay_ instance_ = new PermissionOverlay_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    public static PermissionOverlay build(Context context, AttributeSet attrs, int defStyle) {
        PermissionOverlay_ instance_ = new PermissionOverlay_(context, attrs, defStyle);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A mismatched widget type throws ClassCastException, and an id absent from the layout
        // leaves the field null.
        mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    }

}
