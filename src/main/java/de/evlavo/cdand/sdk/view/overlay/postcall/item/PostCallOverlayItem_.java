/*
 * Subclass of PostCallOverlayItem that inflates the post-call item layout and binds its icon and
 * text views to mIconView and mTextView. Unlike the booking-link item, it fills in no content
 * after binding, so callers set the icon and text themselves. Each constructor runs init_, which
 * registers this object on its own notifier and then restores the earlier current notifier.
 * onFinishInflate inflates only once and then fires the notifier. The build methods call
 * onFinishInflate before returning.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostCallOverlayItem_
    extends PostCallOverlayItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated a second time when onFinishInflate is called more than
     * once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallOverlayItem_(Context context) {
        super(context);
        init_();
    }

    public PostCallOverlayItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallOverlayItem_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * A directly constructed instance would have no child views until onFinishInflate runs, so
     * build runs it before returning.
     */
    public static PostCallOverlayItem build(Context context) {
        PostCallOverlayItem_ instance = new PostCallOverlayItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.postcall_overlay_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This registers on whichever notifier is current, which is why this instance's notifier
        // was made current on the line above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // An unchecked cast. A wrong expected type fails with ClassCastException in the caller,
        // not here.
        return ((T) findViewById(id));
    }

    public static PostCallOverlayItem build(Context context, AttributeSet attrs) {
        PostCallOverlayItem_ instance = new PostCallOverlayItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallOverlayItem build(Context context, AttributeSet attrs, int defStyle) {
        PostCallOverlayItem_ instance = new PostCallOverlayItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only binding happens here, with nothing like onAfterViews afterwards, so both views keep
        // the layout's default content until a caller updates them.
        mIconView = ((ImageView) hasViews.internalFindViewById(R.id.icon));
        mTextView = ((TextView) hasViews.internalFindViewById(R.id.text));
    }

}
