package de.evlavo.cdand.sdk.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.evlavo.cdand.sdk.CleverDialerSdk;
import de.evlavo.cdand.sdk.model.event.Action;
import de.evlavo.cdand.sdk.model.event.Category;
import de.evlavo.cdand.sdk.model.event.Label;
import de.evlavo.cdand.sdk.model.event.RawEvent;
import de.evlavo.cdand.sdk.model.event.SdkEvent;
import de.evlavo.cdand.sdk.model.event.SdkEventHandler;
import de.evlavo.cdand.sdk.model.event.SdkEventMapper;

/**
 * Base class for other {@link BroadcastReceiver}.
 * Used to register client {@link AbstractCdSdkBroadcastReceiver} that will be provided by clients to receive relevant information.
 */
public abstract class AbstractCdSdkBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // Events arrive under this extra; the mapped event is used without a null check.
            RawEvent rawEvent = (RawEvent) intent.getSerializableExtra("EXTRA_DATA_EVENT");
            SdkEvent event = SdkEventMapper.map(rawEvent);
            handleEvent(context, event);
        }
    }

    private void handleEvent(Context context, SdkEvent event) {
        // Only clicks that carry a label are routed to specific handlers; everything else goes to
        // onOptionalEvent.
        if (Action.CLICK.equals(event.getAction()) && event.getLabel() != null) {
            // Category checks run before the label switch, so for these categories a shared label
            // such as SHARE never reaches the generic handlers.
            if (Category.APP_REVIEW_OVERLAY.equals(event.getCategory())) {
                if (Label.FEEDBACK.equals(event.getLabel())) {
                    onFeedbackClicked(context, event);
                } else if (Label.REVIEW.equals(event.getLabel())) {
                    onAppReviewClicked(context, event);
                } else {
                    onOptionalEvent(context, event);
                }
            } else if (Category.APP_RECOMMENDATION_OVERLAY.equals(event.getCategory())) {
                if (Label.SHARE.equals(event.getLabel())) {
                    onAppRecommendationClicked(context, event);
                } else {
                    onOptionalEvent(context, event);
                }
            } else if (Category.DYNAMIC_INFORMATION_LINK.equals(event.getCategory())) {
                onInfoLinkClicked(context, event);
            } else if (Category.SETTINGS.equals(event.getCategory())) {
                if (Label.TROUBLESHOOTING.equals(event.getLabel())) {
                    onTroubleshootingClicked(context, event);
                } else {
                    onOptionalEvent(context, event);
                }
            } else {
                // Reached only with a non-null label, so switching on the enum cannot fail on null
                // here.
                switch (event.getLabel()) {

                    case CALL:
                    case NUMBER:
                        onPhoneReceiverClicked(context, event);
                        break;
                    case RATE:
                        onRateClicked(context, event);
                        break;
                    case ADDRESS:
                        onAddressClicked(context, event);
                        break;
                    case WEBSITE:
                        onWebsiteClicked(context, event);
                        break;
                    case BOOKING_LINK:
                        onBookingClicked(context, event);
                        break;
                    case SHARE:
                        onShareClicked(context, event);
                        break;
                    case SAVE:
                        onSaveClicked(context, event);
                        break;
                    case PROFILE:
                        // Profile clicks on the spam postcall overlay are not delivered as profile
                        // clicks.
                        if (Category.POSTCALL_SPAM_OVERLAY.equals(event.getCategory())) {
                            onOptionalEvent(context, event);
                        } else {
                            onProfileClicked(context, event);
                        }
                        break;
                    case ACCEPT:
                        onUsageAccepted(context, event);
                        break;
                    case SETTINGS:
                        onSettingsClicked(context, event);
                        break;
                    case MORE:
                        onMoreAlternativesClicked(context, event);
                        break;
                    default:
                        onOptionalEvent(context, event);
                }
            }
        } else {
            onOptionalEvent(context, event);
        }
    }

    protected void onInfoLinkClicked(Context context, SdkEvent event) {
        SdkEventHandler.openInfoLink(context, event);
    }

    protected void onPhoneReceiverClicked(Context context, SdkEvent event) {
        String number = event.getRelevantPhoneNumber();
        // Online booking numbers go straight to the dialer; all others pass through
        // interceptOrDial.
        if (Category.CALL_INTERCEPTOR_ONLINE_BOOKING.equals(event.getCategory())) {
            // Online booking numbers are opened in the dialer without interception.
            SdkEventHandler.openDialer(context, number);
        } else {
            // Intercept or dial the number.
            CleverDialerSdk.interceptOrDial(context, number);
        }
    }

    protected void onSaveClicked(Context context, SdkEvent event) {
        SdkEventHandler.saveContact(context, event);
    }

    protected void onAddressClicked(Context context, SdkEvent event) {
        SdkEventHandler.openMap(context, event);
    }

    protected void onWebsiteClicked(Context context, SdkEvent event) {
        SdkEventHandler.openWebsite(context, event);
    }

    protected void onBookingClicked(Context context, SdkEvent event) {
        SdkEventHandler.openBookingLink(context, event);
    }

    protected void onShareClicked(Context context, SdkEvent event) {
        SdkEventHandler.shareProfileLink(context, event);
    }

    protected void onTroubleshootingClicked(Context context, SdkEvent event) {
        SdkEventHandler.openTroubleshootingLink(context);
    }

    protected void onAppRecommendationClicked(Context context, SdkEvent event) {
        SdkEventHandler.shareAppRecommendation(context);
    }

    /**
     * ######### Events to be implemented by subclasses. #########
     */

    /**
     * Delivered whenever the review button on the in-app review overlay is clicked.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onAppReviewClicked(Context context, SdkEvent event);

    /**
     * Delivered whenever the feedback button on the in-app review overlay is clicked.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onFeedbackClicked(Context context, SdkEvent event);

    /**
     * Delivered whenever the rate button on an overlay is clicked.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onRateClicked(Context context, SdkEvent event);

    /**
     * Delivered whenever the profile button on an overlay is clicked, except on the spam postcall overlay.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onProfileClicked(Context context, SdkEvent event);

    /**
     * Delivered whenever the usage allowance button on the usage allowance overlay is clicked.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onUsageAccepted(Context context, SdkEvent event);

    /**
     * Delivered whenever the settings button on any overlay is triggered
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onSettingsClicked(Context context, SdkEvent event);

    /**
     * Delivered whenever the more alternatives button on any overlay is clicked.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected abstract void onMoreAlternativesClicked(Context context, SdkEvent event);

    /**
     * Delivered whenever unidentified click event is triggered.
     *
     * @param context the application context.
     * @param event   the associated {@link SdkEvent}.
     */
    protected void onOptionalEvent(Context context, SdkEvent event) {
    }
}
