/*
 * Extends ContactPermissionOverlay with AndroidAnnotations view wiring. Each constructor runs
 * init_, which registers this object with its own OnViewChangedNotifier and sets mTextManager. The
 * build factories construct an instance and call onFinishInflate. That call inflates the
 * bottom-aligned overlay layout into this view and fires the notifier, so onViewChanged binds the
 * menu, header, top and content fields before super.onFinishInflate runs.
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

public final class ContactPermissionOverlay_ extends ContactPermissionOverlay implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice, because onFinishInflate can be reached both from
     * XML inflation and from build.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Private to this instance, so notifyViewChanged reaches only the listener registered here in
     * init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ContactPermissionOverlay_(Context context) {
        super(context);
        init_();
    }

    public ContactPermissionOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ContactPermissionOverlay_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * A view created in code never gets onFinishInflate from a layout inflater, so build calls it
     * itself to inflate and bind the child views.
     */
    public static ContactPermissionOverlay build(Context context) {
        ContactPermissionOverlay_ instance_ = new ContactPermissionOverlay_(context);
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
        // Runs on every call, but only after the fields are bound on the first pass, so superclass
        // logic can rely on them.
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped only while registering. This view lands on its
        // own notifier, and the previous one is restored for any enclosing component.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set during construction, before any updateView call reads message ids from it.
        mTextManager = FeatureAwareTextManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static ContactPermissionOverlay build(Context context, AttributeSet attrs) {
        ContactPermissionOverlay_ instance_ = new ContactPermissionOverlay_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    public static ContactPermissionOverlay build(Context context, AttributeSet attrs, int defStyle) {
        ContactPermissionOverlay_ instance_ = new ContactPermissionOverlay_(context, attrs, defStyle);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A cast throws ClassCastException if the layout's view type for that id changes, and an
        // id missing from the layout leaves the field null.
        mBtnMenu = (ImageView) hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = (LinearLayout) hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = (FrameLayout) hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = (RelativeLayout) hasViews.internalFindViewById(R.id.overlay_header);
    }

}
