package de.velravik.android.api;

/**
 * An OnMapLongPressListener contains a callback method which will be invoked when
 * a long press gesture is performed on the map.
 */

public interface IwOnMapLongPressListener {

    /**
     * Notification when long press was detected on the map view.
     *
     * @param x screen x coordinate
     * @param y screen y coordinate
     */
    public void onMapLongPress(float x, float y);
}
