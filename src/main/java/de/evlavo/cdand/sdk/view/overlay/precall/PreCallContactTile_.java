/*
 * Builds PreCallContactTile with its layout inflated and its child views bound. Each constructor
 * registers the instance with its own OnViewChangedNotifier and injects mPrefManager.
 * onFinishInflate inflates the contact tile layout once and fires the notifier, which calls
 * onViewChanged to look up the icon, name, rating bar, info text, rate button, root, item
 * container and divider. The build methods run onFinishInflate themselves, so callers such as
 * PreCallOverlayView can fill the tile right away.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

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

public final class PreCallContactTile_
    extends PreCallContactTile
    implements HasViews, OnViewChangedListener
{


    /**
     * Set on the first onFinishInflate, so later calls skip inflating and binding but still reach
     * the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreCallContactTile_(Context context) {
        super(context);
        init_();
    }

    public PreCallContactTile_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreCallContactTile_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PreCallContactTile build(Context context) {
        PreCallContactTile_ instance = new PreCallContactTile_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cd_sdk_contact_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is swapped in only around registration and the preferences lookup. The
        // previous one is then put back, so registrations made by other views are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned here because updateView reads mPrefManager to decide on the booking hint, so a
        // tile built through this class has it assigned before updateView runs.
        mPrefManager = PreferencesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the type is fixed by the caller's cast, so a view of another type fails
        // there with ClassCastException, and an unknown id gives null.
        return ((T) findViewById(id));
    }

    public static PreCallContactTile build(Context context, AttributeSet attrs) {
        PreCallContactTile_ instance = new PreCallContactTile_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PreCallContactTile build(Context context, AttributeSet attrs, int defStyle) {
        PreCallContactTile_ instance = new PreCallContactTile_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only binds fields; no after-views hook runs here, so content is filled only by
        // updateView.
        mContactIcon = ((ContactIcon) hasViews.internalFindViewById(R.id.ic_contactIcon));
        mName = ((TextView) hasViews.internalFindViewById(R.id.txt_displayName));
        mRatingBar = ((RatingBarView) hasViews.internalFindViewById(R.id.rating_bar));
        mInfo = ((TextView) hasViews.internalFindViewById(R.id.txt_info));
        mBtnRate = ((ImageButton) hasViews.internalFindViewById(R.id.btn_rate));
        mLayRoot = ((LinearLayout) hasViews.internalFindViewById(R.id.contact_tile));
        mLayItemContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.lay_item_container));
        mDivider = hasViews.internalFindViewById(R.id.divider);
    }

}
