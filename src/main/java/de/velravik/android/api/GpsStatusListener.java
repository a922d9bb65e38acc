/*
 * Adapts the GpsStatus.Listener interface by forwarding each status code unchanged to the
 * IwLocationManagerGPS instance passed to the constructor.
 */
package de.velravik.android.api;

import android.location.GpsStatus;

public class GpsStatusListener implements GpsStatus.Listener {
	private IwLocationManagerGPS locationManager;

	public GpsStatusListener(IwLocationManagerGPS locationManager) {
		this.locationManager = locationManager;
	}

	@Override
	public void onGpsStatusChanged(int status) {
		locationManager.onGpsStatusChanged(status);
	}
}
