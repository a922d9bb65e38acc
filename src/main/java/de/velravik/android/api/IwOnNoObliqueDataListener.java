package de.velravik.android.api;

/**
 * Callback for when no oblique data is available.
 */
public interface IwOnNoObliqueDataListener {

    /**
     * Notification that there is no oblique data available
     */
    public void onNoObliqueData();

}
