/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.Geocoder, answering its native methods (places by expression or address, nearest places).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Geocoder;
import de.velravik.android.api.Position;
import de.velravik.android.api.Task;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.ApiError;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Geocoder.class, isInAndroidSdk = false)
public class ShadowGeocoder {
    @Implementation
    protected static Task<Iterable<Waypoint>> listAddressExpressionNative(String expression, String country) {
        return answer(MapEngine.matchExpression(expression));
    }

    @Implementation
    protected static Task<Iterable<Waypoint>> listAddressNative(Waypoint address) {
        MapEngine.WaypointData w = MapEngine.waypoint(address);
        return answer(MapEngine.matchExpression(w.street + " " + w.zip + " " + w.city));
    }

    @Implementation
    protected static Task<Iterable<Waypoint>> getNearestAddressByCountNative(Position internal, int maxCount) {
        return answer(MapEngine.nearest(internal, maxCount, 0));
    }

    @Implementation
    protected static Task<Iterable<Waypoint>> getNearestAddressByRadiusNative(Position internal, int radius) {
        return answer(MapEngine.nearest(internal, Integer.MAX_VALUE, radius));
    }

    private static Task<Iterable<Waypoint>> answer(List<Integer> waypoints) {
        Task<Iterable<Waypoint>> task = MapEngine.finished(ApiError.OK, "", waypoints, MapEngine.waypointIterator());
        MapEngine.reportFinished(Geocoder.class, task, null);
        return task;
    }
}
