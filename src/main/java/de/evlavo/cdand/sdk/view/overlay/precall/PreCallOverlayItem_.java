/*
 * Builds the item by inflating precall_overlay_item into itself and binding the icon and text
 * children to the inherited fields. Each constructor registers the instance as a listener on its
 * own notifier. onFinishInflate inflates the layout once and then notifies, which calls
 * onViewChanged to look the children up. The static build methods call onFinishInflate directly
 * for views created in code rather than from XML.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreCallOverlayItem_ extends PreCallOverlayItem implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreCallOverlayItem_(Context context) {
        super(context);
        init_();
    }

    public PreCallOverlayItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreCallOverlayItem_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PreCallOverlayItem build(Context context) {
        PreCallOverlayItem_ instance = new PreCallOverlayItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice when onFinishInflate is called more
        // than once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.precall_overlay_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is made current only long enough to register the listener, then
        // the previous notifier is restored so that other views keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static PreCallOverlayItem build(Context context, AttributeSet attrs) {
        PreCallOverlayItem_ instance = new PreCallOverlayItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallOverlayItem build(Context context, AttributeSet attrs, int defStyle) {
        PreCallOverlayItem_ instance = new PreCallOverlayItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Runs only after inflation, and any updateView call made before this point would hit null
        // fields.
        mIconView = ((ImageView) hasViews.internalFindViewById(R.id.icon));
        mTextView = ((TextView) hasViews.internalFindViewById(R.id.text));
    }
}
