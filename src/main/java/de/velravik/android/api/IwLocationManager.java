package de.velravik.android.api;

import android.location.GpsStatus;

/**
 * Location source that sends GPS updates to registered listeners.
 */
public interface IwLocationManager
{
	/**
	 * Add a listener for IwEvents.
	 * 
	 * @param listener
	 *            the new listener.
	 */
	public void addListener( IwLocationListener listener );
	
	/**
	 * Adds a listener for NmeaEvents.
	 */
	public void addNmeaListener( GpsStatus.NmeaListener listener );
	
	/**
	 * Disable location updates, if possible.
	 */
	public void disableLocationUpdates();
	
	/**
	 * Run the provider magic to get the best location.
	 */
	public void doBestPossibleUpdate();
	
	/**
	 * Enable location updates, if possible.
	 */
	public boolean enableLocationUpdates();
	
	/**
	 * Returns the current location in WGS84 format.
	 * 
	 * @return The current position in WGS84 format.
	 */
	public Position getCurrentWGS84Position();
	
	/**
	 * Returns the name of the provider in use.
	 */
	public String getLocationProvider();
	
	/**
	 * Restart the location provider to get the best location.
	 */
	public void reInitLocationProvider();
	
	/**
	 * Remove a listener for IwEvents.
	 * 
	 * @param listener
	 *            the obsolete listener.
	 */
	public void removeListener( IwLocationListener listener );
	
	/**
	 * Marks the current location as having no fix.
	 */
	public void setCurrentLocationNotFix();
}
