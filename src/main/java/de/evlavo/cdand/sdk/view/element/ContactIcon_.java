/*
 * Turns a ContactIcon into a working view by inflating its layout into itself and binding
 * mIconView. Each constructor registers the view as a listener on its own notifier and also
 * obtains a PreferencesManager. The first onFinishInflate call, from XML inflation or a build
 * method, inflates the layout and triggers onViewChanged, which finds the image view. From then on
 * the icon methods can run, and the alreadyInflated_ flag keeps inflation to one run.
 */
package de.evlavo.cdand.sdk.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactIcon_
    extends ContactIcon
    implements HasViews, OnViewChangedListener
{

    /**
     * True after the first onFinishInflate, so later calls only run the superclass hook.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ContactIcon_(Context context) {
        super(context);
        init_();
    }

    public ContactIcon_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ContactIcon_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * The framework never calls onFinishInflate for views created in code, so these factories call
     * it themselves; without it mIconView stays null.
     */
    public static ContactIcon build(Context context) {
        ContactIcon_ instance = new ContactIcon_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_contact_icon, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current for the registration and restores the previous one
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fetched during construction, before inflation, so mPrefManager is set even while the
        // view fields are still unbound.
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static ContactIcon build(Context context, AttributeSet attrs) {
        ContactIcon_ instance = new ContactIcon_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ContactIcon build(Context context, AttributeSet attrs, int defStyleAttr) {
        ContactIcon_ instance = new ContactIcon_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A layout without image_contactIcon would leave mIconView null, and every icon method
        // would then throw.
        mIconView = (AppCompatImageView) hasViews.internalFindViewById(R.id.image_contactIcon);
    }

}
