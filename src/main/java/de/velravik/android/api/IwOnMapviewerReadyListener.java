package de.velravik.android.api;

/**
 * An OnMapviewerReadyListener contains a callback method to provide information when the mapviewer is ready
 * initialized.
 *
 */

public interface IwOnMapviewerReadyListener {

	/**
	 * Notification when the mapviewer is initialized.
	 */
	public void onMapviewerReady();
	
}
