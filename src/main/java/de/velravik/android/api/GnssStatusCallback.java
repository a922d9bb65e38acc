/*
 * Forwards each GNSS engine event (started, stopped, first fix with its time to first fix,
 * satellite status change) unchanged to the IwLocationManagerGPS instance passed to the
 * constructor.
 */
package de.velravik.android.api;

import android.location.GnssStatus;

public class GnssStatusCallback extends GnssStatus.Callback {
	private IwLocationManagerGPS locationManager;

	public GnssStatusCallback(IwLocationManagerGPS locationManager) {
		this.locationManager = locationManager;
	}

	@Override
	public void onStarted() {
		locationManager.onStarted();
	}

	@Override
	public void onStopped() {
		locationManager.onStopped();
	}

	@Override
	public void onFirstFix(int ttff) {
		locationManager.onFirstFix(ttff);
	}

	@Override
	public void onSatelliteStatusChanged(GnssStatus statusInfo) {
		locationManager.onSatelliteStatusChanged(statusInfo);
	}
}
