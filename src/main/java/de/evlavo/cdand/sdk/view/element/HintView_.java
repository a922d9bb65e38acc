/*
 * Turns a HintView into a working view by inflating its layout into itself, binding its title,
 * message and background fields, and wiring the OK button. Each constructor registers the view as
 * a listener on its own notifier. The first onFinishInflate call, from XML inflation or a build
 * method, inflates the layout and makes the notifier call onViewChanged. That method binds the
 * fields and attaches the click listener, and after that showHintView can run. The
 * alreadyInflated_ flag keeps inflation to one run.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HintView_
    extends HintView
    implements HasViews, OnViewChangedListener
{

    /**
     * Becomes true on the first onFinishInflate call, so later calls never add the layout's
     * children twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HintView_(Context context) {
        super(context);
        init_();
    }

    public HintView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HintView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Views built with new outside XML get no onFinishInflate from the framework, so these
     * factories call it themselves; without it the fields stay null and showHintView fails.
     */
    public static HintView build(Context context) {
        HintView_ instance = new HintView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_hint_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Points registration at this view's notifier and then restores whichever notifier was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static HintView build(Context context, AttributeSet attrs) {
        HintView_ instance = new HintView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static HintView build(Context context, AttributeSet attrs, int defStyleAttr) {
        HintView_ instance = new HintView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTvTitle = (TextView) hasViews.internalFindViewById(R.id.title);
        mTvMessage = (TextView) hasViews.internalFindViewById(R.id.message);
        mBackground = (AppCompatImageView) hasViews.internalFindViewById(R.id.background);
        {
            // The listener is only attached if the layout has btn_ok; without it the hint has no
            // button that closes it.
            View view = hasViews.internalFindViewById(R.id.btn_ok);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards to HintView.onClick, which dismisses the current popup.
                        HintView_.this.onClick();
                    }
                });
            }
        }
    }

}
