/*
 * Tile for a spam number that replaces the parent's updateView flow. It shows a spam icon and a
 * fixed spam name, the phone row with a share action whose uri comes from CdWebUtils, a
 * description derived from the number by PhoneNumberUtil as an address row, and a footer text. It
 * adds no rating, website, booking, rate or alternatives items. The right button becomes a
 * more-details button that reports the profile click and opens the same detail uri in a browser.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.model.event.SdkEventHandler;
import de.evlavo.cdand.sdk.utils.CdWebUtils;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons;
import de.evlavo.cdand.util.PhoneNumberUtil;

import org.apache.commons.lang3.StringUtils;

public class PostCallSpamContactTile extends PostCallContactTile {

    public PostCallSpamContactTile(Context context) {
        super(context);
    }

    public PostCallSpamContactTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallSpamContactTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void updateView(PostCallInfo info) {
        // super.updateView is not called, so this flow needs no RemoteContact.
        mContactIcon.showSpamIcon();
        showDisplayName(getContext().getString(R.string.cd_sdk_postcall_spam_displayname));
        showPhoneNumberItem(info.getPhoneNumber(), info);
        // The share action still depends on the profile-sharing flag and on a non-null uri.
        showProfileSharingItem(CdWebUtils.determineDetailPageUri(info), info);
        showAddress(info);
        showSpamFooter();
        addButtons(info);
    }

    @Override
    protected void updateBtnRight(PostCallOverlayButtons buttons, final PostCallInfo info) {
        buttons.updateMoreDetailsButton((View v) -> {
            mEventBroadcaster.onOpenProfileClicked(info, getContactIndex());
            SdkEventHandler.openBrowser(getContext(), CdWebUtils.determineDetailPageUri(info));
        });
    }

    private void showAddress(PostCallInfo info) {
        // The row gets a null listener, so clicking it sends no event.
        String address = PhoneNumberUtil.getDescriptionForNumber(info.getPhoneNumber());
        if (StringUtils.isNotBlank(address)) {
            addItem(R.drawable.cd_sdk_icon_navigation,
                    address,
                    R.color.cd_sdk_postcall_address_icon_color,
                    R.color.cd_sdk_postcall_address_text_color,
                    null);
        }
    }

    private void showSpamFooter() {
        // A blank footer string leaves mInfo as it was. When shown, the footer text is set to 12
        // scaled pixels.
        String footer = getResources().getString(R.string.cd_sdk_postcall_spam_footer);
        if (StringUtils.isNotBlank(footer)) {
            mInfo.setText(footer);
            mInfo.setTextSize(12.0F);
            mInfo.setVisibility(VISIBLE);
        }
    }

}
