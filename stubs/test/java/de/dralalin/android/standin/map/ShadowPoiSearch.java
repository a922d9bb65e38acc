/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.PoiSearch, answering its native methods: the waypoints shown on the maps around a point, nearest first.
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.PoiCategory;
import de.velravik.android.api.PoiSearch;
import de.velravik.android.api.Position;
import de.velravik.android.api.Task;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.ApiError;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = PoiSearch.class, isInAndroidSdk = false)
public class ShadowPoiSearch {
    @Implementation
    protected static Task<Iterable<Waypoint>> searchPoisAroundPointNative(Position internal, int radius,
            List<PoiCategory> categories, String nameFilter) {
        Task<Iterable<Waypoint>> task = MapEngine.finished(ApiError.OK, "",
            MapEngine.shownWaypointsAround(internal, radius), MapEngine.waypointIterator());
        MapEngine.reportFinished(PoiSearch.class, task, null);
        return task;
    }
}
