package de.velravik.android.api;

/**
 * An OnMapSingleTapListener contains a callback method which will be invoked when
 * a single tap gesture is performed on the map.
 */

public interface IwOnMapSingleTapListener {

    /**
     * Notification when single tap was detected on the map view.
     *
     * @param x screen x coordinate
     * @param y screen y coordinate
     */
    public void onMapSingleTap(float x, float y);
}
