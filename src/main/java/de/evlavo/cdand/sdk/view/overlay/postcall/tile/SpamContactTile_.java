/*
 * Generated AndroidAnnotations subclass that completes SpamContactTile. Its constructors inject
 * the preference and event singletons, and onFinishInflate inflates the standard contact tile
 * layout into the view and then binds the view fields. Objects created in code come from build,
 * which calls onFinishInflate directly. XML inflation reaches the same method through the
 * framework, and alreadyInflated_ ensures the layout is inflated only once.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.view.element.ContactIcon;
import de.evlavo.cdand.sdk.view.element.RatingBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SpamContactTile_
        extends SpamContactTile
        implements HasViews, OnViewChangedListener
{

    /**
     * Set by the first onFinishInflate, so any later call goes straight to the superclass.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Holds this view as a listener, registered in init_, and is fired right after inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SpamContactTile_(Context context) {
        super(context);
        init_();
    }

    public SpamContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SpamContactTile_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static SpamContactTile build(Context context) {
        SpamContactTile_ instance = new SpamContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates into this view itself, so the tile's children become its own and
            // findViewById can reach them.
            inflate(getContext(), de.evlavo.cdand.sdk.R.layout.postcall_overlay_contact_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs onViewChangedNotifier_ as the current notifier for a moment so that the
        // registration targets it, then restores the previous one so that nested generated views
        // keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both controllers are fetched while the object is being built, so they exist before any
        // update method can use them.
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static SpamContactTile build(Context context, AttributeSet attrs) {
        SpamContactTile_ instance = new SpamContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SpamContactTile build(Context context, AttributeSet attrs, int defStyleAttr) {
        SpamContactTile_ instance = new SpamContactTile_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mContactIcon = ((ContactIcon) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.ic_contactIcon));
        mName = ((TextView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.txt_displayName));
        mCategory = ((TextView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.txt_info));
        mRatingBar = ((RatingBarView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.rating_bar));
        mSpamFooter = ((TextView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.spam_footer));
        mLayContent = ((LinearLayout) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.lay_item_container));
        mDivider = hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.divider);
    }

}
