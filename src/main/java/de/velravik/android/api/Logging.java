/*
 * Acts as a static bridge to the native "msm" logging, where every method is native and reports
 * its outcome as an ApiError rather than throwing. Callers can set a default filter level per
 * category, switch debug-level and error-level events on or off, turn rotating file output on or
 * off, and write their own messages at a chosen level.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

/**
 * Holds no Java state of its own; level numbers and category names are passed through unchanged to
 * native code.
 */
public final class Logging {

	static {
		// The library is loaded when the class is initialised, which happens before any of the
		// native methods below can be called.
		System.loadLibrary("msm");
	}

	/**
	 * Sets the default log filter level for the given log category.
	 * 
	 * @param category The log category name.
	 * @param level The log level which will be used as default for this log
	 *            category.
	 * @return API error code.
	 */
	public native static ApiError configureLogCategory(String category, int level);

	/**
	 * Disables debug level log events.
	 * 
	 * @return API error code.
	 */
	public native static ApiError disableDebugLogging();

	/**
	 * Disables error level log events.
	 * 
	 * @return API error code.
	 */
	public native static ApiError disableErrorLogging();

	/**
	 * Disables file logging.
	 * 
	 * @return API error code.
	 */
	public native static ApiError disableFileLogging();

	/**
	 * Enables debug level log events.
	 * 
	 * @return API error code.
	 */
	public native static ApiError enableDebugLogging();

	/**
	 * Enables error level log events.
	 * 
	 * @return API error code.
	 */
	public native static ApiError enableErrorLogging();

	/**
	 * Enables file logging.
	 * 
	 * @param fileName The file name where to write the logs.
	 * @param maximumFileSize The maximum allowed file size of the log file,
	 *            after which a new file will be created.
	 * @param maximumNumberOfLogFiles The maximum number of log files to keep.
	 * @param append True if new lines should be appended to the existing log
	 *            file, otherwise the log file will be wiped on every start.
	 * @return API error code
	 */
	public native static ApiError enableFileLogging(String fileName,
			int maximumFileSize, int maximumNumberOfLogFiles, boolean append);

	/**
	 * Write a log message to the InnovateMaps log.
	 * 
	 * @param level The log level.
	 * @param message The message to write.
	 * @return API error code.
	 */
	public native static ApiError write(int level, String message);
}
