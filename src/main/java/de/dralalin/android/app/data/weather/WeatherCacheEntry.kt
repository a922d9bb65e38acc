/*
 * Pairs weather data with a timestamp and location, and is serializable. Its hash comes only from
 * the location's latitude and longitude, through WeatherRepository.calcHash.
 */
package de.dralalin.android.app.data.weather

import de.dralalin.android.app.location.GeoLocationInfo
import de.cyrilin.localtops.client.model.WeatherData

import java.io.Serializable

data class WeatherCacheEntry(
    val timestamp: Long,
    val location: GeoLocationInfo,
    val data: WeatherData
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherCacheEntry

        if (timestamp != other.timestamp) return false
        // Stands in for a location comparison, so entries whose coordinates hash alike match even
        // when their location names differ.
        if (this.hashCode() != other.hashCode()) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return WeatherRepository.calcHash(location.lat, location.lon).hashCode()
    }

    override fun toString(): String {
        return "WeatherCacheEntry(hashCode=${hashCode()} ts=$timestamp, loc=${location.locationName}, updated=${data.lastUpdate})"
    }
}
