/*
 * Concrete AlertOverlayContent that inflates the alert content layout into itself once and binds
 * the four view fields from it. The constructors register this object on its own notifier.
 * onFinishInflate, called either by the framework or by a build factory, inflates and then
 * notifies, so onViewChanged fills the fields.
 */
package de.evlavo.cdand.sdk.view.overlay.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlertOverlayContent_
    extends AlertOverlayContent
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = (false);

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AlertOverlayContent_(Context context) {
        super(context);
        init_();
    }

    public AlertOverlayContent_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AlertOverlayContent_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static AlertOverlayContent build(Context context) {
        AlertOverlayContent_ instance = new AlertOverlayContent_(context);
        // Without this call the layout is never inflated, and the view fields stay null for
        // instances built in code.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Prevents a second inflation, which would add the layout again as another child.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_alert_overlay_content, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The listener is registered on this instance's notifier rather than on whichever notifier
        // was current, and that one is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static AlertOverlayContent build(Context context, AttributeSet attrs) {
        AlertOverlayContent_ instance = new AlertOverlayContent_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AlertOverlayContent build(Context context, AttributeSet attrs, int defStyleAttr) {
        AlertOverlayContent_ instance = new AlertOverlayContent_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTvHeadline = ((TextView) hasViews.internalFindViewById(R.id.headline));
        mTvMessage = ((TextView) hasViews.internalFindViewById(R.id.message));
        mTvSubMessage = ((TextView) hasViews.internalFindViewById(R.id.submessage));
        // info_icon must be an AppCompatImageView in the layout, or the cast throws.
        mIvIcon = ((AppCompatImageView) hasViews.internalFindViewById(R.id.info_icon));
    }

}
