/*
 * Wraps ShowAlternativesButton so that it inflates its own layout and binds its button view. Each
 * constructor registers the instance with its own OnViewChangedNotifier. onFinishInflate then
 * inflates the layout once and fires that notifier, which calls onViewChanged to bind mButton and
 * run onAfterViews. The static build methods construct the view and call onFinishInflate
 * themselves, so a built instance is ready to use.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.view.element.OverlayItem;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowAlternativesButton_ extends ShowAlternativesButton
    implements HasViews, OnViewChangedListener
{

    /**
     * onFinishInflate can be invoked more than once, and this flag lets only the first call
     * inflate and bind.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShowAlternativesButton_(Context context) {
        super(context);
        init_();
    }

    public ShowAlternativesButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ShowAlternativesButton_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static ShowAlternativesButton build(Context context) {
        ShowAlternativesButton_ instance = new ShowAlternativesButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_show_alternatives_button, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the registration below lands on it, then restores
        // the previous one so that a notifier an enclosing view is using is left unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static ShowAlternativesButton build(Context context, AttributeSet attrs) {
        ShowAlternativesButton_ instance = new ShowAlternativesButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ShowAlternativesButton build(Context context, AttributeSet attrs, int defStyle) {
        ShowAlternativesButton_ instance = new ShowAlternativesButton_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An unknown id yields null here. onAfterViews runs only after the field is set, so it can
        // use mButton.
        mButton = ((OverlayItem) hasViews.internalFindViewById(R.id.btn_show_alternatives));
        onAfterViews();
    }

}
