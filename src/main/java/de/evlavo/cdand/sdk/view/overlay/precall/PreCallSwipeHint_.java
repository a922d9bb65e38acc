/*
 * Makes PreCallSwipeHint usable from code or XML. Constructors register the instance on its own
 * OnViewChangedNotifier, and onFinishInflate inflates the swipe hint layout once and fires that
 * notifier. onViewChanged then binds mIconView and calls onAfterViews, which starts the hint
 * animation. The build methods call onFinishInflate, so a built hint is already animating before
 * it is attached.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreCallSwipeHint_
    extends PreCallSwipeHint
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflate and a second onAfterViews, which would load and start another
     * animator set.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreCallSwipeHint_(Context context) {
        super(context);
        init_();
    }

    public PreCallSwipeHint_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreCallSwipeHint_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PreCallSwipeHint build(Context context) {
        PreCallSwipeHint_ instance = new PreCallSwipeHint_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_precall_swipe_hint, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration targets this instance's notifier only while it is swapped in, and the
        // previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static PreCallSwipeHint build(Context context, AttributeSet attrs) {
        PreCallSwipeHint_ instance = new PreCallSwipeHint_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallSwipeHint build(Context context, AttributeSet attrs, int defStyle) {
        PreCallSwipeHint_ instance = new PreCallSwipeHint_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binding must come before onAfterViews, which dereferences mIconView; a layout without
        // this id would leave it null.
        mIconView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.icon));
        onAfterViews();
    }

}
