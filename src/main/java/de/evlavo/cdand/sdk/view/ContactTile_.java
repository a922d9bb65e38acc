/*
 * Subclass of ContactTile that inflates the tile layout and binds its child views to the inherited
 * fields. Each constructor calls init_, which registers this object on its own notifier and fills
 * the preferences and event-broadcaster fields. Later, onFinishInflate inflates the layout once
 * and fires the notifier, and that calls onViewChanged to look up the views. The framework calls
 * onFinishInflate when the tile comes from XML. The static build methods call it themselves, so
 * code that creates the tile in Java gets the same bound state.
 */
package de.evlavo.cdand.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

public final class ContactTile_
    extends ContactTile
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes inflation happen only once, even if onFinishInflate is called again, for example by
     * build and later by a parent. A second inflate would add a second copy of the layout's
     * children.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Each instance has its own notifier, so notifyViewChanged reaches only the listeners
     * registered during this instance's init_, which means only this object.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ContactTile_(Context context) {
        super(context);
        init_();
    }

    public ContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ContactTile_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Plain construction does not run onFinishInflate, so the child views would not exist and the
     * bound fields would stay null. build calls it before returning.
     */
    public static ContactTile build(Context context) {
        ContactTile_ instance = new ContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the layout's children directly under the tile, so
            // findViewById can find them.
            inflate(getContext(), R.layout.postcall_overlay_contact_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The base class runs its onFinishInflate only after the fields have been bound above, so
        // any base handling there sees them set.
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener registers on whatever notifier is current. Swapping in
        // this instance's notifier first makes the registration land on it. replaceNotifier
        // returns the notifier that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        // Puts the earlier notifier back, so views being built around this one keep registering on
        // their own notifier and not on this tile's.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. If the found view is not of the type the caller expects, the
        // ClassCastException happens at the caller's assignment, not here.
        return ((T) findViewById(id));
    }

    public static ContactTile build(Context context, AttributeSet attrs) {
        ContactTile_ instance = new ContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ContactTile build(Context context, AttributeSet attrs, int defStyle) {
        ContactTile_ instance = new ContactTile_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves the field null. An id that points to a different
        // view type throws ClassCastException here.
        mContactIcon = ((ContactIcon) hasViews.internalFindViewById(R.id.ic_contactIcon));
        mName = ((TextView) hasViews.internalFindViewById(R.id.txt_displayName));
        mCategory = ((TextView) hasViews.internalFindViewById(R.id.txt_info));
        mRatingBar = ((RatingBarView) hasViews.internalFindViewById(R.id.rating_bar));
        mSpamFooter = ((TextView) hasViews.internalFindViewById(R.id.spam_footer));
        mLayContent = ((LinearLayout) hasViews.internalFindViewById(R.id.lay_item_container));
        mDivider = hasViews.internalFindViewById(R.id.divider);
    }

}
