package de.velravik.android.api;

/**
 * An OnMapMotionStopListener contains a callback method which will be invoked
 * when the map stops moving.
 */

public interface IwOnMapMotionStopListener {

    /**
     * Notification when map moving is stopped.
     */
    public void onMapMotionStop();
}
