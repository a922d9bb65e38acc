/*
 * Pairs a long amount with its TimeUnit; both values are set only in the constructor and exposed
 * through getters.
 */
package de.evlavo.cdand.model;

import java.util.concurrent.TimeUnit;

public class TimeSpan {

    private long timeSpan;
    private TimeUnit unit;

    public TimeSpan(long timeSpan, TimeUnit unit) {
        this.timeSpan = timeSpan;
        this.unit = unit;
    }

    public long getTimeSpan() {
        return timeSpan;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}
