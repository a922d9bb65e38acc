/*
 * Converts between the app's LatLon and the velravik Position and Waypoint types, android Location
 * and Coordinate, whose latitude and longitude arrive as strings. Each conversion exists as a
 * receiver extension. The annotated functions repeat them with distinct JVM names so that
 * overloads taking different parameter types do not clash. Nullable inputs give null rather than
 * throwing.
 */
package de.dralalin.android.app.location

import android.location.Location
import de.dralalin.android.app.data.searches.LatLon
import de.velravik.android.api.Position
import de.velravik.android.api.Waypoint
import de.cyrilin.tb.client.model.Coordinate

object LatLonUtils
{
    fun Position.asLatLon(): LatLon = LatLon.Impl(this.latitude, this.longitude)
    // A null waypoint or one without a wgs84Position gives null.
    fun Waypoint?.asLatLon(): LatLon? {
        this?.wgs84Position?.let {
            return LatLon.Impl(it.latitude, it.longitude)
        }
        return null
    }
    // No copy is made: GeoLocationInfo already is a LatLon, so the same instance is returned.
    fun GeoLocationInfo.asLatLon(): LatLon = this
    // Like asDeviceLatLon, but the result is not marked as device location.
    fun Location.asOtherLatLon(): LatLon = GeoLocationInfo(latitude, longitude, "", this.accuracy, this.altitude, isDeviceLocation = false)
    // The empty name means GeoLocationInfo.uiText shows the LatLon default text for these results.
    fun Location.asDeviceLatLon(): LatLon = GeoLocationInfo(latitude, longitude, "", this.accuracy, this.altitude, isDeviceLocation = true)
    // Both strings must parse as doubles. For example, "52.5" and "13.4" give Impl(52.5, 13.4),
    // while a null or "abc" in either field gives null.
    fun Coordinate?.asLatLon(): LatLon? {
        if (this != null) {
            this.lat?.toDoubleOrNull()?.let { lat ->
                this.lon?.toDoubleOrNull()?.let { lon ->
                    return LatLon.Impl(lat, lon)
                }
            }
        }
        return null
    }
    // Velravik Position takes (lon, lat), so arguments are swapped relative to LatLon.
    fun LatLon?.asVelravikWgs84Position(): Position? = this?.let{ Position(it.lon, it.lat) }
    // The same parsing feeds Position, so "52.5" and "13.4" become Position(13.4, 52.5).
    fun Coordinate?.asVelravikWgs84Position(): Position? {
        if (this != null) {
            this.lat?.toDoubleOrNull()?.let { lat ->
                this.lon?.toDoubleOrNull()?.let { lon ->
                    return Position(lon, lat)
                }
            }
        }
        return null
    }
    // The same conversions for the callers that pass the value as an argument.
    @JvmName("asLatLonOfPosition") fun asLatLon(position: Position): LatLon = position.asLatLon()
    @JvmName("asLatLonOfWaypoint") fun asLatLon(waypoint: Waypoint?): LatLon? = waypoint.asLatLon()
    @JvmName("asLatLonOfCoordinate") fun asLatLon(coordinate: Coordinate?): LatLon? = coordinate.asLatLon()
    @JvmName("asLatLonOfGeoLocationInfo") fun asLatLon(info: GeoLocationInfo): LatLon = info.asLatLon()
    @JvmName("asVelravikWgs84PositionOfLatLon") fun asVelravikWgs84Position(latLon: LatLon?): Position? = latLon.asVelravikWgs84Position()
    @JvmName("asVelravikWgs84PositionOfCoordinate") fun asVelravikWgs84Position(coordinate: Coordinate?): Position? = coordinate.asVelravikWgs84Position()
    // If either value is null, the result is null. For example, lat 52.5 and lon 13.4 give
    // Position(13.4, 52.5).
    fun fromNullablesOrNullAsVelravikWgs84Position(lat: Double?, lon: Double?): Position? =
        if (lat == null || lon == null) {
            null
        } else {
            Position(lon, lat)
        }
}
