/*
 * Callbacks for gesture-paused and timeout-resumed location tracking.
 */
package de.velravik.android.api;

public interface IwOnLocationTrackingPauseStateListener {
    public void onLocationTrackingPausedByGesture();

    public void onLocationTrackingResumedAfterTimeout();
}
