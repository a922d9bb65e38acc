package de.velravik.android.api;

/**
 * An OnMapDataLoadingListener contains a callback method which will be invoked when
 * the map loads or stops loading its data.
 */
public interface IwOnMapDataLoadingListener {
    /**
     * Notification when the map data loading state changes.
     *
     * @param isLoading indicates whether the map data is currently being loaded (true) or not (false)
     */
    public void onMapDataLoading(boolean isLoading);
}
