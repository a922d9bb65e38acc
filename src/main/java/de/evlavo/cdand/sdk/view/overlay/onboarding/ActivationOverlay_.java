/*
 * Concrete ActivationOverlay that injects mTextManager at construction, inflates the
 * bottom-aligned overlay layout into itself once, and then binds the base class's view fields.
 * init_ registers this object on its own notifier. onFinishInflate inflates and then notifies,
 * which calls onViewChanged on this object. The build factories run the same sequence for
 * instances made in code.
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

public final class ActivationOverlay_
    extends ActivationOverlay
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = (false);

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ActivationOverlay_(Context context) {
        super(context);
        // Field initializers have already run at this point, so init_ sees a non-null
        // onViewChangedNotifier_.
        init_();
    }

    public ActivationOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ActivationOverlay_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static ActivationOverlay build(Context context) {
        ActivationOverlay_ instance = new ActivationOverlay_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation must come before notifyViewChanged so that the lookups in onViewChanged
            // find the views.
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers with the notifier installed just above, so only this view's own
        // notifyViewChanged reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injected before any updateView, because AbstractAlertOverlay's default updateView reads
        // mTextManager.
        ActivationOverlay_.this.mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static ActivationOverlay build(Context context, AttributeSet attrs) {
        ActivationOverlay_ instance = new ActivationOverlay_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ActivationOverlay build(Context context, AttributeSet attrs, int defStyleAttr) {
        ActivationOverlay_ instance = new ActivationOverlay_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the inflated layout lacks that ID, and a view of another
        // type throws ClassCastException here.
        mBtnMenu = ((ImageView) hasViews.internalFindViewById(R.id.btn_menu));
        mOverlay = ((LinearLayout) hasViews.internalFindViewById(R.id.overlay));
        mOverlayTop = ((FrameLayout) hasViews.internalFindViewById(R.id.overlay_top));
        mOverlayContent = ((FrameLayout) hasViews.internalFindViewById(R.id.overlay_content));
        mOverlayHeader = ((RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header));
    }

}
