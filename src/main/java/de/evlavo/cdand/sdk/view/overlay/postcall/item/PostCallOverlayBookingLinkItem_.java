/*
 * Subclass of PostCallOverlayBookingLinkItem that inflates the shared post-call item layout, binds
 * its icon and text views, and then fills them through onAfterViews. Each constructor calls init_,
 * which briefly makes this instance's notifier the current one so the listener registration lands
 * on it, then restores the earlier notifier. onFinishInflate inflates only once and fires the
 * notifier, which calls onViewChanged. The build methods call onFinishInflate themselves, so a
 * view created in Java ends up bound and labelled the same way as one inflated from XML.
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

public final class PostCallOverlayBookingLinkItem_
    extends PostCallOverlayBookingLinkItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a repeated onFinishInflate call from inflating the item layout a second time and
     * adding duplicate children.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallOverlayBookingLinkItem_(Context context) {
        super(context);
        init_();
    }

    public PostCallOverlayBookingLinkItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallOverlayBookingLinkItem_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Plain construction would leave mIconView and mTextView null, and updateView would never run.
     * build finishes inflation first.
     */
    public static PostCallOverlayBookingLinkItem build(Context context) {
        PostCallOverlayBookingLinkItem_ instance = new PostCallOverlayBookingLinkItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This is the same layout PostCallOverlayItem_ uses, so both items share the icon and
            // text ids bound below.
            inflate(getContext(), R.layout.postcall_overlay_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration goes to the current notifier, so this instance's own notifier is
        // swapped in first and the earlier one is put back after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // An unchecked cast: a type mismatch only shows up as a ClassCastException where the
        // caller uses the result.
        return ((T) findViewById(id));
    }

    public static PostCallOverlayBookingLinkItem build(Context context, AttributeSet attrs) {
        PostCallOverlayBookingLinkItem_ instance = new PostCallOverlayBookingLinkItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallOverlayBookingLinkItem build(Context context, AttributeSet attrs, int defStyle) {
        PostCallOverlayBookingLinkItem_ instance = new PostCallOverlayBookingLinkItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mIconView = ((ImageView) hasViews.internalFindViewById(R.id.icon));
        mTextView = ((TextView) hasViews.internalFindViewById(R.id.text));
        // Must come after both fields are set, because onAfterViews passes the icon, label and
        // colour to updateView, which fills these views.
        onAfterViews();
    }

}
