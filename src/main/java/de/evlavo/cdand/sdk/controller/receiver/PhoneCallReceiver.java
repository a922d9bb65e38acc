package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import de.evlavo.cdand.controller.receiver.AbstractPhoneCallReceiver;
import de.evlavo.cdand.sdk.controller.AbstractOverlayManager;
import de.evlavo.cdand.sdk.controller.OnboardingHelper;
import de.evlavo.cdand.sdk.controller.OverlayManager;
import de.evlavo.cdand.sdk.controller.PreferencesManager;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.PostCallInfo;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * The default {@link BroadcastReceiver} for receiving phone call related intents.
 * A client can choose to extend it and adjust its behavior as needed.
 */
public class PhoneCallReceiver extends AbstractPhoneCallReceiver {

    protected OnboardingHelper mOnboardingHelper;

    protected PreferencesManager mPrefManager;

    protected OverlayManager mOverlayManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            // Shown on every phone state broadcast, before the call itself is handled.
            mOnboardingHelper.showOnboardingNotificationIfNeeded(context);
        }
        super.onReceive(context, intent);
    }

    @Override
    public boolean skipCall() {
        PreferencesManager preferencesManager = mPrefManager;
        // Calls are skipped only while this app handles onboarding and usage has not yet been
        // accepted.
        return preferencesManager.isResponsibleForOnboarding() && !preferencesManager.isCdSdkUsageAccepted();
    }

    @Override
    public void onIncomingCallStarted(String number, DateTime startTime) {
        showPreCallOverlay(number, CallInfo.CallType.INCOMING);
    }

    @Override
    public void onIncomingCallAnswered(String number, DateTime startTime) {
        // Method not in use.
    }

    @Override
    public void onIncomingCallEnded(String number, DateTime startTime, DateTime endTime) {
        showPostCallOverlay(number, CallInfo.CallType.INCOMING, startTime, endTime);
    }

    @Override
    public void onOutgoingCallStarted(String number, DateTime startTime) {
        showPreCallOverlay(number, CallInfo.CallType.OUTGOING);
    }

    @Override
    public void onOutgoingCallEnded(String number, DateTime startTime, DateTime endTime) {
        showPostCallOverlay(number, CallInfo.CallType.OUTGOING, startTime, endTime);
    }

    @Override
    public void onMissedCall(String number, DateTime startTime) {
        // A missed call has no end event, so the current time ends its duration.
        showPostCallOverlay(number, CallInfo.CallType.MISSED, startTime, DateTime.now());
    }

    @Override
    public void onUnknownCallStateReceived(String state) {
    }

    /**
     * Call this method from PhoneCallReceiver#onOutgoingCallStarted or PhoneCallReceiver#onIncomingCallStarted to show the pre call overlay.
     *
     * @param number the received number of the received call
     */
    private void showPreCallOverlay(String number, CallInfo.CallType callType) {
        CallInfo callInfo = new CallInfo(number, callType);
        mOverlayManager.manageOverlay(callInfo, AbstractOverlayManager.Overlay.PRECALL);
    }

    /**
     * Call this method from PhoneCallReceiver#onOutgoingCallEnded or PhoneCallReceiver#onIncomingCallEnded to show the post call overlay.
     *
     * @param number the received number of the received call
     */
    private void showPostCallOverlay(String number, CallInfo.CallType callType, DateTime startTime, DateTime endTime) {
        // Whole seconds are used; a call from 10:00:00.000 to 10:01:05.900 gives 65.
        Duration duration = new Duration(startTime, endTime);
        // Prepare the post call info for the post call overlay.
        PostCallInfo postCallInfo = new PostCallInfo(number, callType, duration.getStandardSeconds(), startTime.getMillis());
        mOverlayManager.manageOverlay(postCallInfo, AbstractOverlayManager.Overlay.POSTCALL);
    }
}
