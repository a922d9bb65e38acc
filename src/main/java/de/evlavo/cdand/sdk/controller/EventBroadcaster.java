/*
 * Turns SDK UI and call events into RawEvent objects and publishes each one in up to two ways: as
 * a TrackingEvent through the API client, and as a local broadcast intent carrying the event. The
 * public entry points choose a Category, Action and Label from the call state. toRawEvent attaches
 * the phone number and JSON-serialized remote contacts when call info is given, and sendEvent does
 * the delivery. mContext and mApiClient must be set before any event method runs, because
 * sendEvent uses both without checks.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import de.evlavo.cdand.model.RemoteContact;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.ContactService;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.model.api.ObservableApiClient;
import de.evlavo.cdand.sdk.model.event.Action;
import de.evlavo.cdand.sdk.model.event.Category;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.model.event.RawEvent;
import de.evlavo.cdand.sdk.model.event.TrackingEvent;
import de.evlavo.cdand.sdk.utils.Constants;
import de.evlavo.cdand.util.GsonFactory;

import java.util.ArrayList;
import java.util.List;

public class EventBroadcaster {
    /**
     * Action string of every broadcast sent here; listeners match on it and read the RawEvent from
     * the KEY_EVENT extra.
     */
    private static final String ACTION = "de.evlavo.cdand.sdk.SDK_EVENT";
    public static final String KEY_EVENT = "EXTRA_DATA_EVENT";

    protected Context mContext;
    protected ContactService mContactService;
    protected ObservableApiClient mApiClient;

    /**
     * Used only to turn each RemoteContact into one of the JSON strings stored on an event.
     */
    private Gson gson = GsonFactory.get();

    // Activation overlay

    public void onActivationOverlayClickEvent(Label label) {
        sendEvent(toRawEvent(Category.ACTIVATION_OVERLAY, Action.CLICK, label));
    }

    // Dynamic information link

    public void onInfoLinkClickEvent(Label label) {
        sendEvent(toRawEvent(Category.DYNAMIC_INFORMATION_LINK, Action.CLICK, label));
    }

    // App Review overlay

    public void onAppReviewOverlayShown() {
        sendEvent(toRawEvent(Category.APP_REVIEW_OVERLAY, Action.OPENED, null));
    }

    public void onAppReviewOverlayClickEvent(Label label) {
        sendEvent(toRawEvent(Category.APP_REVIEW_OVERLAY, Action.CLICK, label));
    }

    // App recommendation overlay

    public void onAppRecommendationOverlayShown() {
        sendEvent(toRawEvent(Category.APP_RECOMMENDATION_OVERLAY, Action.OPENED, null));
    }

    public void onAppRecommendationOverlayClickEvent(Label label) {
        sendEvent(toRawEvent(Category.APP_RECOMMENDATION_OVERLAY, Action.CLICK, label));
    }

    // Precall

    public void onPreCallOverlayShown(CallInfo callInfo) {
        Category category;
        Label label;
        // A spam call gets the spam pre-call category and the SPAM label, and any other call gets
        // the regular overlay and the partner label. The action comes only from isIncoming, not
        // from the call type that post-call events map through mapCallType.
        if (callInfo.isSpam()) {
            category = Category.PRECALL_SPAM_OVERLAY;
            label = Label.SPAM;
        } else {
            category = Category.PRECALL_OVERLAY;
            label = Constants.PARTNER_LABEL;
        }
        sendEvent(toRawEvent(category, callInfo.isIncoming() ? Action.INCOMING_CALL : Action.OUTGOING_CALL, label,
                callInfo));
    }

    // Postcall

    public void onPostCallOverlayShown(PostCallInfo callInfo) {
        // The category comes from mapPostCallType, where spam outranks alternatives, and the
        // action from mapCallType, so a missed call is reported as MISSED_CALL. The whole call
        // info is attached with contact index 0.
        sendEvent(toRawEvent(mapPostCallType(callInfo), mapCallType(callInfo),
                callInfo.isSpam() ? Label.SPAM : Constants.PARTNER_LABEL, callInfo));
    }

    public void onNotificationSent(PostCallInfo callInfo) {
        onNotificationEvent(Action.SENT, callInfo);
    }

    public void onNotificationOpened(PostCallInfo callInfo) {
        onNotificationEvent(Action.OPENED, callInfo);
    }

    private void onNotificationEvent(Action action, PostCallInfo callInfo) {
        Label label;
        // Unlike mapPostCallType, this checks the alternatives type before spam, so a spam call of
        // type ALTERNATIVES is labelled ALTERNATIVES, not SPAM.
        if (PostCallInfo.PostCallType.ALTERNATIVES.equals(callInfo.getPostCallType())) {
            label = Label.ALTERNATIVES;
        } else {
            label = callInfo.isSpam() ? Label.SPAM : Constants.PARTNER_LABEL;
        }
        sendEvent(toRawEvent(Category.NOTIFICATION, action, label, callInfo));
    }

    public void onActivationNotificationSent() {
        onActivationNotificationEvent(Action.SENT);
    }

    public void onActivationNotificationOpened() {
        onActivationNotificationEvent(Action.OPENED);
    }

    private void onActivationNotificationEvent(Action action) {
        sendEvent(toRawEvent(Category.NOTIFICATION, action, Label.ACTIVATION));
    }

    public void onOpenSettingsClicked(PostCallInfo callInfo) {
        // Passes false, so this click is only broadcast locally and not sent to the API client. No
        // call info is attached, so the event carries no phone number or contacts.
        sendEvent(toRawEvent(mapPostCallType(callInfo), Action.CLICK, Label.SETTINGS), false);
    }

    public void onOpenProfileClicked(PostCallInfo callInfo, int selectedContact) {
        onPostCallOverlayClickEvent(callInfo, Label.PROFILE, selectedContact);
    }

    public void onSaveContactClicked(PostCallInfo callInfo, int selectedContact) {
        onPostCallOverlayClickEvent(callInfo, Label.SAVE, selectedContact);
    }

    public void onMoreAlternativesClicked(PostCallInfo callInfo) {
        // No specific contact was chosen, so index 0 is passed, which is the primary contact's
        // slot in the serialized list.
        onPostCallOverlayClickEvent(callInfo, Label.MORE, 0);
    }

    public void onPostCallOverlayClickEvent(PostCallInfo callInfo, Label label, int selectedContact) {
        sendEvent(toRawEvent(mapPostCallType(callInfo), Action.CLICK, label, callInfo, selectedContact));
    }

    // Precall interceptor for online booking

    public void onOnlineBookingCallInterceptorShown(CallInfo callInfo) {
        onOnlineBookingCallInterceptorEvent(Action.OPENED, null, callInfo);
    }

    public void onOnlineBookingCallInterceptorClickEvent(Label label, CallInfo callInfo) {
        onOnlineBookingCallInterceptorEvent(Action.CLICK, label, callInfo);
    }

    private void onOnlineBookingCallInterceptorEvent(Action action, Label label, CallInfo callInfo) {
        // The label is null for the OPENED case, and the contact index is fixed at 0.
        sendEvent(toRawEvent(Category.CALL_INTERCEPTOR_ONLINE_BOOKING, action, label, callInfo, 0));
    }

    // Optional

    public void onPreCallSuppressedNum(CallInfo callInfo) {
        // Only incoming suppressed numbers are reported; an outgoing call produces no event. The
        // event is broadcast locally only and carries no call info.
        if (callInfo.isIncoming()) {
            sendEvent(toRawEvent(Category.PRECALL_OVERLAY, Action.INCOMING_CALL, Label.SUPPRESSED_NUM), false);
        }
    }

    public void onLocalKnownContact(CallInfo callInfo) {
        onOptionalEvent(Label.LOCAL_KNOWN, callInfo);
    }

    public void onNoDetailsFound(CallInfo callInfo) {
        // Spam calls are skipped here, and the same guard applies in onNoConnection, while
        // onLocalKnownContact reports spam and non-spam calls alike.
        if (!callInfo.isSpam()) {
            onOptionalEvent(Label.NO_DETAILS, callInfo);
        }
    }

    public void onNoConnection(CallInfo callInfo) {
        if (!callInfo.isSpam()) {
            onOptionalEvent(Label.NO_CONNECTION, callInfo);
        }
    }

    private void onOptionalEvent(Label label, CallInfo callInfo) {
        Category category;
        Action action;
        // PostCallInfo is a CallInfo subtype, so the runtime type decides between post-call and
        // pre-call. Post-call events use mapCallType and can report MISSED_CALL, while pre-call
        // ones report only incoming or outgoing. The call info itself is not attached, and the
        // event is not sent to the API client.
        if (callInfo instanceof PostCallInfo) {
            category = Category.POSTCALL_OVERLAY;
            action = mapCallType(callInfo);
        } else {
            category = Category.PRECALL_OVERLAY;
            action = callInfo.isIncoming() ? Action.INCOMING_CALL : Action.OUTGOING_CALL;
        }
        sendEvent(toRawEvent(category, action, label), false);
    }

    // Hints

    public void onPostCallCallerIdHintShown() {
        onHintShown(Category.POSTCALL_OVERLAY, true);
    }

    public void onPostCallSpamHintShown() {
        onHintShown(Category.POSTCALL_SPAM_OVERLAY, false);
    }

    public void onPostCallAlternativesHintShown() {
        onHintShown(Category.POSTCALL_ALTERNATIVES_OVERLAY, false);
    }

    /**
     * Only the caller-id hint passes true; the spam and alternatives hints are broadcast locally
     * but not tracked through the API client.
     */
    private void onHintShown(Category category, boolean trackOnCdws) {
        sendEvent(toRawEvent(category, Action.SHOW_HINT, null), trackOnCdws);
    }

    // Misc

    public void sendSettingsEvent(Action action, Label label) {
        sendEvent(toRawEvent(Category.SETTINGS, action, label));
    }

    private static Action mapCallType(CallInfo callInfo) {
        // INCOMING, and any type without its own case, maps to INCOMING_CALL, so call types added
        // later fall back to incoming.
        switch (callInfo.getCallType()) {
        case OUTGOING:
            return Action.OUTGOING_CALL;
        case MISSED:
            return Action.MISSED_CALL;
        case INCOMING:
        default:
            return Action.INCOMING_CALL;
        }
    }

    private static Category mapPostCallType(PostCallInfo callInfo) {
        // Order matters: spam is tested first, so a spam call whose type is ALTERNATIVES still
        // maps to the spam overlay category.
        if (callInfo.isSpam()) {
            return Category.POSTCALL_SPAM_OVERLAY;
        } else if (PostCallInfo.PostCallType.ALTERNATIVES.equals(callInfo.getPostCallType())) {
            return Category.POSTCALL_ALTERNATIVES_OVERLAY;
        }
        return Category.POSTCALL_OVERLAY;
    }

    private RawEvent toRawEvent(Category category, Action action, Label label) {
        return toRawEvent(category, action, label, null);
    }

    private RawEvent toRawEvent(Category category, Action action, Label label, CallInfo callInfo) {
        return toRawEvent(category, action, label, callInfo, 0);
    }

    private RawEvent toRawEvent(Category category, Action action, Label label, CallInfo callInfo, int relevantContact) {
        RawEvent event = new RawEvent(category, action, label);
        // Without call info the event holds only category, action and label. With call info but no
        // remote contact, only the phone number is added and relevantContact is dropped.
        if (callInfo != null) {
            event.setPhoneNumber(callInfo.getPhoneNumber());
            RemoteContact remoteContact = callInfo.getRemoteContact();
            if (remoteContact != null) {
                // The primary contact always comes first, followed by alternatives only for a
                // PostCallInfo of type ALTERNATIVES. Example: a primary contact with two
                // alternatives yields three JSON strings, and a selectedContact of 2 is stored
                // unchanged as the contact index next to them.
                List<RemoteContact> remoteContacts = new ArrayList<>();
                remoteContacts.add(remoteContact);
                if ((callInfo instanceof PostCallInfo) && PostCallInfo.PostCallType.ALTERNATIVES
                        .equals(((PostCallInfo) callInfo).getPostCallType())) {
                    List<RemoteContact> alternatives = ((PostCallInfo) callInfo).getAlternatives();
                    if (alternatives != null) {
                        remoteContacts.addAll(alternatives);
                    }
                }
                List<String> serializedRemoteContacts = new ArrayList<>();
                for (RemoteContact contact : remoteContacts) {
                    serializedRemoteContacts.add(gson.toJson(contact));
                }
                event.setSerializedRemoteContacts(serializedRemoteContacts);
                event.setContactIndex(relevantContact);
            }
        }
        return event;
    }

    private void sendEvent(RawEvent event) {
        sendEvent(event, true);
    }

    private void sendEvent(RawEvent event, boolean trackOnCdws) {
        // true sends a TrackingEvent to the API client in addition to the local broadcast; false
        // keeps the event local.
        if (trackOnCdws) {
            mApiClient.trackEvent(new TrackingEvent(event));
        }
        Intent intent = new Intent(ACTION);
        intent.putExtra(KEY_EVENT, event);
        // Only receivers holding this permission get the broadcast. The event travels as an Intent
        // extra under KEY_EVENT, so RawEvent must be a type that extras can carry.
        mContext.sendBroadcast(intent, "de.evlavo.cdand.sdk.SDK_EVENT_PERMISSION_TB");
    }
}
