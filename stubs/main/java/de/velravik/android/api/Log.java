/*
 * Stand-in for the map engine's missing class de.velravik.android.api.Log
 * (the engine's own class is not available). Only the members the code calls.
 * Messages go to android.util.Log while LOG is on (BuildConfigAPI.setDebugAll).
 */
package de.velravik.android.api;

public class Log {
	public static boolean LOG = false;

	public static void d(String tag, String msg) {
		if (LOG) android.util.Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (LOG) android.util.Log.e(tag, msg);
	}

	public static void i(String tag, String msg) {
		if (LOG) android.util.Log.i(tag, msg);
	}

	public static void v(String tag, String msg) {
		if (LOG) android.util.Log.v(tag, msg);
	}

	public static void w(String tag, String msg) {
		if (LOG) android.util.Log.w(tag, msg);
	}
}
