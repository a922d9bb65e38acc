/*
 * Turns phone-state and outgoing-call broadcasts into start, end and missed-call callbacks that
 * subclasses implement. onReceive drops every broadcast while airplane mode is on. It records the
 * call start time when the polled state changes to OFFHOOK. For an outgoing-call broadcast it
 * stores the dialed number in the shared detector and stops there; any other broadcast registers
 * that detector for call-state updates. The detector then maps each state transition to one
 * callback. Static fields keep the last state, the start time and the detector across receiver
 * instances.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.joda.time.DateTime;

/**
 * Abstract monitor call receiver events by intent and state.
 *
 */
public abstract class AbstractPhoneCallReceiver extends BroadcastReceiver {

    /**
     * Compared with the polled state so that the start time is only taken on a real change, not on
     * every broadcast.
     */
    private static int sLastCallState = TelephonyManager.CALL_STATE_IDLE;

    /**
     * Set when the polled state turns to OFFHOOK, which covers both an answered incoming call and
     * a dialed outgoing one.
     */
    protected static DateTime mStartCallTime;

    /**
     * Created lazily on the first broadcast and shared by all instances, so a number saved from
     * NEW_OUTGOING_CALL is still there for later state callbacks.
     */
    protected static PhonecallStartEndDetector sListener;

    protected TelephonyManager mTelephonyManager;
    protected Context mContext;

    public AbstractPhoneCallReceiver() {
    }

    public abstract void onIncomingCallStarted(String number);

    public abstract void onOutgoingCallStarted(String number);

    public abstract void onIncomingCallEnded(String number);

    public abstract void onOutgoingCallEnded(String number);

    public abstract void onMissedCall(String number);

    /**
     * Reads System settings before API 17 and Global settings from API 17 on; an absent setting
     * defaults to 0 and counts as off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (sListener == null) {
            sListener = new PhonecallStartEndDetector();
        }

        mContext = context;

        // Returning here skips both the state bookkeeping and the listener registration below.
        if (isAirplaneModeOn(context)) {
            return;
        }

        // direct check, needs PHONE_STATE permission
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            int callState = mTelephonyManager.getCallState();
            if (callState != sLastCallState) {
                //answered or failed
                if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    mStartCallTime = DateTime.now();
                }
                sLastCallState = callState;
            }
        }

        // register listener for other call states
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            // This broadcast only carries the dialed number; returning keeps it from registering
            // the listener, and the number is used later at OFFHOOK and IDLE.
            sListener.setOutgoingNumber(intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER));
            return;
        }
        // From here on, call-state changes arrive in the detector's onCallStateChanged.
        mTelephonyManager.listen(sListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public class PhonecallStartEndDetector extends PhoneStateListener {

        private int callType;
        String savedNumber;
        int lastState = TelephonyManager.CALL_STATE_IDLE;
        boolean isIncoming;
        DateTime callStartTime;

        public void setOutgoingNumber(String number) {
            savedNumber = number;
        }

        public int getCallType() {
            return callType;
        }

        public String getSavedNumber() {
            return savedNumber;
        }

        @Override
        public void onCallStateChanged(int stateCall, String incomingNumber) {
            super.onCallStateChanged(stateCall, incomingNumber);
            // A repeated report of the same state is ignored, so each transition fires at most one
            // callback.
            if (lastState == stateCall) {
                return;
            }
            // call types: 1 = incoming, 2 = outgoing, 3 = missed
            switch (stateCall) {
                case TelephonyManager.CALL_STATE_RINGING:
                    callType = 1;
                    isIncoming = true;
                    callStartTime = DateTime.now();
                    savedNumber = incomingNumber;
                    onIncomingCallStarted(incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // OFFHOOK straight after RINGING is an incoming call being answered, which was
                    // already reported at RINGING; from IDLE it is treated as an outgoing call
                    // using the saved number.
                    if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                        callType = 2;
                        isIncoming = false;
                        callStartTime = DateTime.now();
                        onOutgoingCallStarted(savedNumber);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // Went to idle-mode
                    if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                        // Ring but no pickup, e.g. missed call
                        callType = 3;
                        onMissedCall(savedNumber);
                    } else if (isIncoming) {
                        callType = 1;
                        onIncomingCallEnded(savedNumber);
                    } else {
                        callType = 2;
                        onOutgoingCallEnded(savedNumber);
                    }
                    break;
            }
            // Updated only after the switch, so every case above still compares against the
            // previous state.
            lastState = stateCall;
        }
    }

}
