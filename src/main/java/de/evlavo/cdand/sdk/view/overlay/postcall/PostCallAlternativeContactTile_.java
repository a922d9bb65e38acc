/*
 * Subclass of PostCallAlternativeContactTile that supplies its views and beans. Each constructor
 * runs init_, which registers the tile on a private OnViewChangedNotifier and fetches the
 * PreferencesManager and EventBroadcaster singletons. Next, the build() factories call
 * onFinishInflate, which inflates the contact tile layout into the tile once and notifies. In
 * response, onViewChanged stores the icon, name, rating bar, info text, rate button, containers
 * and divider into the parent's fields. updateView relies on those fields, so callers obtain tiles
 * through build().
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.view.element.ContactIcon;
import de.evlavo.cdand.sdk.view.element.RatingBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * In the shape of PostCallContactTile_ beside it (AndroidAnnotations); no annotation processor
 * runs in this build. Written from its callers in this tree; the first commit does not hold this
 * class.
 */
public final class PostCallAlternativeContactTile_
    extends PostCallAlternativeContactTile
    implements HasViews, OnViewChangedListener {

    /**
     * Becomes true on first inflation and is never reset, so the layout is added at most once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallAlternativeContactTile_(Context context) {
        super(context);
        // The constructor only injects beans; inflation happens later in onFinishInflate.
        init_();
    }

    public PostCallAlternativeContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallAlternativeContactTile_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Our notifier is installed only while the listener is registered and the beans are
        // fetched, then the caller's notifier is restored, so nested builds do not steal each
        // other's registrations.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The guard lets onFinishInflate be called both by build() and by the framework without
        // inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_contact_tile, this);
            // Binds the view fields in onViewChanged; until this runs they are all null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, after the guarded block has had its one chance to inflate.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so T comes from the call site; onViewChanged casts explicitly as
        // well.
        return (T) findViewById(id);
    }

    /**
     * Use build() rather than the constructor: it inflates and binds the views, which updateView
     * needs.
     */
    public static PostCallAlternativeContactTile build(Context context) {
        PostCallAlternativeContactTile_ instance = new PostCallAlternativeContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Forwards attrs to the two-argument constructor, then inflates and binds just like
     * build(Context).
     */
    public static PostCallAlternativeContactTile build(Context context, AttributeSet attrs) {
        PostCallAlternativeContactTile_ instance = new PostCallAlternativeContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Three-argument variant; it behaves like the others and returns the tile already bound.
     */
    public static PostCallAlternativeContactTile build(Context context, AttributeSet attrs, int defStyle) {
        PostCallAlternativeContactTile_ instance = new PostCallAlternativeContactTile_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Called by the notifier only after the tile layout is inflated, so all lookups run against
     * that layout.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must be present in the inflated layout, or the field stays null and a wrong view
        // type fails the cast.
        mContactIcon = (ContactIcon) hasViews.internalFindViewById(R.id.ic_contactIcon);
        mName = (TextView) hasViews.internalFindViewById(R.id.txt_displayName);
        mRatingBar = (RatingBarView) hasViews.internalFindViewById(R.id.rating_bar);
        mInfo = (TextView) hasViews.internalFindViewById(R.id.txt_info);
        mBtnRate = (ImageButton) hasViews.internalFindViewById(R.id.btn_rate);
        mLayRoot = (LinearLayout) hasViews.internalFindViewById(R.id.contact_tile);
        mLayItemContainer = (LinearLayout) hasViews.internalFindViewById(R.id.lay_item_container);
        // No cast here: the divider is kept as a plain View.
        mDivider = hasViews.internalFindViewById(R.id.divider);
    }

}
