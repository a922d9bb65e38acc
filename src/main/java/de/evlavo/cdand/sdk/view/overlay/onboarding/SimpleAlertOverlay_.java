/*
 * Subclass of SimpleAlertOverlay that inflates its layout and binds its fields without XML.
 * Construction runs init_, which registers this view on a private OnViewChangedNotifier and
 * assigns mTextManager. The build() factories follow with onFinishInflate, which adds the
 * bottom-aligned overlay layout as children of this view. It then notifies, and onViewChanged
 * stores the menu button, overlay, top, content and header views into the parent's fields. Without
 * build() or XML inflation, those fields stay null.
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

/**
 * In the shape of DrawOverPermissionOverlay_ beside it (AndroidAnnotations); no annotation
 * processor runs in this build. Written from its callers in this tree; the first commit does not
 * hold this class.
 */
public final class SimpleAlertOverlay_ extends SimpleAlertOverlay implements HasViews,
    OnViewChangedListener {

    /**
     * Guards the one-time inflation; it is false only until the first onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SimpleAlertOverlay_(Context context) {
        super(context);
        // Runs after super(context), so mTextManager is still unset during the parent's
        // constructor.
        init_();
    }

    public SimpleAlertOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SimpleAlertOverlay_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Calls onFinishInflate directly because a view built in code is never inflated by the
     * framework.
     */
    public static SimpleAlertOverlay build(Context context) {
        SimpleAlertOverlay_ instance_ = new SimpleAlertOverlay_(context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        // Prevents adding the layout twice if onFinishInflate is reached from both build() and XML
        // inflation.
        if ( !alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            // Triggers onViewChanged, which fills the view fields used by updateView.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Called outside the guard, so the parent's onFinishInflate runs on each call even when
        // inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // The earlier notifier is restored at the end so registration stays scoped to this view.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before inflation so the text lookups in updateView are available once views are
        // bound.
        mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks up ids in this view's own children, which is where onFinishInflate inflated the
        // layout.
        return findViewById(id);
    }

    /**
     * Like build(Context), with attrs forwarded to the matching constructor.
     */
    public static SimpleAlertOverlay build(Context context, AttributeSet attrs) {
        SimpleAlertOverlay_ instance_ = new SimpleAlertOverlay_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    /**
     * Adds defStyle to the constructor call; like the other build variants, it inflates and binds
     * before returning.
     */
    public static SimpleAlertOverlay build(Context context, AttributeSet attrs, int defStyle) {
        SimpleAlertOverlay_ instance_ = new SimpleAlertOverlay_(context, attrs, defStyle);
        instance_.onFinishInflate();
        return instance_;
    }

    /**
     * Called only by the notifier after inflation; the guard in onFinishInflate means this happens
     * once per instance.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Casts must agree with the widget types in the layout or binding fails with
        // ClassCastException.
        mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    }

}
