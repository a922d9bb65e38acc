/*
 * Declares the single callback that delivers a position update: coordinates, altitude, speed,
 * horizontal accuracy, direction and GPS time.
 */
package de.velravik.android.api;

import java.util.Date;

public interface GpsListener {
	// public abstract interface for callbackImplementation
	public abstract void positionUpdate(final double latitude, final double longitude, final double altitude,
			final double speedMetersPerSecond, double horizontalAccuracy, final double direction, Date gpsTime);
}
