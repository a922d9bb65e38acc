/*
 * Wraps android.util.Log with one process-wide minimum level. Each call compares the static
 * logLevel with its own priority, and only then formats the message through
 * LogSupport.formatMessage and passes it to the platform logger. Calls without a tag use the fixed
 * package tag, and tagged calls go through limitTag first. The Lazy interfaces let an argument's
 * text be built only when a message is actually formatted.
 */
package de.cyrilin.app.androidlog;

public class Log {
    /**
     * The level constants use the same numbers as android.util.Log priorities, so Assert can pass
     * 7 straight to println.
     */
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    private static final String LOGTAG = "de.cyrilin.app.androidlog";
    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    /**
     * Minimum priority that is logged; starting at 4 means verbose and debug calls are dropped
     * until setLogLevel lowers it.
     */
    private static int logLevel = 4;

    /**
     * Argument that writes its own text into the builder; LogSupport calls appendTo only while
     * formatting, and checks this type before LazyString.
     */
    public interface LazyAppend extends Lazy {
        void appendTo(StringBuilder sb);
    }

    /**
     * Argument whose string() result is appended in place of toString when a message is formatted.
     */
    public interface LazyString extends Lazy {
        String string();
    }

    interface Lazy {
    }

    /**
     * No range check: a value above 7 silences every method here, and one at or below 2 lets all
     * of them through.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void verbose(String message, Object... objects) {
        // The level check comes before formatting, so a suppressed call never turns its arguments
        // into text.
        if (logLevel <= 2) {
            android.util.Log.v(LOGTAG, LogSupport.formatMessage(message, objects));
        }
    }

    public static void verbose(String tag, String message, Object... objects) {
        if (logLevel <= 2) {
            android.util.Log.v(limitTag(tag), LogSupport.formatMessage(message, objects));
        }
    }

    public static void debug(String message, Object... objects) {
        if (logLevel <= 3) {
            android.util.Log.d(LOGTAG, LogSupport.formatMessage(message, objects));
        }
    }

    public static void debug(String tag, String message, Object... objects) {
        if (logLevel <= 3) {
            android.util.Log.d(limitTag(tag), LogSupport.formatMessage(message, objects));
        }
    }

    public static void info(String message, Object... objects) {
        if (logLevel <= 4) {
            android.util.Log.i(LOGTAG, LogSupport.formatMessage(message, objects));
        }
    }

    public static void info(String tag, String message, Object... objects) {
        if (logLevel <= 4) {
            android.util.Log.i(limitTag(tag), LogSupport.formatMessage(message, objects));
        }
    }

    public static void warn(String message, Object... objects) {
        if (logLevel <= 5) {
            android.util.Log.w(LOGTAG, LogSupport.formatMessage(message, objects));
        }
    }

    public static void warn(String tag, String message, Object... objects) {
        if (logLevel <= 5) {
            android.util.Log.w(limitTag(tag), LogSupport.formatMessage(message, objects));
        }
    }

    public static void error(String message, Object... objects) {
        if (logLevel <= 6) {
            android.util.Log.e(LOGTAG, LogSupport.formatMessage(message, objects));
        }
    }

    public static void error(String tag, String message, Object... objects) {
        if (logLevel <= 6) {
            android.util.Log.e(limitTag(tag), LogSupport.formatMessage(message, objects));
        }
    }

    /**
     * Writes at priority 7 through println and is suppressed only if the level was set above 7.
     */
    public static void Assert(String message, Object... objects) {
        if (logLevel <= 7) {
            android.util.Log.println(7, LOGTAG, LogSupport.formatMessage(message, objects));
        }
    }

    public static void Assert(String tag, String message, Object... objects) {
        if (logLevel <= 7) {
            android.util.Log.println(7, limitTag(tag), LogSupport.formatMessage(message, objects));
        }
    }

    /**
     * The Throwable goes to the platform logger as its own argument, so it is not matched against
     * the message's {} placeholders.
     */
    public static void verbose(String message, Throwable thrown, Object... objects) {
        if (logLevel <= 2) {
            android.util.Log.v(LOGTAG, LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void verbose(String tag, String message, Throwable thrown, Object... objects) {
        if (logLevel <= 2) {
            android.util.Log.v(limitTag(tag), LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void debug(String message, Throwable thrown, Object... objects) {
        if (logLevel <= 3) {
            android.util.Log.d(LOGTAG, LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void debug(String tag, String message, Throwable thrown, Object... objects) {
        if (logLevel <= 3) {
            android.util.Log.d(limitTag(tag), LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void info(String message, Throwable thrown, Object... objects) {
        if (logLevel <= 4) {
            android.util.Log.i(LOGTAG, LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void info(String tag, String message, Throwable thrown, Object... objects) {
        if (logLevel <= 4) {
            android.util.Log.i(limitTag(tag), LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void warn(String message, Throwable thrown, Object... objects) {
        if (logLevel <= 5) {
            android.util.Log.w(LOGTAG, LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void warn(String tag, String message, Throwable thrown, Object... objects) {
        if (logLevel <= 5) {
            android.util.Log.w(limitTag(tag), LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void error(String message, Throwable thrown, Object... objects) {
        if (logLevel <= 6) {
            android.util.Log.e(LOGTAG, LogSupport.formatMessage(message, objects), thrown);
        }
    }

    public static void error(String tag, String message, Throwable thrown, Object... objects) {
        if (logLevel <= 6) {
            android.util.Log.e(limitTag(tag), LogSupport.formatMessage(message, objects), thrown);
        }
    }

    /**
     * Null becomes the text "null", and a tag of 23 or more characters is cut to its first 22, so
     * a 30-character tag keeps characters 0 to 21 while a 22-character tag stays whole.
     */
    private static String limitTag(String tag) {
        if (tag == null) {
            return "null";
        }
        if (tag.length() < 23) {
            return tag;
        }
        return tag.substring(0, 22);
    }

    /**
     * Returns its argument unchanged; it gives a lambda the LazyAppend target type, which a lambda
     * needs before it can go into the Object varargs.
     */
    public static LazyAppend append(LazyAppend lazy) {
        return lazy;
    }

    /**
     * Same as append, for the LazyString form.
     */
    public static LazyString string(LazyString lazy) {
        return lazy;
    }
}
