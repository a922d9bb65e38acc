package de.melrorex.tracking.mobile.android;

import java.util.Map;

/**
 * Trackable container. Can be used to tag meta data together with a tracking event, i.e.
 * search result entries or list view product items.
 */
@SuppressWarnings("WeakerAccess")
public interface TrackableItem {
    /**
     * Returns tracking data to be tagged together with type of this tracking object.
     *
     * @return     object's tracking data
     */
    Map<String, String> getItemTrackingData();
}
