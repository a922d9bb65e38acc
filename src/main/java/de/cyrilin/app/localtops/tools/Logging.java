/*
 * A static wrapper over android.util.Log that filters messages against one shared minimum level,
 * INFO by default. Each level has one overload that uses the fixed LocalTops tag and one that
 * takes its own tag. A message is written only when the configured level is at or below the
 * message's priority, and Assert is written regardless of it.
 */
package de.cyrilin.app.localtops.tools;

import android.util.Log;

public class Logging {
    protected static final String LOGTAG = "LocalTops";

    /**
     * Compared against the Log priority constants; at INFO, debug output (priority 3) is dropped
     * while warn output (priority 5) is written.
     */
    private static int logLevel = Log.INFO;



    public static void setLogLevel(int loggingLevel) {
        // Any int is accepted; a value above Log.ERROR silences everything except Assert.
        logLevel = loggingLevel;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void verbose(String logtext) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(LOGTAG, logtext);
        }
    }

    public static void verbose(final String tag, final String logtext) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(tag, logtext);
        }
    }

    public static void debug(String logtext) {
        if (logLevel <= Log.DEBUG) {
            Log.d(LOGTAG, logtext);
        }
    }

    public static void debug(final String tag, final String logtext) {

        if (logLevel <= Log.DEBUG) {
            Log.d(tag, logtext);
        }
    }

    public static void info(String logtext) {

        if (logLevel <= Log.INFO) {
            Log.i(LOGTAG, logtext);
        }
    }

    public static void info(final String tag, final String logtext) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, logtext);
        }
    }

    public static void warn(String logtext) {
        if (logLevel <= Log.WARN) {
            Log.w(LOGTAG, logtext);
        }
    }

    public static void warn(final String tag, final String logtext) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, logtext);
        }
    }

    public static void error(final String logtext) {
        if (logLevel <= Log.ERROR) {
            Log.e(LOGTAG, logtext);
        }
    }

    public static void error(final String tag, final String logtext) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, logtext);
        }
    }

    public static void Assert(final String logtext) {
        // Always written at ASSERT priority, with no check against logLevel.
        Log.println(Log.ASSERT, LOGTAG, logtext);
    }

    public static void Assert(final String tag, final String logtext) {
        Log.println(Log.ASSERT, tag, logtext);
    }


}
