/*
 * Thin gate over android.util.Log: each call writes only while the shared flag is on, and the flag
 * stays off until enable(true) is called.
 */
package de.evlavo.cdand.util;

import android.util.Log;

/**
 * Log output of the SDK, switched on and off as a whole (see CleverDialerSdk.configure).
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public final class Logging {

    /**
     * A single switch for every tag and every thread, off at start.
     */
    private static boolean sEnabled = false;

    private Logging() {
    }

    public static void enable(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String tag, String message) {
        if (sEnabled) {
            Log.d(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (sEnabled) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (sEnabled) {
            Log.e(tag, message, throwable);
        }
    }
}
