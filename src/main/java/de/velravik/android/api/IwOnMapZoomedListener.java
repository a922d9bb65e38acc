package de.velravik.android.api;

/**
 * An OnZoomedListener contains a callback method to provide information when the view map was zoomed.
 */

public interface IwOnMapZoomedListener {

	/**
	 * Notification when the view map was zoomed.
	 */
	public void onMapZoomed();
}
