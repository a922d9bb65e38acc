/*
 * Generated AndroidAnnotations subclass that wires AlternativeContactTile together. The
 * constructors inject the preference and event singletons, and onFinishInflate inflates the
 * alternatives tile layout into this view and then binds the view fields through onViewChanged.
 * Instances made in code must come from a build method, which calls onFinishInflate itself;
 * instances inflated from XML get that call from the framework. The inherited update methods
 * depend on this binding having already happened.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.view.element.ContactIcon;
import de.evlavo.cdand.sdk.view.element.RatingBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlternativeContactTile_
        extends AlternativeContactTile
        implements HasViews, OnViewChangedListener
{

    /**
     * Makes onFinishInflate inflate the layout at most once, even if it is reached more than once
     * for the same instance.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Notifier owned by this view: init_ registers the view on it, and onFinishInflate fires it
     * once the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AlternativeContactTile_(Context context) {
        super(context);
        init_();
    }

    public AlternativeContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AlternativeContactTile_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static AlternativeContactTile build(Context context) {
        AlternativeContactTile_ instance = new AlternativeContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaches the layout's children to this view. The notifier then runs onViewChanged,
            // which needs those children to exist already.
            inflate(getContext(), de.evlavo.cdand.sdk.R.layout.postcall_overlay_alternatives_contact_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier makes this view's notifier the current one and returns the previous one,
        // so the registration below is made on onViewChangedNotifier_. Restoring the previous
        // notifier afterwards leaves any outer notifier unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        mEventBroadcaster = EventBroadcaster_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static AlternativeContactTile build(Context context, AttributeSet attrs) {
        AlternativeContactTile_ instance = new AlternativeContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AlternativeContactTile build(Context context, AttributeSet attrs, int defStyleAttr) {
        AlternativeContactTile_ instance = new AlternativeContactTile_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds every field the base tile code uses. An id missing from the layout leaves its
        // field null, which fails only when an update method uses that field.
        mContactIcon = ((ContactIcon) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.ic_contactIcon));
        mName = ((TextView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.txt_displayName));
        mCategory = ((TextView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.txt_info));
        mRatingBar = ((RatingBarView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.rating_bar));
        mSpamFooter = ((TextView) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.spam_footer));
        mLayContent = ((LinearLayout) hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.lay_item_container));
        mDivider = hasViews.internalFindViewById(de.evlavo.cdand.sdk.R.id.divider);
    }

}
