package de.velravik.android.api;

/**
 * An OnMapCenterChangedListener contains a callback method
 * to provide informations of the current center coordinates of the map 
 */

public interface IwOnMapCenterChangedListener {

	/**
	 * Notification when the map center was changed. Provide the coordinates of the current map center.
	 * 
	 * @param	x world x coordinates
	 * @param	y world y coordinates
	 *   
	 */
	public void onMapCenterChange(int x, int y);
}
