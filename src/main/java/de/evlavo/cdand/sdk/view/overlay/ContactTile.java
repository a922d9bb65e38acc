/*
 * Contact summary card that shows an icon, a name line and the phone number for a call. It also
 * holds a container for extra item rows and a root column that can take button rows. Its view
 * fields are filled by the ContactTile_ subclass after inflation, so updateView and the add
 * methods need that to have happened first.
 */
package de.evlavo.cdand.sdk.view.overlay;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons;
import de.evlavo.cdand.sdk.view.element.ContactIcon;
import de.evlavo.cdand.sdk.view.element.OverlayItem;
import de.evlavo.cdand.sdk.view.element.OverlayItem_;
import de.evlavo.cdand.sdk.view.element.RatingBarView;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
public class ContactTile extends LinearLayout {

    protected ContactIcon mContactIcon;
    protected TextView mName;
    protected RatingBarView mRatingBar;
    protected TextView mInfo;
    protected ImageButton mBtnRate;
    protected LinearLayout mLayRoot;
    protected LinearLayout mLayItemContainer;
    protected View mDivider;
    protected PreferencesManager mPrefManager;

    public ContactTile(Context context) {
        super(context);
    }

    public ContactTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateView(CallInfo callInfo) {
        mContactIcon.updateIcon(callInfo);
        setDisplayName(callInfo);
        setPhoneNumber(callInfo);
    }

    private void setDisplayName(CallInfo callInfo) {
        // Spam is checked first, so the spam label replaces any display name. The current typeface
        // is passed in so its family is kept while it is made bold.
        if (callInfo.isSpam()){
            mName.setText(R.string.cd_sdk_spam_displayname);
            mName.setTypeface(mName.getTypeface(), Typeface.BOLD);
        } else if (StringUtils.isNotBlank(callInfo.getDisplayName())) {
            mName.setText(callInfo.getDisplayName());
            mName.setVisibility(VISIBLE);
        } else {
            mName.setVisibility(GONE);
        }
    }

    private void setPhoneNumber(CallInfo callInfo) {
        mInfo.setText(callInfo.getPhoneNumber());
        mInfo.setVisibility(VISIBLE);
    }

    protected void addItem(int iconRes, String text, int iconColor, int textColor, OnClickListener listener) {
        OverlayItem item = OverlayItem_.build(getContext());
        item.updateView(iconRes, text, iconColor, textColor);
        // Without a listener the item is still added, just without a click handler.
        if (listener != null) {
            item.setOnClickListener(listener);
        }
        addItem(item);
    }

    protected void addItem(View item) {
        // Null items are skipped. The divider is shown as soon as one item is added, and nothing
        // here hides it again.
        if (item != null) {
            mLayItemContainer.addView(item);
            mDivider.setVisibility(VISIBLE);
        }
    }

    protected void addButtons(PostCallOverlayButtons buttons) {
        mLayRoot.addView(buttons);
    }
}
