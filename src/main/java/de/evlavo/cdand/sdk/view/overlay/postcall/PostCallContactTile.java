/*
 * Fills a contact tile after a call from a PostCallInfo. It shows the name, contact icon and
 * rating, a phone number row with an optional share action, and address, website and booking rows.
 * It may add an alternatives button, then a bar with save and profile buttons. updateView is the
 * entry point: it runs showData, then the optional alternatives button, then addButtons, so the
 * rows sit above the button bar. Every click is sent through mEventBroadcaster with a Label and
 * the value of getContactIndex. Items tied to mPrefManager feature flags (profile sharing, booking
 * links, profile button, rate button) appear only when their flag is on.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.activity.PostCallOverlayActivity;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons;
import de.evlavo.cdand.sdk.view.PostCallOverlayButtons_;
import de.evlavo.cdand.sdk.view.element.BifunctionalOverlayItem;
import de.evlavo.cdand.sdk.view.element.BifunctionalOverlayItem_;
import de.evlavo.cdand.sdk.view.overlay.ContactTile;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.ShowAlternativesButton;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.ShowAlternativesButton_;

import org.apache.commons.lang3.StringUtils;

public class PostCallContactTile extends ContactTile {
    /**
     * Receives every click from this tile. It is not assigned in this class, so a subclass such as
     * PostCallContactTile_ must set it before any listener fires.
     */
    protected EventBroadcaster mEventBroadcaster;

    public PostCallContactTile(Context context) {
        super(context);
    }

    public PostCallContactTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostCallContactTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The alternatives button needs both type DEFAULT and a non-empty alternatives list. For
     * example, DEFAULT with 3 alternatives shows it, while ALTERNATIVES with 3, or DEFAULT with an
     * empty or null list, does not.
     */
    public void updateView(final PostCallInfo info) {
        showData(info.getPhoneNumber(), info.getDisplayName(), info.getRemoteContact(), info);
        if (PostCallInfo.PostCallType.DEFAULT.equals(info.getPostCallType())
                && info.getAlternatives() != null
                && info.getAlternatives().size() > 0) {
            showAlternativesButton(info);
        }
        addButtons(info);
    }

    /**
     * contact must not be null, since its getters are called directly here and in the row helpers.
     * Each listener captures info, so every event carries the same PostCallInfo that built the
     * tile.
     */
    protected void showData(String phoneNumber, String displayName, RemoteContact contact, final PostCallInfo info) {
        showDisplayName(displayName);
        mContactIcon.showContactType(contact);
        mRatingBar.updateView(contact);
        showRateButton(contact, v -> dispatchClickEvent(Label.RATE, info));
        showPhoneNumberItem(phoneNumber, info);
        // Must come after showPhoneNumberItem, because the share action is attached to the phone
        // row, which is found by its id.
        showProfileSharingItem(contact.getProfileUri(), info);
        showAddressItem(contact, v -> dispatchClickEvent(Label.ADDRESS, info));
        showWebsiteItem(contact, v -> dispatchClickEvent(Label.WEBSITE, info));
        showBookingItem(contact, v -> dispatchClickEvent(Label.BOOKING_LINK, info));
    }

    /**
     * A null or blank name is ignored, so mName keeps whatever text it already had.
     */
    protected void showDisplayName(String displayName) {
        if (StringUtils.isNotBlank(displayName)) {
            mName.setText(displayName);
        }
    }

    // addItem method in super class
    protected void showPhoneNumberItem(String number, final PostCallInfo info) {
        // With a blank number the row shows the missing-number string and gets a null listener, so
        // it sends no NUMBER event. With a number such as 0301234 the row shows it, and a click
        // sends NUMBER.
        OnClickListener listener = null;
        if (StringUtils.isNotBlank(number)) {
            listener = v -> dispatchClickEvent(Label.NUMBER, info);
        }
        else {
            number = getContext().getString(R.string.cd_sdk_missing_phone_number);
        }

        BifunctionalOverlayItem item = BifunctionalOverlayItem_.build(getContext());
        // showProfileSharingItem looks up this fixed id to find the row and add its second action.
        item.setId(R.id.cd_sdk_postcall_phone_number_item_id);
        item.updateItemOne(R.drawable.cd_sdk_icon_call,
                number,
                R.color.cd_sdk_postcall_phone_number_icon_color,
                R.color.cd_sdk_postcall_phone_number_text_color,
                listener);
        addItem(item);
    }

    /**
     * Adds the share action as the second function of the existing phone row rather than as a new
     * row. It does nothing when the flag is off, when uri is null, or when the view with the phone
     * row id is not a BifunctionalOverlayItem.
     */
    protected void showProfileSharingItem(final Uri uri, final PostCallInfo info) {
        if (mPrefManager.isFeatureProfileSharingSupported() && uri != null) {
            View view = findViewById(R.id.cd_sdk_postcall_phone_number_item_id);
            if (view instanceof BifunctionalOverlayItem) {
                BifunctionalOverlayItem item = (BifunctionalOverlayItem) view;
                item.updateItemTwo(R.drawable.cd_sdk_icon_share,
                        R.color.cd_sdk_postcall_phone_number_icon_color,
                        v -> dispatchClickEvent(Label.SHARE, info));
            }
        }
    }

    private void showAddressItem(RemoteContact contact, OnClickListener listener) {
        // The address row appears only for a non-blank display address, and it shows that address
        // text.
        String address = contact.getDisplayAddress();
        if (StringUtils.isNotBlank(address)) {
            addItem(R.drawable.cd_sdk_icon_navigation,
                    address,
                    R.color.cd_sdk_postcall_address_icon_color,
                    R.color.cd_sdk_postcall_address_text_color,
                    listener);
        }
    }

    private void showWebsiteItem(RemoteContact contact, OnClickListener listener) {
        // The row is shown when the contact has a uri, but it displays a fixed label rather than
        // the uri itself.
        if (contact.getUri() != null) {
            addItem(R.drawable.cd_sdk_icon_website,
                    getContext().getString(R.string.cd_sdk_postcall_overlay_website),
                    R.color.cd_sdk_postcall_website_link_icon_color,
                    R.color.cd_sdk_postcall_website_link_text_color,
                    listener);
        }
    }

    private void showBookingItem(RemoteContact contact, OnClickListener listener) {
        // Needs both the booking-links flag and a non-null booking uri.
        if (mPrefManager.isFeatureBookingLinksSupported() && contact.getBookingUri() != null) {
            addItem(R.drawable.cd_sdk_icon_booking,
                    getContext().getString(R.string.cd_sdk_postcall_overlay_booking_link),
                    R.color.cd_sdk_postcall_booking_link_icon_color,
                    R.color.cd_sdk_postcall_booking_link_text_color,
                    listener);
        }
    }

    /**
     * Builds the button bar and lets updateBtnLeft and updateBtnRight configure it; subclasses
     * override these. It then hands the bar to the addButtons overload that takes the buttons
     * view.
     */
    protected void addButtons(final PostCallInfo info) {
        PostCallOverlayButtons buttons =
                PostCallOverlayButtons_.build(getContext());
        updateBtnLeft(buttons, info);
        updateBtnRight(buttons, info);
        addButtons(buttons);
    }

    protected void updateBtnLeft(PostCallOverlayButtons buttons, final PostCallInfo info) {
        // The save button is always wired here, and it reports through onSaveContactClicked
        // instead of the generic click event.
        buttons.updateSaveContactButton(
                (View v) -> mEventBroadcaster.onSaveContactClicked(info, getContactIndex()));
    }

    protected void updateBtnRight(PostCallOverlayButtons buttons, final PostCallInfo info) {
        // With the profile-button flag off, this method leaves the right button as built.
        if (mPrefManager.isFeatureProfileButtonSupported()) {
            buttons.updateOpenProfileButton(
                    (v) -> mEventBroadcaster.onOpenProfileClicked(info, getContactIndex()));
        }
    }

    /**
     * The button goes into mLayItemContainer after the rows that showData already added.
     */
    private void showAlternativesButton(final PostCallInfo info) {
        ShowAlternativesButton btn = ShowAlternativesButton_.build(getContext());
        btn.setOnClickListener((v) -> {
            dispatchClickEvent(Label.ALTERNATIVES, info);
            // Switching the type to ALTERNATIVES before reopening the overlay with the same info
            // means the reopened tile's updateView does not offer this button again.
            info.setPostCallType(PostCallInfo.PostCallType.ALTERNATIVES);
            PostCallOverlayActivity.openPostCallOverlay(getContext(), info, true);
        });
        mLayItemContainer.addView(btn);
    }

    private void showRateButton(RemoteContact contact, OnClickListener listener) {
        // getRateable returns a Boolean, and Boolean.TRUE.equals treats null as false. When the
        // check fails, the rate button's visibility is left unchanged.
        if (mPrefManager.isFeatureRateButtonSupported() &&
                Boolean.TRUE.equals(contact.getRateable())) {
            mBtnRate.setOnClickListener(listener);
            mBtnRate.setVisibility(VISIBLE);
        }
    }

    private void dispatchClickEvent(Label clickType, PostCallInfo info) {
        mEventBroadcaster.onPostCallOverlayClickEvent(info, clickType, getContactIndex());
    }

    /**
     * Reported as the contact index with every event. It is fixed at 0 here, and subclasses can
     * override it to report another position.
     */
    protected int getContactIndex() {
        return 0;
    }
}
