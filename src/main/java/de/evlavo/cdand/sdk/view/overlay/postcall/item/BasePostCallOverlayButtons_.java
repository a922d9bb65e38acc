/*
 * Gives the two-button bar its layout using AndroidAnnotations. Constructors only register this
 * view for view-change callbacks. onFinishInflate inflates cd_sdk_postcall_overlay_buttons and
 * fires the notifier, whose call to onViewChanged binds the left and right buttons. The button
 * update methods dereference those fields, so they work only after inflation.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BasePostCallOverlayButtons_
        extends BasePostCallOverlayButtons
        implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation, which would add the button layout to this view again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BasePostCallOverlayButtons_(Context context) {
        super(context);
        init_();
    }

    public BasePostCallOverlayButtons_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BasePostCallOverlayButtons_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Used when the bar is created in code: it constructs the bar and inflates it at once, so the
     * buttons exist before any update call.
     */
    public static BasePostCallOverlayButtons build(Context context) {
        BasePostCallOverlayButtons_ instance = new BasePostCallOverlayButtons_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_postcall_overlay_buttons, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // No singletons are needed here, so the swap only attaches this view to its own notifier
        // and then restores the caller's.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BasePostCallOverlayButtons build(Context context, AttributeSet attrs) {
        BasePostCallOverlayButtons_ instance = new BasePostCallOverlayButtons_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BasePostCallOverlayButtons build(Context context, AttributeSet attrs, int defStyleAttr) {
        BasePostCallOverlayButtons_ instance = new BasePostCallOverlayButtons_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both buttons are looked up in the inflated layout, and a missing id leaves the field
        // null.
        mBtnLeft = hasViews.internalFindViewById(R.id.btn_left);
        mBtnRight = hasViews.internalFindViewById(R.id.btn_right);
    }

}
