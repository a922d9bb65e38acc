package de.velravik.android.api;

/**
 * Callbacks the map sends about motion, zoom, loading and location tracking.
 */
interface MapviewerListener {
	/**
	 * Notification when the map enters motion mode
	 */
	public void mapMotionStart();
	
	/**
	 * Notification when the map leaves motion mode.
	 */
	public void mapMotionStop();

	/**
	 * Notification when the map center changes
	 * @param lon the longitude
	 * @param lat the latitude
	 */
	public void mapCenterChange(int lon, int lat);
	
	/**
	 * Notification when the zoom factor changes 
	 */
	public void mapZoomed();
	
	/**
	 * Notification that the map state has changed
	 * @param isLoading is true when the map is loading
	 */
	public void mapDataLoading(boolean isLoading);
	
	/**
	 * Notification that the isometric graphics are not available    
	 */
	public void noObliqueData();
	
	/**
	 * Notification that the location tracking has been paused by map gestures
	 */
	public void locationTrackingPausedByGesture();

	/**
	 * This callback is called when the map timeout is reached and location tracking is resumed, but only if the 
	 * location tracking was paused by a map gesture.
	 */
	public void locationTrackingResumedAfterTimeout();
	

}
