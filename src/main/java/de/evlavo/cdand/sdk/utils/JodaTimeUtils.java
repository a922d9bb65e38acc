package de.evlavo.cdand.sdk.utils;

import org.apache.commons.lang3.RandomUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.Period;

public final class JodaTimeUtils {


    private JodaTimeUtils() {
    }

    /**
     * Checks if the given time is between the start and the end time.<br>
     * The start is included. The end is excluded.
     *
     * @param time
     *         to check
     * @param start
     * @param end
     * @return true if time is between start and end
     */
    public static boolean isBetween(LocalTime time, LocalTime start, LocalTime end) {
        // Equal bounds are rejected because the range would be ambiguous, either empty or the
        // whole day.
        if (start.isEqual(end)) {
            throw new IllegalArgumentException("start and end must not be equal");
        }
        if (start.isBefore(end)) {
            return !time.isBefore(start) && time.isBefore(end);
        } else { // start is later than end
            return !time.isBefore(start) || time.isBefore(end);
        }
    }

    /**
     * Returns a random DateTime between the given {@code from} parameter and the interval calculated from this and the following parameter.
     * @param from  the date time to start from
     * @param interval the time span to randomize within
     * @return the randomized DateTime
     */
    public static DateTime randomDateTimeFrom(final DateTime from, final Period interval) {
        // The period is turned into milliseconds from the given start, so month lengths and
        // time-zone shifts count; the result is in [from, from + interval), and a zero interval
        // has nothing to pick from.
        return from.plus(RandomUtils.nextLong(0, interval.toDurationFrom(from).getMillis()));
    }
}
