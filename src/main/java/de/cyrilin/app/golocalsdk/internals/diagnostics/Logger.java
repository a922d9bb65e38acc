package de.cyrilin.app.golocalsdk.internals.diagnostics;

import android.util.Log;

/**
 * Provides static logging methods.
 */
public final class Logger {

    //region Data

    /**
     * Types of loggings.
     */
    public enum LogLevel {
        /**
         * Order matters: filtering compares ordinals, so a level enables itself and every constant
         * declared after it.
         */
        INFO,
        DEBUG,
        ERROR,
        INTERNAL_ERROR
    }

    /**
     * Current logging level.
     */
    private static LogLevel _log_level = LogLevel.INTERNAL_ERROR;

    //endregion

    /**
     * Write info log to logcat.<br/>[INFO: <tag> : <message>]
     *
     * @param tag     String describing the module the message arises from.
     * @param message String to log.
     */
    public static void info(final String tag, final String message) {
        // With the level at DEBUG (ordinal 1), INFO (ordinal 0) is suppressed while DEBUG, ERROR
        // and INTERNAL_ERROR pass.
        if (_log_level.ordinal() <= LogLevel.INFO.ordinal())
            Log.i(tag, "INFO: " + tag + ": " + message);
    }

    /**
     * Write debug log to logcat.<br/>[DEBUG: <tag> : <message>]
     *
     * @param tag     String describing the module the message arises from.
     * @param message String to log.
     */
    public static void debug(final String tag, final String message) {
        if (_log_level.ordinal() <= LogLevel.DEBUG.ordinal())
            Log.d(tag, "DEBUG: " + tag + ": " + message);
    }

    /**
     * Write error log to logcat.<br/>[ERROR: <tag> : <message>]
     *
     * @param tag     String describing the module the message arises from.
     * @param message String to log.
     */
    public static void error(final String tag, final String message) {
        if (_log_level.ordinal() <= LogLevel.ERROR.ordinal())
            Log.e(tag, "ERROR: " + tag + ": " + message);
    }

    /**
     * Write internal error log to logcat.<br/>[INTERNAL ERROR: <tag> : <message>]
     *
     * @param tag     String describing the module the message arises from.
     * @param message String to log.
     */
    public static void internal_error(final String tag, final String message) {
        // This always passes for every level, since INTERNAL_ERROR has the highest ordinal.
        if (_log_level.ordinal() <= LogLevel.INTERNAL_ERROR.ordinal())
            Log.e(tag, "INTERNAL ERROR: " + tag + ": " + message);
    }

    /**
     * Sets log level for future log messages.
     *
     * @param level Only log if other messages have at least this log level.
     */
    public static void set_level(final LogLevel level) {
        // The level is static and shared by every caller; it is an unsynchronised write, so
        // another thread may keep seeing the old level for a while.
        Logger._log_level = level;
    }

}
