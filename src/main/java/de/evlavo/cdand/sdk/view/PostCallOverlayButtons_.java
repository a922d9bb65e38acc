/*
 * Turns PostCallOverlayButtons into a working view by inflating its layout into itself and binding
 * the left and right buttons. Each constructor registers the view as a listener on its own
 * notifier. The first onFinishInflate call, from XML inflation or from a build method, inflates
 * the layout and notifies that listener, so onViewChanged finds both buttons. The alreadyInflated_
 * flag keeps inflation to one run per instance.
 */
package de.evlavo.cdand.sdk.view;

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
     * Becomes true on the first onFinishInflate call so repeat calls do not add the layout's
     * children again.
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

    public PostCallOverlayButtons_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created with new outside XML never gets onFinishInflate from the framework, so these
     * factories call it to inflate and bind the buttons.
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
            inflate(getContext(), R.layout.cd_sdk_postcall_overlay_buttons, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this view's notifier in just for the registration, then puts the previous one
        // back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a view of the wrong type fails only at the explicit cast in
        // onViewChanged.
        return ((T) findViewById(id));
    }

    public static PostCallOverlayButtons build(Context context, AttributeSet attrs) {
        PostCallOverlayButtons_ instance = new PostCallOverlayButtons_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PostCallOverlayButtons build(Context context, AttributeSet attrs, int defStyleAttr) {
        PostCallOverlayButtons_ instance = new PostCallOverlayButtons_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mBtnLeft = (Button) hasViews.internalFindViewById(R.id.btn_left);
        mBtnRight = (Button) hasViews.internalFindViewById(R.id.btn_right);
    }

}
