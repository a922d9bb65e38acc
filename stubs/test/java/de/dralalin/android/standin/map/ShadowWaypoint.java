/*
 * Part of the stand-in for the map engine's native library (see MapEngine): Robolectric shadow of
 * de.velravik.android.api.Waypoint, answering its native methods (a waypoint's name, position,
 * icon, address and user attributes, kept in the engine's handle table).
 */
package de.dralalin.android.standin.map;

import de.velravik.android.api.Position;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.ApiError;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = Waypoint.class, isInAndroidSdk = false)
public class ShadowWaypoint {
    @RealObject
    private Waypoint real;

    private MapEngine.WaypointData data() {
        return MapEngine.waypoint(real);
    }

    @Implementation
    protected static int create() {
        return MapEngine.put(new MapEngine.WaypointData());
    }

    @Implementation
    protected static int createAddressWaypoint(String street, String houseNo, String zip, String city, String district, String country) {
        MapEngine.WaypointData w = new MapEngine.WaypointData();
        w.street = street == null ? "" : street;
        w.houseNo = houseNo == null ? "" : houseNo;
        w.zip = zip == null ? "" : zip;
        w.city = city == null ? "" : city;
        w.district = district == null ? "" : district;
        w.country = country == null ? "" : country;
        return MapEngine.put(w);
    }

    @Implementation
    protected static int clone(Waypoint waypoint) {
        return MapEngine.put(MapEngine.waypoint(waypoint).copy());
    }

    /** The stand-in has no GPS fix of its own. */
    @Implementation
    protected static Waypoint createCurrentGPSPosWaypoint() {
        return null;
    }

    @Implementation
    protected String getName() {
        return data().name;
    }

    @Implementation
    protected ApiError setName(String name) {
        data().name = name == null ? "" : name;
        return ApiError.OK;
    }

    @Implementation
    protected Position getPositionNative() {
        Position p = data().position;
        return new Position(p.getXCoord(), p.getYCoord());
    }

    @Implementation
    protected ApiError setPosition(Position internal) {
        if (internal == null) {
            return ApiError.WRONG_PARAM;
        }
        data().position = new Position(internal.getXCoord(), internal.getYCoord());
        return ApiError.OK;
    }

    @Implementation
    protected Position getWgs84PositionNative() {
        return MapEngine.toWgs84(data().position);
    }

    @Implementation
    protected ApiError setWgs84Position(Position wgs84) {
        if (wgs84 == null) {
            return ApiError.WRONG_PARAM;
        }
        data().position = MapEngine.toInternal(wgs84);
        return ApiError.OK;
    }

    @Implementation
    protected String getPoiIcon() {
        return data().poiIcon;
    }

    @Implementation
    protected ApiError setPoiIcon(String path) {
        data().poiIcon = path == null ? "" : path;
        return ApiError.OK;
    }

    @Implementation
    protected String getUserAttribute(String name) {
        MapEngine.WaypointData w = data();
        synchronized (w) {
            return w.attributes.get(name);
        }
    }

    @Implementation
    protected ApiError setUserAttribute(String name, String value) {
        MapEngine.WaypointData w = data();
        synchronized (w) {
            w.attributes.put(name, value);
        }
        return ApiError.OK;
    }

    @Implementation
    protected String getStreet() {
        return data().street;
    }

    @Implementation
    protected String getHouseNo() {
        return data().houseNo;
    }

    @Implementation
    protected String getZIP() {
        return data().zip;
    }

    @Implementation
    protected String getCity() {
        return data().city;
    }

    @Implementation
    protected String getCountry() {
        return data().country;
    }
}
