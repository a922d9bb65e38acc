package de.melrorex.tracking.mobile.android;

/**
 * A basic logging facility inspired by {@link android.util.Log}, the class of the same name. Forwards to
 * {@link android.util.Log}.
 *
 */
final class Log {
    /**
     * Values match android.util.Log priorities, so ordering comparisons work the same way.
     */
    public static final int VERBOSE = 2;

    public static final int DEBUG = 3;

    public static final int INFO = 4;

    public static final int WARN = 5;

    public static final int ERROR = 6;

    private final String tag;

    /**
     * Shared by all instances; by default only errors are written.
     */
    private static int level = ERROR;

    /**
     * Create a new Log with the given tag. The tag is typically the class name where the logger is used
     *
     * @param tag a non-<code>null</code> string
     */
    private Log(String tag) {
        this.tag = tag;
    }

    /**
     * Factory method taking the full qualified class name as tag. The tag is typically the class name where the logger is used
     *
     * @param clazz a {@link Class} to use the canonical name as log tag
     * @return a new Log with the given log tag
     */
    static Log forClass(Class clazz) {
        return new Log(clazz.getCanonicalName());
    }

    static int getLevel() {
        return level;
    }

    static synchronized void setLevel(int level) {
        Log.level = level;
    }

    /**
     * A message is logged when its level is at or above the global level. When format is non-null,
     * msg is always passed through String.format, so a literal '%' in msg must be escaped even
     * with no arguments.
     */
    private static void logImpl(String tag, int level, String msg, Exception stackTrace, Object... format) {
        if( isLoggable(level)) {
            if( format != null ) {
                msg = String.format(msg, format);
            }

            if( stackTrace != null ) {
                switch (level) {
                    case VERBOSE :
                        android.util.Log.v(tag, msg, stackTrace);
                        break;
                    case DEBUG   :
                        android.util.Log.d(tag, msg, stackTrace);
                        break;
                    case INFO    :
                        android.util.Log.i(tag, msg, stackTrace);
                        break;
                    case WARN    :
                        android.util.Log.w(tag, msg, stackTrace);
                        break;
                    case ERROR   :
                        android.util.Log.e(tag, msg, stackTrace);
                        break;
                    // Only the five levels defined here are accepted; any other value throws.
                    default : throw new UnsupportedOperationException("Unsupported log level for this operation");
                }
            } else {
                switch (level) {
                    case VERBOSE :
                        android.util.Log.v(tag, msg);
                        break;
                    case DEBUG   :
                        android.util.Log.d(tag, msg);
                        break;
                    case INFO    :
                        android.util.Log.i(tag, msg);
                        break;
                    case WARN    :
                        android.util.Log.w(tag, msg);
                        break;
                    case ERROR   :
                        android.util.Log.e(tag, msg);
                        break;
                    default : throw new UnsupportedOperationException("Unsupported log level for this operation");
                }
            }
        }
    }

    /**
     * Lower numbers are more verbose. With level WARN (5), DEBUG (3) is dropped and ERROR (6) is
     * logged.
     */
    private static synchronized boolean isLoggable(final int level){
        return Log.level <= level;
    }

    void debug(String msg, Object... format) {
        logImpl(tag, DEBUG, msg, null, format);
    }

    void debug(String msg, Exception stackTrace, Object... format) {
        logImpl(tag, DEBUG, msg, stackTrace, format);
    }

    void info(String msg, Object... format) {
        logImpl(tag, INFO, msg, null, format);
    }

    void info(String msg, Exception stackTrace, Object... format) {
        logImpl(tag, INFO, msg, stackTrace, format);
    }

    void warn(String msg, Object... format) {
        logImpl(tag, WARN, msg, null, format);
    }

    void warn(String msg, Exception stackTrace, Object... format) {
        logImpl(tag, WARN, msg, stackTrace, format);
    }

    void verbose(String msg, Object... format) {
        logImpl(tag, VERBOSE, msg, null, format);
    }

    void error(String msg, Object... format) {
        logImpl(tag, ERROR, msg, null, format);
    }

    void error(String msg, Exception stackTrace, Object... format) {
        logImpl(tag, ERROR, msg, stackTrace, format);
    }

    boolean isDebugEnabled() {
        return isLoggable(DEBUG);
    }


    boolean isInfoEnabled() {
        return isLoggable(INFO);
    }

}
