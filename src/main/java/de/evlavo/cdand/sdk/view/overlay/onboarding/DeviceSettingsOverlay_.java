/*
 * Adds AndroidAnnotations wiring to DeviceSettingsOverlay. The constructors register this view
 * with a private OnViewChangedNotifier and assign mTextManager, which updateView later needs for
 * the message id. The build factories then force onFinishInflate, which inflates the
 * bottom-aligned overlay layout and calls back onViewChanged to bind the child view fields.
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

public final class DeviceSettingsOverlay_ extends DeviceSettingsOverlay implements HasViews, OnViewChangedListener {

    /**
     * Becomes true on the first onFinishInflate, so a second call skips inflation instead of
     * adding a duplicate layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DeviceSettingsOverlay_(Context context) {
        super(context);
        init_();
    }

    public DeviceSettingsOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DeviceSettingsOverlay_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Each build overload mirrors a constructor and calls onFinishInflate, because code-built
     * views are not finished by a layout inflater.
     */
    public static DeviceSettingsOverlay build(Context context) {
        DeviceSettingsOverlay_ instance_ = new DeviceSettingsOverlay_(context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if ( !alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            // Calls onViewChanged with this view, so the fields are bound straight after
            // inflation.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Temporarily replaces the static notifier so that registerOnViewChangedListener attaches this
     * view to onViewChangedNotifier_, then puts the old notifier back.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static DeviceSettingsOverlay build(Context context, AttributeSet attrs) {
        DeviceSettingsOverlay_ instance_ = new DeviceSettingsOverlay_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    public static DeviceSettingsOverlay build(Context context, AttributeSet attrs, int defStyle) {
        DeviceSettingsOverlay_ instance_ = new DeviceSettingsOverlay_(context, attrs, defStyle);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds views by id from the inflated layout. A mismatched widget type fails the cast, and
        // an absent id yields null.
        mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    }

}
