/*
 * Shows one entry of a post-call list made up of the called contact and its alternatives. Index 0
 * renders the called contact from PostCallInfo, and any index n above 0 renders the alternative at
 * position n - 1 of info.getAlternatives(). Callers set the index through updateView(info, index),
 * which stores it before the shared updateView(info) runs. Every click is then reported with that
 * index through trackClickEvent.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.model.PhoneNumber;
import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.view.ContactTile;
import de.evlavo.cdand.sdk.view.listener.TrackableClickListener;

import org.apache.commons.lang3.StringUtils;

public class AlternativeContactTile extends ContactTile {
    /**
     * Defaults to 0, so calling updateView(info) without setting an index first renders the called
     * contact.
     */
    private int mIndex;
    /**
     * Assigned only for indexes above 0; it stays null on the index-0 tile.
     */
    private RemoteContact mAlternativeContact;
    private RemoteContact mOriginalCalledContact;
    private PostCallInfo mInfo;

    public AlternativeContactTile(Context context) {
        super(context);
    }

    public AlternativeContactTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlternativeContactTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void updateView(PostCallInfo info, int index) {
        mIndex = index;
        updateView(info);
    }

    @Override
    public void updateView(final PostCallInfo info) {
        mOriginalCalledContact = info.getRemoteContact();
        mInfo = info;
        if (mIndex == 0) {
            updateForOriginalContact(info);
        } else {
            updateForAlternativeContact(info);
        }
    }

    /**
     * Compact form of the called contact: its address goes into the category line instead of an
     * address row. No rating, website or address row is added, only the number row, the call
     * button and, when enabled, the booking link.
     */
    private void updateForOriginalContact(PostCallInfo info) {
        mContactIcon.showContactType(mOriginalCalledContact);
        showDisplayName(info.getDisplayName());
        showPhoneNumber(info.getPhoneNumber());

        String displayAddress = mOriginalCalledContact.getDisplayAddress();
        if (StringUtils.isNotBlank(displayAddress)) {
            mCategory.setText(displayAddress);
            mCategory.setVisibility(View.VISIBLE);
        }

        showBookingLink(mOriginalCalledContact, new TrackableClickListener() {
            @Override
            public void trackBookingLinkClicked() {
                trackClickEvent(Label.BOOKING_LINK);
            }
        });
    }

    private void updateForAlternativeContact(PostCallInfo info) {
        // Index 2 reads alternatives.get(1), the second alternative, and an index past the list
        // end throws IndexOutOfBoundsException. A contact with no first number gets an empty
        // string, which showPhoneNumber skips. The name falls back to the number, so a contact
        // with no name and number 030123 is shown as 030123. When both are missing,
        // showDisplayName keeps the old text.
        mAlternativeContact = info.getAlternatives().get(mIndex - 1);

        String displayName = mAlternativeContact.getDisplayName();
        PhoneNumber firstNumber = mAlternativeContact.getFirstNumber();
        String phoneNumber = firstNumber != null ? firstNumber.getNumber() : "";

        showPhoneNumber(phoneNumber);
        showDisplayName(StringUtils.isNotBlank(displayName) ? displayName : phoneNumber);
        showRemoteContactDetails(mAlternativeContact, new TrackableClickListener() {
            @Override
            public void trackAddressClicked() {
                trackClickEvent(Label.ADDRESS);
            }

            @Override
            public void trackWebsiteClicked() {
                trackClickEvent(Label.WEBSITE);
            }

            @Override
            public void trackBookingLinkClicked() {
                trackClickEvent(Label.BOOKING_LINK);
            }
        });
    }

    /**
     * Reports NUMBER and CALL with this tile's own index instead of the fixed 0 used by the base
     * class.
     */
    private void showPhoneNumber(final String phoneNumber) {
        showPhoneNumber(phoneNumber, new TrackableClickListener() {
            @Override
            public void trackPhoneNumberClicked() {
                trackClickEvent(Label.NUMBER);
            }

            @Override
            public void trackCallButtonClicked() {
                trackClickEvent(Label.CALL);
            }
        });
    }

    private void trackClickEvent(Label label) {
        // The event carries the call info's contacts; the index tells which one was clicked.
        mEventBroadcaster.onPostCallOverlayClickEvent(mInfo, label, mIndex);
    }
}
