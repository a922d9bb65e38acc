/*
 * Renders a post-call contact tile: updateView fills the name and a vertical list of clickable
 * rows (phone number, address, website, booking link) in mLayContent, and each tap first reports
 * an event through mEventBroadcaster and then starts an outside activity. Subclasses must assign
 * the view fields and both controllers before updateView runs, because every method here uses them
 * without null checks. Subclasses also supply showCallButton, which showPhoneNumber calls only
 * when a number is present. Rows are appended in the order the show methods run, and this class
 * never removes them, so each updateView call adds to whatever the container already holds.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.tile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.utils.PhoneNumberUtil;
import de.evlavo.cdand.sdk.view.element.ContactIcon;
import de.evlavo.cdand.sdk.view.element.RatingBarView;
import de.evlavo.cdand.sdk.view.listener.TrackableClickListener;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.PostCallOverlayBookingLinkItem;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.PostCallOverlayBookingLinkItem_;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.PostCallOverlayItem;
import de.evlavo.cdand.sdk.view.overlay.postcall.item.PostCallOverlayItem_;

import org.apache.commons.lang3.StringUtils;

/**
 * The abstract contact tile holds most of the common functionality between the contact tiles like filling the placeholders in the layout and click listeners.
 */
public abstract class AbstractContactTile extends FrameLayout {
    /**
     * Read only by showBookingLink, to decide whether booking-link rows may be shown at all.
     */
    protected PreferencesManager mPrefManager;

    /**
     * Receives every click event raised by the tile listeners, together with the call info, a
     * Label and a contact index.
     */
    protected EventBroadcaster mEventBroadcaster;

    protected ContactIcon mContactIcon;

    protected TextView mName;

    protected TextView mCategory;

    protected RatingBarView mRatingBar;

    protected TextView mSpamFooter;

    /**
     * Container that addItem appends rows to, so the on-screen order of rows is the order in which
     * the show methods are called.
     */
    protected LinearLayout mLayContent;

    /**
     * Made visible by addItem as soon as a row exists; nothing in this class hides it again.
     */
    protected View mDivider;

    public AbstractContactTile(final Context context) {
        super(context);
    }

    public AbstractContactTile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractContactTile(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The phone number is handled first, so its row sits above the address, website and booking
     * rows. Every event raised from this method uses index 0, which stands for the called contact
     * itself.
     */
    public void updateView(final PostCallInfo callInfo) {
        showPhoneNumber(callInfo);
        showDisplayName(callInfo.getDisplayName());

        showRemoteContactDetails(callInfo.getRemoteContact(), new TrackableClickListener() {
            @Override
            public void trackAddressClicked() {
                mEventBroadcaster.onPostCallOverlayClickEvent(callInfo, Label.ADDRESS, 0);
            }

            @Override
            public void trackWebsiteClicked() {
                mEventBroadcaster.onPostCallOverlayClickEvent(callInfo, Label.WEBSITE, 0);

            }

            @Override
            public void trackBookingLinkClicked() {
                mEventBroadcaster.onPostCallOverlayClickEvent(callInfo, Label.BOOKING_LINK, 0);
            }
        });
    }

    /**
     * Assumes a non-null contact, since the icon, the rating bar and all three row helpers read
     * from it. The address, website and booking rows are added in that order, each only when its
     * data is present.
     */
    protected void showRemoteContactDetails(RemoteContact contact, TrackableClickListener listener) {
        mContactIcon.showContactType(contact);
        mRatingBar.updateView(contact);

        showAddress(contact, listener);
        showWebsiteUrl(contact, listener);
        showBookingLink(contact, listener);
    }

    /**
     * A null or empty name leaves the text the view already shows, for example the layout default
     * or the value set by an earlier call.
     */
    protected void showDisplayName(String displayName) {
        if (!StringUtils.isEmpty(displayName)) {
            mName.setText(displayName);
        }
    }

    /**
     * Reports NUMBER for a tap on the number row and CALL for a tap on the call button, both with
     * index 0.
     */
    protected void showPhoneNumber(final PostCallInfo callInfo) {
        showPhoneNumber(callInfo.getPhoneNumber(), new TrackableClickListener() {
            @Override
            public void trackPhoneNumberClicked() {
                mEventBroadcaster.onPostCallOverlayClickEvent(callInfo, Label.NUMBER, 0);
            }

            @Override
            public void trackCallButtonClicked() {
                mEventBroadcaster.onPostCallOverlayClickEvent(callInfo, Label.CALL, 0);
            }
        });
    }

    /**
     * A null or blank number adds no row and also skips showCallButton. On a tap the event is
     * reported before the dialer is started, so the report is sent even if starting the call
     * fails.
     */
    protected void showPhoneNumber(final String phoneNumber, final TrackableClickListener listener) {
        if (StringUtils.isNotBlank(phoneNumber)) {
            PostCallOverlayItem item = PostCallOverlayItem_.build(getContext());
            item.updateView(R.drawable.icon_call, phoneNumber, R.color.overlay_item_accent_textColor);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    listener.trackPhoneNumberClicked();
                    startPhoneCall(phoneNumber);
                }
            });

            addItem(item);

            showCallButton(phoneNumber, listener);
        }
    }

    /**
     * Helper for the showCallButton implementations of subclasses: it sets the icon, makes a tap
     * report trackCallButtonClicked and then dial phoneNumber, and makes the button visible.
     */
    protected void initCallButton(ImageView callButton, int resource, final String phoneNumber, final TrackableClickListener listener) {
        callButton.setImageResource(resource);
        callButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                listener.trackCallButtonClicked();
                startPhoneCall(phoneNumber);
            }
        });
        callButton.setVisibility(View.VISIBLE);
    }

    protected abstract void showCallButton(String phoneNumber, TrackableClickListener listener);

    /**
     * Builds the call intent through PhoneNumberUtil and starts it from the tile's own context.
     */
    private void startPhoneCall(final String phoneNumber) {
        Intent callIntent = PhoneNumberUtil.getCallIntent(phoneNumber);
        getContext().startActivity(callIntent);
    }

    /**
     * Only a non-blank display address yields a row. The geo URI uses 0,0 as coordinates and the
     * address as a query, so a maps app searches for the text instead of going to a fixed point.
     * FLAG_ACTIVITY_NEW_TASK is set because Android needs it when an activity is started from a
     * context that is not an Activity.
     */
    private void showAddress(RemoteContact contact, TrackableClickListener listener) {
        final String displayAddress = contact.getDisplayAddress();
        if (StringUtils.isNotBlank(displayAddress)) {
            PostCallOverlayItem item = PostCallOverlayItem_.build(getContext());
            item.updateView(R.drawable.icon_navigation, displayAddress);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    listener.trackAddressClicked();
                    String geoUri = "geo:0,0?q=" + displayAddress;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });

            addItem(item);
        }
    }

    /**
     * The row's label is a fixed string resource, not the URI; the URI is used only when the row
     * is tapped. A contact with no URI gets no row.
     */
    private void showWebsiteUrl(RemoteContact contact, TrackableClickListener listener) {
        final Uri uri = contact.getUri();
        if (uri != null) {
            PostCallOverlayItem item = PostCallOverlayItem_.build(getContext());
            item.updateView(R.drawable.icon_website, getContext().getString(R.string.postcall_overlay_website));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    listener.trackWebsiteClicked();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });

            addItem(item);
        }
    }

    /**
     * Two conditions must both hold: the booking feature flag and a non-null booking URI. The
     * booking item handles its own tap and is given the listener to report it. addItem accepts it,
     * so it is a PostCallOverlayItem subtype.
     */
    protected void showBookingLink(final RemoteContact contact, final TrackableClickListener listener) {
        if (mPrefManager.isFeatureBookingLinksSupported()) {
            final Uri bookingUri = contact.getBookingUri();
            if (bookingUri != null) {
                PostCallOverlayBookingLinkItem bookingLinkItem = PostCallOverlayBookingLinkItem_.build(getContext());
                bookingLinkItem.addListener(listener, bookingUri);
                addItem(bookingLinkItem);
            }
        }
    }

    /**
     * The single place where rows are added, so the divider always becomes visible together with
     * the first row.
     */
    private void addItem(final PostCallOverlayItem item) {
        mLayContent.addView(item);
        mDivider.setVisibility(View.VISIBLE);
    }

}
