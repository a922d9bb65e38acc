/*
 * Stand-in for the map engine's missing class de.velravik.android.api.IwLocationManagerGPS
 * (the engine's own class is not available). Only the members the code calls.
 * Nothing creates one here; the status events are accepted and dropped.
 */
package de.velravik.android.api;

import android.location.GnssStatus;

public class IwLocationManagerGPS {
	public void onStarted() {
	}

	public void onStopped() {
	}

	public void onFirstFix(int ttff) {
	}

	public void onSatelliteStatusChanged(GnssStatus status) {
	}

	public void onGpsStatusChanged(int status) {
	}
}
