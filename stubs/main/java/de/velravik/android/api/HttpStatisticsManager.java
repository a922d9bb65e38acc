/*
 * Stand-in for the map engine's missing class de.velravik.android.api.HttpStatisticsManager
 * (the engine's own class is not available). Only the members the code calls.
 * No statistics are kept.
 */
package de.velravik.android.api;

public class HttpStatisticsManager {
	public static void logRequest(String url, boolean successful) {
	}

	public static void logRequestStart(String url) {
	}

	public static void logConnectionClosed(String url) {
	}

	public static void logBytes(String url, int bytes) {
	}

	public static void logHeaderBytes(String url, int bytes) {
	}

	public static void logConnectionReadDelay(String url, long delayMillis) {
	}
}
