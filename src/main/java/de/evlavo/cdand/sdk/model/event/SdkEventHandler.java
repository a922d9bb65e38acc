/*
 * Turns event-driven user actions into Android intents: browser, maps, dialer, contacts, mail and
 * share sheet. Contact-based actions first resolve the contact at the event's contact index and do
 * nothing, only logging, when there is none. Every launch goes through one private startActivity.
 * It adds the new-task flag and shows a toast naming the expected app type when no activity can
 * handle the intent. FAQ and Play Store links are built from string resources and the package
 * name.
 */
package de.evlavo.cdand.sdk.model.event;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.utils.CdWebUtils;
import de.evlavo.cdand.sdk.utils.Constants;
import de.evlavo.cdand.sdk.utils.PhoneNumberUtil;
import de.evlavo.cdand.sdk.view.overlay.onboarding.DeviceSettingsOverlay;
import de.evlavo.cdand.util.Logging;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Processes actions in response to an {@link SdkEvent} of the overlay and information views (e.g. by starting the maps
 * app for showing the address or open a web browser when clicking on the website information).
 */
@SuppressWarnings("SameParameterValue")
public class SdkEventHandler {

    private static final String TAG = SdkEventHandler.class.getSimpleName();

    private SdkEventHandler() {
    }

    /**
     * Opens the FAQ base link with "troubleshooting" appended.
     */
    public static void openTroubleshootingLink(final Context context) {
        openBrowser(context, Uri.parse(getFaqBaseLink(context) + "troubleshooting"));
    }

    /**
     * Maps the label to an FAQ sub-page: ACTIVATION gives "features",
     * SYSTEM_ALERT_WINDOW_PERMISSION gives "precall", and DEVICE_SETTINGS gives the lower-case
     * device brand. Any other label, or a blank brand, opens nothing.
     */
    public static void openInfoLink(final Context context, final SdkEvent sdkEvent) {
        String infoSubPage = "";
        if (Label.ACTIVATION.equals(sdkEvent.getLabel())) {
            infoSubPage = "features";
        } else if (Label.SYSTEM_ALERT_WINDOW_PERMISSION.equals(sdkEvent.getLabel())) {
            infoSubPage = "precall";
        } else if (Label.DEVICE_SETTINGS.equals(sdkEvent.getLabel())) {
            infoSubPage = DeviceSettingsOverlay.getBrandLowerCase();
        }

        if (StringUtils.isNotBlank(infoSubPage)) {
            openBrowser(context, Uri.parse(getFaqBaseLink(context) + infoSubPage));
        }
    }

    /**
     * Builds a geo URI with the contact's display address as query at 0,0. The maps app name is
     * passed so the missing-app toast names a maps app and not a browser.
     */
    public static void openMap(final Context context, final SdkEvent sdkEvent) {
        runForRelevantContact(sdkEvent, remoteContact -> {
            String geoMapsUri = "geo:0,0?q=" + remoteContact.getDisplayAddress();
            openBrowser(context, Uri.parse(geoMapsUri), R.string.cd_sdk_maps_app);
        });
    }

    /**
     * Opens the contact's website only when it has a URI; otherwise nothing happens.
     */
    public static void openWebsite(final Context context, final SdkEvent sdkEvent) {
        runForRelevantContact(sdkEvent, remoteContact -> {
            if (remoteContact.getUri() != null) {
                openBrowser(context, remoteContact.getUri());
            }
        });
    }

    /**
     * Same as openWebsite but for the contact's booking URI.
     */
    public static void openBookingLink(final Context context, final SdkEvent sdkEvent) {
        runForRelevantContact(sdkEvent, remoteContact -> {
            if (remoteContact.getBookingUri() != null) {
                openBrowser(context, remoteContact.getBookingUri());
            }
        });
    }

    /**
     * Passes -1 so the private overload falls back to the generic browser name for the missing-app
     * toast.
     */
    public static void openBrowser(final Context context, final Uri uri) {
        openBrowser(context, uri, -1);
    }

    /**
     * Any appNameRes of 0 or below selects the browser name resource; a null URI is rejected with
     * IllegalArgumentException before any intent is built.
     */
    private static void openBrowser(final Context context, final Uri uri, final int appNameRes) {
        if (uri == null) {
            throw new IllegalArgumentException("The specified uri must not be null.");
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(context, browserIntent, appNameRes > 0 ? appNameRes : R.string.cd_sdk_browser_app);
    }

    /**
     * Blank numbers are rejected with IllegalArgumentException; the call intent itself comes from
     * PhoneNumberUtil.
     */
    public static void openDialer(final Context context, final String phoneNumber) {
        if (!StringUtils.isNotBlank(phoneNumber)) {
            throw new IllegalArgumentException("The specified phoneNumber must not be blank.");
        }

        Intent phoneDialerIntent = PhoneNumberUtil.getCallIntent(phoneNumber);
        startActivity(context, phoneDialerIntent, R.string.cd_sdk_phone_app);
    }

    /**
     * Opens the contacts app's insert-or-edit screen prefilled with the event's relevant phone
     * number. When a relevant contact exists, its display name is added. Only for
     * partner-directory contacts are a non-blank address and a website data row added as well.
     */
    public static void saveContact(final Context context, SdkEvent sdkEvent) {
        Intent addAddressIntent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        addAddressIntent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        addAddressIntent.putExtra(ContactsContract.Intents.Insert.PHONE, sdkEvent.getRelevantPhoneNumber());

        RemoteContact remoteContact = getRelevantContact(sdkEvent);
        if (remoteContact != null) {
            addAddressIntent.putExtra(ContactsContract.Intents.Insert.NAME, remoteContact.getDisplayName());
            if (Constants.PARTNER_DIR.equals(remoteContact.getDirectory())) {
                String displayAddress = remoteContact.getDisplayAddress();
                if (StringUtils.isNotBlank(displayAddress)) {
                    addAddressIntent.putExtra(ContactsContract.Intents.Insert.POSTAL, displayAddress);
                }

                // Extra contact data rows; the DATA extra is attached only if at least one row was
                // added, here at most the website.
                ArrayList<ContentValues> remoteContactData = new ArrayList<>();

                if (remoteContact.getUri() != null) {
                    ContentValues websiteContentValues = new ContentValues();
                    websiteContentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website
                            .CONTENT_ITEM_TYPE);
                    websiteContentValues.put(ContactsContract.CommonDataKinds.Website.DATA1,
                            remoteContact.getUri().toString());
                    remoteContactData.add(websiteContentValues);
                }

                if (!remoteContactData.isEmpty()) {
                    addAddressIntent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, remoteContactData);
                }
            }
        }

        startActivity(context, addAddressIntent, R.string.cd_sdk_contacts_app);
    }

    /**
     * Uses the generic browser path, so the Play Store link opens whatever app handles it.
     */
    public static void openPlayStorePage(final Context context) {
        openBrowser(context, getPlayStorePageLink(context));
    }

    /**
     * Builds a mailto URI from the parts that are not blank, joining subject and body as query
     * parameters. For example, "x@y" with subject "S" and body "B" gives
     * "mailto:x@y?subject=S&body=B". Without a subject, the body starts the query with "?body=B".
     */
    public static void openMailClient(final Context context, final String emailAddress, final String subject, final String
            body) {
        final String URI_PREFIX_MAIL_TO = "mailto:";
        String completeUri = URI_PREFIX_MAIL_TO;

        if (StringUtils.isNotBlank(emailAddress)) {
            completeUri += emailAddress;
        }

        if (StringUtils.isNotBlank(subject)) {
            completeUri += "?subject=" + subject;
        }

        if (StringUtils.isNotBlank(body)) {
            completeUri += (StringUtils.isNotBlank(subject) ? "&" : "?") + "body=" + body;
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(completeUri));
        startActivity(context, intent, R.string.cd_sdk_mail_app);
    }

    /**
     * For the post-call spam overlay, shares a detail-page link built from the contact (possibly
     * null) and the event's phone number. Otherwise it needs a contact with a profile URI. If
     * neither applies, nothing is shared.
     */
    public static void shareProfileLink(final Context context, final SdkEvent sdkEvent) {
        RemoteContact remoteContact = getRelevantContact(sdkEvent);

        String profileSharingMessage = null;
        if (Category.POSTCALL_SPAM_OVERLAY.equals(sdkEvent.getCategory())) {
            Uri cdandpageUri = CdWebUtils.determineDetailPageUri(remoteContact, sdkEvent.getPhoneNumber());
            profileSharingMessage = buildProfileSharingMessage(context, R.string
                    .cd_sdk_share_spam_profile_url_message, cdandpageUri);
        } else if (remoteContact != null && remoteContact.getProfileUri() != null) {
            profileSharingMessage = buildProfileSharingMessage(context, R.string.cd_sdk_share_profile_url_message,
                    remoteContact.getProfileUri());
        }

        if (profileSharingMessage != null) {
            shareText(context, profileSharingMessage);
        }
    }

    /**
     * Joins the message, the URI and the service hint, which is formatted with the partner name,
     * on separate lines.
     */
    private static String buildProfileSharingMessage(Context context, final int messageResId, final Uri profileUri) {
        String partnerName = context.getString(R.string.cd_sdk_partner_name);
        return context.getString(messageResId) + "\n" + profileUri + "\n" +
                context.getString(R.string.cd_sdk_service_hint, partnerName);
    }

    /**
     * Wraps the plain-text send intent in a chooser without a title, so the user always picks the
     * target app.
     */
    public static void shareText(final Context context, final String message) {
        startActivity(context, Intent.createChooser(prepareSharing(message), null), R.string.cd_sdk_sharing_app);
    }

    /**
     * The recommendation text is formatted with the partner name twice and the Play Store link, in
     * that argument order.
     */
    public static void shareAppRecommendation(final Context context) {
        String partnerName = context.getString(R.string.cd_sdk_partner_name);
        String message = context.getString(R.string.cd_sdk_app_recommendation_message, partnerName, partnerName,
                getPlayStorePageLink(context));

        shareText(context, message);
    }

    /**
     * Runs the handler only when the event resolves to a contact; otherwise it just logs at debug
     * level.
     */
    private static void runForRelevantContact(final SdkEvent sdkEvent, IRemoteContactHandler iRemoteContactHandler) {
        RemoteContact relevantRemoteContact = getRelevantContact(sdkEvent);

        if (relevantRemoteContact != null) {
            iRemoteContactHandler.run(relevantRemoteContact);
        } else {
            Logging.d(TAG, "No contact found");
        }
    }

    /**
     * Returns null when the parsed list is null or too short for the contact index. For example,
     * with 2 contacts, an index of 2 gives null and an index of 1 gives the second contact.
     */
    private static RemoteContact getRelevantContact(SdkEvent sdkEvent) {
        if (sdkEvent.getRemoteContacts() != null && sdkEvent.getRemoteContacts().size() > sdkEvent.getContactIndex()) {
            return sdkEvent.getRemoteContacts().get(sdkEvent.getContactIndex());
        }

        return null;
    }

    /**
     * The new-task flag is needed because the context may not be an Activity. A missing target app
     * is reported by a long toast naming defDisplayName instead of an exception.
     */
    private static void startActivity(final Context context, Intent intent, final int defDisplayName) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException ex) {
            Toast.makeText(context, context.getString(R.string.cd_sdk_missing_app_error, context
                    .getString(defDisplayName)), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The result ends in "/", so callers append a sub-page name directly.
     */
    private static String getFaqBaseLink(final Context context) {
        return context.getString(R.string.cd_sdk_faq_base_url) + context.getString(R.string.cd_sdk_partner_id) + "/";
    }

    private static Intent prepareSharing(final String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");

        return intent;
    }

    /**
     * The store link is the details URL with this app's package name as the id parameter.
     */
    private static Uri getPlayStorePageLink(final Context context) {
        return Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /**
     * Callback that receives the resolved contact in runForRelevantContact.
     */
    private interface IRemoteContactHandler {
        void run(final RemoteContact remoteContact);
    }
}
