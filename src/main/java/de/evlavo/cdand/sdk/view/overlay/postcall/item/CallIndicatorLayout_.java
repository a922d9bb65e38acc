/*
 * Wires the call indicator using AndroidAnnotations. Constructors register this view and fetch the
 * TimeFormatter singleton. onFinishInflate inflates cd_sdk_postcall_call_indicator and fires the
 * notifier, which calls onViewChanged to bind the call-type icon and the duration text. The
 * formatter is set at construction, but updateView also needs the bound views, so it is valid only
 * after inflation.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.utils.TimeFormatter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CallIndicatorLayout_
        extends CallIndicatorLayout
        implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the indicator layout from being inflated and bound more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CallIndicatorLayout_(Context context) {
        super(context);
        init_();
    }

    public CallIndicatorLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CallIndicatorLayout_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Each factory inflates and binds the indicator immediately, since no framework callback runs
     * for views made in code.
     */
    public static CallIndicatorLayout build(Context context) {
        CallIndicatorLayout_ instance = new CallIndicatorLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_postcall_call_indicator, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The formatter is set while this view's notifier is current, before the previous notifier
        // is restored.
        mTimeFormatter = TimeFormatter_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast is resolved by the receiving field, so a view of the wrong type fails
        // at that assignment.
        return (T) findViewById(id);
    }

    public static CallIndicatorLayout build(Context context, AttributeSet attrs) {
        CallIndicatorLayout_ instance = new CallIndicatorLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CallIndicatorLayout build(Context context, AttributeSet attrs, int defStyleAttr) {
        CallIndicatorLayout_ instance = new CallIndicatorLayout_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields absent from the layout stay null, and updateView would then fail on them.
        mIconCallType = hasViews.internalFindViewById(R.id.ic_call_type);
        mTvDuration = hasViews.internalFindViewById(R.id.duration);
    }

}
