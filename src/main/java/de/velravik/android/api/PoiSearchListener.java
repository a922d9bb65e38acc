package de.velravik.android.api;

import de.velravik.android.api.enums.PoiHandlingCallbackType;

public interface PoiSearchListener {

    /**
     * The boolean return value is passed back to native code.
     */
    boolean poiHandling(PoiHandlingCallbackType callbackType, PoiSource poiSource);

    /**
     * Receiving a waypoint from gpman
     * 
     * @param waypoint
     *            the waypoint
     * @return returns true, if the waypoint was handled
     */
    boolean poiNotificationReceived(Waypoint waypoint);
}
