/*
 * Stand-in for the map engine's missing class de.velravik.android.api.DisplayInfo
 * (the engine's own class is not available). Only the members the code calls.
 * Values are read from the context's DisplayMetrics.
 */
package de.velravik.android.api;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayInfo {
	private final DisplayMetrics metrics;

	public DisplayInfo(Context context) {
		this.metrics = context.getResources().getDisplayMetrics();
	}

	public int getDisplayDPI() {
		return metrics.densityDpi;
	}

	public double getScreenDensityFactor() {
		return metrics.density;
	}

	/**
	 * The diagonal of the screen in inches.
	 */
	public double getDisplaySize() {
		final double w = metrics.widthPixels / (double) metrics.xdpi;
		final double h = metrics.heightPixels / (double) metrics.ydpi;
		return Math.sqrt(w * w + h * h);
	}

	public double getScreenWidth() {
		return metrics.widthPixels;
	}

	public double getScreenHeight() {
		return metrics.heightPixels;
	}
}
