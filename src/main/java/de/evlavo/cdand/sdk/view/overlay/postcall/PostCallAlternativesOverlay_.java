/*
 * Subclass of PostCallAlternativesOverlay that supplies its dependencies and view references in
 * the AndroidAnnotations pattern. Each constructor calls init_, which injects the contact service,
 * event broadcaster and preferences manager and registers this instance as the listener on its own
 * notifier. Inflation happens in onFinishInflate: the bottom-aligned overlay layout is inflated
 * into this view, then the notifier calls onViewChanged, which looks up the five view fields. The
 * static build methods construct an instance and call onFinishInflate themselves, and the
 * alreadyInflated_ flag keeps any later second call from inflating again.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.model.ContactService_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * In the shape of PostCallSpamOverlay_ beside it (AndroidAnnotations); no annotation processor
 * runs in this build. Written from its callers in this tree; the first commit does not hold this
 * class.
 */
public final class PostCallAlternativesOverlay_
        extends PostCallAlternativesOverlay
        implements HasViews, OnViewChangedListener
{

    /**
     * Set once the layout has been inflated and never reset, so inflation happens at most once per
     * instance.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier: init_ registers this view on it, and onFinishInflate fires it once
     * the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallAlternativesOverlay_(Context context) {
        super(context);
        init_();
    }

    public PostCallAlternativesOverlay_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallAlternativesOverlay_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Code path for creating the overlay. onFinishInflate is called by hand because no layout
     * inflater calls it for a view created with new, and without it the view fields would stay
     * null.
     */
    public static PostCallAlternativesOverlay build(Context context) {
        PostCallAlternativesOverlay_ instance = new PostCallAlternativesOverlay_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against a double inflate when build and the framework both call onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This view is the root, so the layout's children are attached directly to it.
            inflate(getContext(), R.layout.cd_sdk_bottom_aligned_overlay, this);
            // View fields are filled here, before super.onFinishInflate, so superclass code
            // running in that hook can already use them.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this instance's notifier only; the previous global notifier is
        // restored at the end so other views being built are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mContactService = ContactService_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        // mPreferenceManager must be set here because showHintIfNeeded dereferences it without a
        // null check.
        mPreferenceManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup that onViewChanged uses through HasViews. The cast is unchecked, so a field of the
     * wrong type fails only where the result is assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Same as build(Context), but the attributes are passed on to the view constructor.
     */
    public static PostCallAlternativesOverlay build(Context context, AttributeSet attrs) {
        PostCallAlternativesOverlay_ instance = new PostCallAlternativesOverlay_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallAlternativesOverlay build(Context context, AttributeSet attrs, int defStyleAttr) {
        PostCallAlternativesOverlay_ instance = new PostCallAlternativesOverlay_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Fills the view fields from the inflated layout. An id that is absent from the layout leaves
     * its field null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        mBtnMenu = hasViews.internalFindViewById(R.id.btn_menu);
        mOverlay = hasViews.internalFindViewById(R.id.overlay);
        mOverlayTop = hasViews.internalFindViewById(R.id.overlay_top);
        mOverlayContent = hasViews.internalFindViewById(R.id.overlay_content);
        mOverlayHeader = hasViews.internalFindViewById(R.id.overlay_header);
    }

}
