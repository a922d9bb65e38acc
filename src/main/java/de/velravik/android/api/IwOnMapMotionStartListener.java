package de.velravik.android.api;

/**
 * An OnMapMotionStartListener contains a callback method which will be invoked
 * when the map starts moving.
 */

public interface IwOnMapMotionStartListener {

    /**
     * Notification when map moving is started.
     */
    public void onMapMotionStart();
}
