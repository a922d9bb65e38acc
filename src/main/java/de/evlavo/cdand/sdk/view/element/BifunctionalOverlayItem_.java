/*
 * Turns a BifunctionalOverlayItem into a working view by inflating its layout into itself and
 * binding its two items. Each constructor registers the view as a listener on its own notifier. On
 * the first onFinishInflate call, from XML inflation or a build method, the layout is inflated and
 * the notifier calls onViewChanged, which fills mItemOne and mItemTwo. After that the update
 * methods can be used, and the alreadyInflated_ flag stops later calls from inflating again.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BifunctionalOverlayItem_
    extends BifunctionalOverlayItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so the layout is added at most once per instance, however many times
     * onFinishInflate runs.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BifunctionalOverlayItem_(Context context) {
        super(context);
        init_();
    }

    public BifunctionalOverlayItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BifunctionalOverlayItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Calls onFinishInflate itself, because the framework only does so for views inflated from
     * XML; otherwise both item fields would stay null.
     */
    public static BifunctionalOverlayItem build(Context context) {
        BifunctionalOverlayItem_ instance = new BifunctionalOverlayItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_bifunctional_overlay_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this view's notifier, and the notifier that was current before is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static BifunctionalOverlayItem build(Context context, AttributeSet attrs) {
        BifunctionalOverlayItem_ instance = new BifunctionalOverlayItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BifunctionalOverlayItem build(Context context, AttributeSet attrs, int defStyleAttr) {
        BifunctionalOverlayItem_ instance = new BifunctionalOverlayItem_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The item_one view must be an OverlayItem, or this cast throws ClassCastException.
        mItemOne = (OverlayItem) hasViews.internalFindViewById(R.id.item_one);
        mItemTwo = (AppCompatImageView) hasViews.internalFindViewById(R.id.item_two);
    }

}
