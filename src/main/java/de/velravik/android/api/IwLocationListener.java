package de.velravik.android.api;

import android.location.Location;
import android.os.Bundle;

/**
 * Receives GPS state and position callbacks from an IwLocationManager.
 */
public interface IwLocationListener
{
	/**
	 * Is called if GPS location is disabled.
	 */
	public void gpsDisabled();
	
	/**
	 * Gps connection is enabled.
	 */
	public void gpsEnabled();
	
	/**
	 * Called when GPS quality changed.
	 * 
	 * @param fixStatus
	 */
	public void gpsFix( boolean fixStatus );
	
	/**
	 * New GPS position is present.
	 * 
	 * @param location
	 */
	public void newGPSLocation( Location location );
	
	/**
	 * Called to notify the change of GPS status.
	 * 
	 * @param event
	 *            An integer containing the gps status event.
	 */
	public void statusChanged( int event, Bundle extras );
}
