/*
 * Builds the spam contact tile using AndroidAnnotations. Each constructor registers this view for
 * view-change callbacks and fetches the preferences and event singletons. onFinishInflate then
 * inflates cd_sdk_contact_tile into this view and fires the notifier, which calls onViewChanged to
 * bind the tile's widget fields. The widget fields stay null until that inflation has happened.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostCallSpamContactTile_
        extends PostCallSpamContactTile
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and the views are bound once, even if both
     * a build factory and the framework call it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallSpamContactTile_(Context context) {
        super(context);
        init_();
    }

    public PostCallSpamContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallSpamContactTile_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code gets no framework inflate callback, so each factory calls
     * onFinishInflate itself before returning the instance.
     */
    public static PostCallSpamContactTile build(Context context) {
        PostCallSpamContactTile_ instance = new PostCallSpamContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_contact_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current so the registration attaches to it, then restores the
        // previous one so an enclosing view under construction keeps its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked and the type comes from the assigned field, so an id whose view
        // has another type fails with ClassCastException at that assignment.
        return (T) findViewById(id);
    }

    public static PostCallSpamContactTile build(Context context, AttributeSet attrs) {
        PostCallSpamContactTile_ instance = new PostCallSpamContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallSpamContactTile build(Context context, AttributeSet attrs, int defStyleAttr) {
        PostCallSpamContactTile_ instance = new PostCallSpamContactTile_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the inflated layout leaves its field null.
        mContactIcon = hasViews.internalFindViewById(R.id.ic_contactIcon);
        mName = hasViews.internalFindViewById(R.id.txt_displayName);
        mRatingBar = hasViews.internalFindViewById(R.id.rating_bar);
        mInfo = hasViews.internalFindViewById(R.id.txt_info);
        mBtnRate = hasViews.internalFindViewById(R.id.btn_rate);
        mLayRoot = hasViews.internalFindViewById(R.id.contact_tile);
        mLayItemContainer = hasViews.internalFindViewById(R.id.lay_item_container);
        mDivider = hasViews.internalFindViewById(R.id.divider);
    }

}
