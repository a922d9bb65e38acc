/*
 * Static filter in front of android.util.Log: each call logs only when its own level's ordinal is
 * at or above the current threshold. With the default threshold of INTERNAL_ERROR, only
 * internal_error calls get through.
 */
package de.dralalin.android.userplatform.internals.diagnostics;

import android.util.Log;

public final class Logger {
	private static LogLevel _log_level = LogLevel.INTERNAL_ERROR;

	/**
	 * Declaration order matters, because the checks compare ordinals running from INFO (0) to
	 * INTERNAL_ERROR (3). For example, set_level(DEBUG) sets the threshold to 1, so info is
	 * dropped while debug, error and internal_error all log.
	 */
	public enum LogLevel {
		INFO,
		DEBUG,
		ERROR,
		INTERNAL_ERROR;
	}

	public static void info(final String tag, final String message) {
		if (_log_level.ordinal() <= LogLevel.INFO.ordinal()) {
			// The tag appears twice, once as the Log tag and again inside the message after the
			// level prefix.
			Log.i(tag, "INFO: " + tag + ": " + message);
		}
	}

	public static void debug(final String tag, final String message) {
		if (_log_level.ordinal() <= LogLevel.DEBUG.ordinal()) {
			Log.d(tag, "DEBUG: " + tag + ": " + message);
		}
	}

	public static void error(final String tag, final String message) {
		if (_log_level.ordinal() <= LogLevel.ERROR.ordinal()) {
			Log.e(tag, "ERROR: " + tag + ": " + message);
		}
	}

	public static void internal_error(final String tag, final String message) {
		if (_log_level.ordinal() <= LogLevel.INTERNAL_ERROR.ordinal()) {
			Log.e(tag, "INTERNAL ERROR: " + tag + ": " + message);
		}
	}

	public static void set_level(final LogLevel level) {
		_log_level = level;
	}
}
