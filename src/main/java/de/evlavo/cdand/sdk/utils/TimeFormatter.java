package de.evlavo.cdand.sdk.utils;

import android.content.Context;

import de.evlavo.cdand.sdk.R;

import org.androidannotations.annotations.EBean;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;

@EBean
public class TimeFormatter {

    private Context mContext;

    public TimeFormatter(Context context) {
        mContext = context;
    }

    /**
     * @param aDurationInSeconds duration in seconds
     * @return formatted string considering given duration in seconds
     */
    public String formatPeriodOfTime(long aDurationInSeconds) {
        // Worked example: 125 seconds gives 2 minutes and "05". Minutes are not capped at 59, so
        // 3700 seconds shows as 61 minutes.
        long seconds = aDurationInSeconds % 60L;
        long minutes = aDurationInSeconds / 60L;
        return mContext.getResources().getString(R.string.cd_sdk_postcall_overlay_call_duration_detail, minutes, String.format("%02d", seconds));
    }

    /**
     * Converts the given point in time, represented by a unix timestamp, into a convenient form for displaying to the user.
     *
     * @param aUnixTime The unix timestamp to convert
     * @return The converted value
     */
    public String formatPointInTime(long aUnixTime) {
        DateTime callTime = new DateTime(aUnixTime);
        DateTime startOfToday = getNow().withTimeAtStartOfDay();
        // getNow is called twice, so the period and the start of today can come from two slightly
        // different instants.
        Period period = new Period(callTime, getNow());

        // Within today, only whole hours or whole minutes are shown. For example, 90 minutes ago
        // shows as 1 hour.
        if (callTime.isAfter(startOfToday)) {
            //today
            if (period.getHours() == 0) {
                //less than an hour ago
                return mContext.getResources().getQuantityString(R.plurals.cd_sdk_calllog_event_minutes_pattern, period.getMinutes(), period.getMinutes());
            } else {
                return mContext.getResources().getQuantityString(R.plurals.cd_sdk_calllog_event_hours_pattern, period.getHours(), period.getHours());
            }
        } else if (callTime.isAfter(startOfToday.minusDays(1))) {
            //yesterday
            return mContext.getResources().getString(R.string.cd_sdk_calllog_time_yesterday);
        } else {
            // Calls 2 to 4 days before the start of today are shown as "x days ago". Anything
            // older falls through to the date pattern.
            for (int i = 2; i <= 4; i++) {
                if (callTime.isAfter(startOfToday.minusDays(i))) {
                    //last couple of days
                    return mContext.getResources().getString(R.string.cd_sdk_calllog_time_x_days_ago, i);
                }
            }
        }

        //last week and older
        return DateTimeFormat.forPattern(mContext.getResources()
                .getString(R.string.cd_sdk_calllog_event_date_pattern)).print(callTime);
    }

    /**
     * @return The current time in the device's time zone.
     */
    public DateTime getNow() {
        return DateTime.now();
    }
}
