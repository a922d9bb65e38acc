/*
 * Subclass of PostCallOverlayButtons that inflates the buttons layout and assigns its two buttons
 * to mBtnLeft and mBtnRight. Each constructor runs init_, which makes this instance's notifier
 * current just long enough to register this object on it, then restores the earlier notifier.
 * onFinishInflate inflates once and fires the notifier, and the notifier calls onViewChanged to
 * bind the buttons. The static build methods call onFinishInflate before returning, so
 * updateBtnLeft and updateBtnRight work on the result straight away.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostCallOverlayButtons_
    extends PostCallOverlayButtons
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the buttons layout twice, which would add duplicate buttons and
     * rebind the fields to the second copy.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostCallOverlayButtons_(Context context) {
        super(context);
        init_();
    }

    public PostCallOverlayButtons_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PostCallOverlayButtons_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Without the onFinishInflate call, both button fields would stay null and the update methods
     * would have nothing to act on.
     */
    public static PostCallOverlayButtons build(Context context) {
        PostCallOverlayButtons_ instance = new PostCallOverlayButtons_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the inflated buttons under this layout, where
            // findViewById looks for them.
            inflate(getContext(), R.layout.postcall_overlay_buttons, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration goes to the current notifier, so this instance's notifier stands
        // in during the call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // An unchecked cast. Callers that expect the wrong view type get a ClassCastException at
        // their own assignment.
        return ((T) findViewById(id));
    }

    public static PostCallOverlayButtons build(Context context, AttributeSet attrs) {
        PostCallOverlayButtons_ instance = new PostCallOverlayButtons_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallOverlayButtons build(Context context, AttributeSet attrs, int defStyle) {
        PostCallOverlayButtons_ instance = new PostCallOverlayButtons_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout lacks either id, that field stays null. If the id points to something
        // other than a Button, the cast throws.
        mBtnLeft = ((Button) hasViews.internalFindViewById(R.id.btn_left));
        mBtnRight = ((Button) hasViews.internalFindViewById(R.id.btn_right));
    }

}
