/*
 * Subclass of ContactTile that inflates the contact tile layout into itself, looks up its views by
 * id and supplies the preferences manager. Each constructor runs init_, which registers this
 * object for view-changed notification and fetches the preferences manager. onFinishInflate then
 * inflates the layout once and notifies, which runs onViewChanged to assign the fields. The build
 * factories call onFinishInflate straight after construction, so tiles made in code are ready to
 * use on return.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.view.element.ContactIcon;
import de.evlavo.cdand.sdk.view.element.RatingBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactTile_
    extends ContactTile
    implements HasViews, OnViewChangedListener
{

    /**
     * Ensures the layout is inflated only once, so a repeated onFinishInflate does not add a
     * second copy of the children.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ContactTile_(Context context) {
        super(context);
        init_();
    }

    public ContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ContactTile_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static ContactTile build(Context context) {
        ContactTile_ instance = new ContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Must come before notifyViewChanged, since onViewChanged finds the child views by id
            // in the inflated tree.
            inflate(getContext(), R.layout.cd_sdk_contact_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // While this view's notifier is current, the listener registration and the preferences
        // manager lookup attach to it. The previous notifier is then restored, so other views
        // being built are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static ContactTile build(Context context, AttributeSet attrs) {
        ContactTile_ instance = new ContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ContactTile build(Context context, AttributeSet attrs, int defStyleAttr) {
        ContactTile_ instance = new ContactTile_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Assigns every view field. An id missing from the layout leaves its field null, and later
     * calls such as updateView would then fail on it.
     */
    public void onViewChanged(HasViews hasViews) {
        mContactIcon = hasViews.internalFindViewById(R.id.ic_contactIcon);
        mName = hasViews.internalFindViewById(R.id.txt_displayName);
        mRatingBar = hasViews.internalFindViewById(R.id.rating_bar);
        mInfo = hasViews.internalFindViewById(R.id.txt_info);
        mBtnRate = hasViews.internalFindViewById(R.id.btn_rate);
        mLayRoot = hasViews.internalFindViewById(R.id.contact_tile);
        mLayItemContainer = hasViews.internalFindViewById(R.id.lay_item_container);
        mDivider = hasViews.internalFindViewById(R.id.divider);
    }

}
