/*
 * Shows the call type as an icon and a line of text below it. For missed calls the text is the
 * time of the call, and it is refreshed periodically. For other calls the text is the formatted
 * call duration. updateView does both steps. Missed calls start a Handler loop on the calling
 * thread, which needs a Looper; removeHandler stops that loop.
 */
package de.evlavo.cdand.sdk.view.overlay.postcall.item;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.sdk.utils.TimeFormatter;

/**
 * The indicator UI for the postCall-Overlay
 * - Symbolizes the type of the last call via an icon
 * - Display the call duration or missed call time
 */
public class CallIndicatorLayout extends LinearLayout {

    /**
     * Message code for the missed-call refresh; handleMessage acts on no other code, and
     * removeHandler removes only this one.
     */
    private static final int MSG_UPDATE_TIME = 0;

    protected AppCompatImageView mIconCallType;
    protected TextView mTvDuration;

    protected TimeFormatter mTimeFormatter;
    /**
     * Updates the missed call time point in a specified time interval
     */
    private Handler mHandler = null;

    public CallIndicatorLayout(Context context) {
        super(context);
    }

    public CallIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallIndicatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * mIconCallType, mTvDuration and mTimeFormatter must already be set, so this is called on an
     * inflated instance.
     */
    public void updateView(final PostCallInfo callInfo) {
        updateCallIndicatorIcon(callInfo);
        updateDurationView(callInfo);
    }

    private void updateCallIndicatorIcon(PostCallInfo callInfo) {
        int drawableId;
        switch (callInfo.getCallType()) {
            case INCOMING:
                drawableId = R.drawable.cd_sdk_ic_call_incoming;
                break;
            case OUTGOING:
                drawableId = R.drawable.cd_sdk_ic_call_outgoing;
                break;
            case MISSED:
                drawableId = R.drawable.cd_sdk_ic_call_missed;
                break;
            // Any other call type hides the icon and returns before an image is set.
            default:
                mIconCallType.setVisibility(GONE);
                return;
        }

        mIconCallType.setImageResource(drawableId);
    }

    private void updateDurationView(PostCallInfo callInfo) {
        String text;
        // Missed calls show when the call happened and start the refresh loop; all other types
        // show the formatted duration.
        if (CallInfo.CallType.MISSED.equals(callInfo.getCallType())) {
            text = formatTextForMissedCall(callInfo);
            setUpdatePointInTimeHanlder(callInfo);
        } else {
            text = String.format(
                    getResources().getString(R.string.cd_sdk_postcall_overlay_call_duration),
                    mTimeFormatter.formatPeriodOfTime(callInfo.getDuration()));
        }
        mTvDuration.setText(text);
    }

    private String formatTextForMissedCall(PostCallInfo callInfo) {
        return String.format(
                getResources().getString(R.string.cd_sdk_postcall_overlay_missed_call),
                mTimeFormatter.formatPointInTime(callInfo.getStartTime()));
    }

    // only for missed calls
    private void setUpdatePointInTimeHanlder(final PostCallInfo callInfo) {
        // The loop starts only when no handler exists, so later updateView calls leave the running
        // loop on the callInfo captured first.
        if (mHandler == null) {
            mHandler = new Handler() {

                @Override public void handleMessage(Message msg) {
                    // Each refresh reformats the start time and schedules the next one, so the
                    // text changes at about 1 s, 6 s, 11 s and so on after the loop starts, until
                    // removeHandler is called.
                    if (msg.what == MSG_UPDATE_TIME) {
                        mTvDuration.setText(formatTextForMissedCall(callInfo));
                        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 5000);
                    }
                }
            };
            // The first refresh comes after 1000 ms, and each later refresh comes 5000 ms after
            // the one before.
            mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
        }
    }

    public void removeHandler() {
        if (mHandler != null) {
            // Dropping pending messages ends the loop, and clearing the field lets the next
            // missed-call update start a new loop.
            mHandler.removeMessages(MSG_UPDATE_TIME);
            mHandler = null;
        }
    }

}
