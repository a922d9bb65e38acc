/*
 * Pre-call contact tile that adds an address line after the base tile content and, when the
 * feature is enabled, a booking hint for the caller that a CallInfo describes.
 */
package de.evlavo.cdand.sdk.view.overlay.precall;

import android.content.Context;
import android.util.AttributeSet;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.view.overlay.ContactTile;
import de.evlavo.cdand.util.PhoneNumberUtil;

import org.apache.commons.lang3.StringUtils;

public class PreCallContactTile
    extends ContactTile
{

    public PreCallContactTile(Context context) {
        super(context);
    }

    public PreCallContactTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreCallContactTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateView(CallInfo callInfo) {
        // Base content comes first, then the address item, then the booking hint, so the items
        // appear in that order. The hint is only considered when mPrefManager reports booking
        // links as supported.
        super.updateView(callInfo);
        showAddress(callInfo);
        if (mPrefManager.isFeatureBookingLinksSupported()) showBookingHint(callInfo);
    }

    /**
     * Picks the address text: a description of the number for spam, otherwise the remote contact's
     * display address. With neither, no item is added, and a blank or null text is also skipped by
     * the check below.
     */
    private void showAddress(CallInfo callInfo) {
        String text;
        if (callInfo.isSpam()) {
            // in spam case we show a description derived from the phone number
            text = PhoneNumberUtil.getDescriptionForNumber(callInfo.getPhoneNumber());
        } else if (callInfo.hasRemoteContact()) {
            text = callInfo.getRemoteContact().getDisplayAddress();
        } else return;

        if (StringUtils.isNotBlank(text))
            addItem(
                R.drawable.cd_sdk_icon_navigation,
                text,
                R.color.cd_sdk_precall_address_icon_color,
                R.color.cd_sdk_precall_address_text_color,
                null);
    }

    private void showBookingHint(CallInfo callInfo) {
        // Spam calls never get the hint, even when the remote contact carries a booking URI. A
        // non-spam call whose contact has a null booking URI gets none either.
        if (!callInfo.isSpam()
            && callInfo.hasRemoteContact()
            && callInfo.getRemoteContact().getBookingUri() != null)
        {
            addItem(
                R.drawable.cd_sdk_icon_booking,
                getContext().getString(R.string.cd_sdk_precall_booking_link_hint),
                R.color.cd_sdk_precall_booking_link_icon_color,
                R.color.cd_sdk_precall_booking_link_text_color,
                null);
        }
    }

}
