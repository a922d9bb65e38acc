/*
 * Wires PendingDecisionLocalContactsOverlay into AndroidAnnotations. Each constructor calls init_,
 * which registers this view as the sole listener of a private notifier and assigns mTextManager.
 * After that, onFinishInflate, called by an inflater or by a build factory, inflates the
 * bottom-aligned overlay layout and notifies the listener, so onViewChanged fills the view fields.
 * Only then does the superclass finish its own onFinishInflate.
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

public final class PendingDecisionLocalContactsOverlay_ extends PendingDecisionLocalContactsOverlay implements
    HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when onFinishInflate runs more than once, for example from XML
     * and again by hand.
     */
    private boolean alreadyInflated_ = false;

    /**
     * One notifier per instance, so each overlay binds only its own child views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PendingDecisionLocalContactsOverlay_(Context context) {
        super(context);
        init_();
    }

    public PendingDecisionLocalContactsOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PendingDecisionLocalContactsOverlay_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Calls onFinishInflate explicitly because views built in code are never finished by an
     * inflater. Skipping it would leave the layout uninflated.
     */
    public static PendingDecisionLocalContactsOverlay build(Context context) {
        PendingDecisionLocalContactsOverlay_ instance_ = new PendingDecisionLocalContactsOverlay_(context);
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
        // Executed even on repeated calls, and always after the first binding, so superclass code
        // can use the bound fields.
        super.onFinishInflate();
    }

    private void init_() {
        // The previous static notifier is saved and restored around registration, so this view
        // does not disturb any enclosing component's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned at construction time, which keeps it ready before updateView asks it for the
        // message id.
        mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to findViewById, with the return type inferred from the caller's assignment.
        return findViewById(id);
    }

    public static PendingDecisionLocalContactsOverlay build(Context context, AttributeSet attrs) {
        PendingDecisionLocalContactsOverlay_ instance_ = new PendingDecisionLocalContactsOverlay_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    public static PendingDecisionLocalContactsOverlay build(Context context, AttributeSet attrs, int defStyle) {
        PendingDecisionLocalContactsOverlay_ instance_ = new PendingDecisionLocalContactsOverlay_(
            context, attrs, defStyle);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts throw ClassCastException if the layout's widget for an id changes type, and an
        // id missing from the layout yields null.
        mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    }

}
