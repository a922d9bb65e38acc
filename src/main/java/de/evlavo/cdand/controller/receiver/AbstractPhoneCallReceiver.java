package de.evlavo.cdand.controller.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import de.evlavo.cdand.util.AbstractPermissionUtils;

import org.joda.time.DateTime;

/**
 * Detect phone events and trigger our implementation to handle the new state.
 */
public abstract class AbstractPhoneCallReceiver extends BroadcastReceiver {

    /**
     * Listener to detect incoming calls.
     */

    protected static PhoneCallStartEndDetector sListener;

    protected TelephonyManager mTelephonyManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Created lazily and kept static so call state survives across broadcasts, which each get
        // a new receiver instance.
        if (sListener == null) {
            sListener = new PhoneCallStartEndDetector();
        }

        // Setting lookups default to 0, so a missing airplane mode setting counts as off.
        if (!isAirplaneModeOn(context)) {                     /* We will ignore the phone call events for AirplaneMode */

                /* Start listening for PhoneState changes */
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {

                    /* Status is happened, now check if phonenumber is availabe. If READ_CALL_LOG is granted, only events carrying the number are handled.*/
                if ((intent.getExtras() != null) &&
                        (!AbstractPermissionUtils.isPermissionGranted(context, Manifest.permission.READ_CALL_LOG) || intent.getExtras().containsKey(TelephonyManager.EXTRA_INCOMING_NUMBER))) {

                    // Unknown or missing EXTRA_STATE values land in the catch and are passed on
                    // raw instead of reaching the detector.
                    try {
                            /* Map Extra to a related CallState. */
                        sListener.onCallStateChanged(mapExtraStateToCallState(intent.getStringExtra(TelephonyManager.EXTRA_STATE)),
                                intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
                    } catch (IllegalArgumentException e) {
                        onUnknownCallStateReceived(intent.getStringExtra(TelephonyManager.EXTRA_STATE));
                    }
                }
            }
        }
    }

    /**
     * Maps the extra state from the broadcast intent to a call state from TelephonyManager
     *
     * @param extraState
     * @return
     * @throws IllegalArgumentException (if the state could not be mapped)
     */
    private int mapExtraStateToCallState(String extraState) {
        //noinspection InlinedApi
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(extraState)) {
            return TelephonyManager.CALL_STATE_RINGING;
        }

        //noinspection InlinedApi
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(extraState)) {
            return TelephonyManager.CALL_STATE_OFFHOOK;
        }

        //noinspection InlinedApi
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(extraState)) {
            return TelephonyManager.CALL_STATE_IDLE;
        }

        // The caller relies on this exception to route unrecognised states to
        // onUnknownCallStateReceived.
        throw new IllegalArgumentException("Unknown CallState found: " + extraState);
    }

    public abstract void onMissedCall(final String number, DateTime start);

    public abstract void onIncomingCallStarted(final String number, DateTime start);

    public abstract void onOutgoingCallStarted(final String number, DateTime start);

    public abstract void onIncomingCallEnded(final String number, DateTime start, DateTime end);

    public abstract void onOutgoingCallEnded(final String number, DateTime start, DateTime end);

    public abstract void onUnknownCallStateReceived(String state);

    public abstract void onIncomingCallAnswered(final String number, DateTime start);

    public abstract boolean skipCall();

    /**
     * Turns call state changes into call start and end events
     */
    public class PhoneCallStartEndDetector {

        // The number is not given when the call ENDS, so we save it here.
        private String savedNumber;
        private int lastState = TelephonyManager.CALL_STATE_IDLE;
        private DateTime callStartTime;
        private boolean isIncoming;

        /**
         * Decides to trigger ours events upon call state changes
         *
         * @param state
         * @param number
         */

        public void onCallStateChanged(int state, String number) {
            // Returning here also leaves lastState untouched, so skipped events do not count as
            // transitions.
            if (skipCall()) {
                return;
            }
            // Repeated broadcasts with the same state are dropped; only transitions produce
            // events.
            if (lastState == state) {
                // no change, debounce extras
                return;
            }

            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING: // Incoming Call
                    isIncoming = true;
                    callStartTime = DateTime.now();
                    savedNumber = number;
                    onIncomingCallStarted(number, callStartTime);
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:

                    // The start time is reset on answer, so a later end event measures from
                    // pickup, not from ringing.
                    callStartTime = DateTime.now();
                    // if we come from RINGING, the call was answered
                    if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                        onIncomingCallAnswered(savedNumber, callStartTime);
                    } else {    // the call started from our phone
                        isIncoming = false;
                        savedNumber = number;
                        onOutgoingCallStarted(number, callStartTime);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:

                    // IDLE straight after RINGING means the call was never answered; it is
                    // reported as missed, not as ended.
                    if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                        onMissedCall(savedNumber, callStartTime);
                    } else if (isIncoming) {
                        // The number comes from savedNumber because it is not present when the
                        // call ends.
                        onIncomingCallEnded(savedNumber, callStartTime, DateTime.now());
                    } else {
                        onOutgoingCallEnded(savedNumber, callStartTime, DateTime.now());
                    }

                    break;
            }
            // Updated only after the switch so the cases above can compare against the previous
            // state.
            lastState = state;
        }
    }

    /**
     * @return WHETHER THE AirplaneMode is enabled or not
     */
    private static boolean isAirplaneModeOn(Context context) {
        // AIRPLANE_MODE_ON moved from System to Global in API 17.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                //noinspection InlinedApi
                Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                :
                Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }
}
