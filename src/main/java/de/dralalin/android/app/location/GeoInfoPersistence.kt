/*
 * Saves and restores the last used location through the shared database configuration and a
 * key-value store. Coordinates, accuracy, altitude and address go to the same configuration fields
 * whatever the constant. Only the location-type entry is kept per constant, under a key prefixed
 * by the constant's name. The restored value is marked as a device location only when that stored
 * type is DEVICE.
 */
package de.dralalin.android.app.location

import android.content.Context
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.utils.tools.KeyValueStorage
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.app.commons.tools.StringFormatTool

enum class GeoInfoPersistence {
    /**
     * just last known device location from GPS or whatever.
     */
    device,
    /**
     * user searched placed or selected device location by command
     */
    explicitUser,
    /**
     * user searched placed or selected device location by command, but overridden by
     * another (non-device) source (later).
     */
    implicitUser,
    /**
     * stored without key prefix
     */
    legacy;

    /**
     * The legacy constant yields the bare key "last_location_type". Every other constant yields a
     * prefixed key, for example "explicitUser_last_location_type".
     */
    private fun getPrefix(): String {
        return if (this == legacy) "" else "${this.name}_"
    }

    fun restoreSavedLastLocation(context: Context): GeoLocationInfo? {
        val config = DatabaseManager.getConfiguration()
        val lat = config.lastLocLat
        val lon = config.lastLocLon
        val alt = config.lastLocAlt
        val acc = config.lastLocAcc
        val addr = config.lastLocAddr
        val addrDet = config.lastLocAddrDet
        // A missing or blank stored type falls back to USER_INPUT. A non-blank text that names no
        // LocationType makes valueOf throw.
        val geoLocType = KtUtils.trimmedOrNull(KeyValueStorage.getString(this.getPrefix() + "last_location_type", context))?.let {
            LocationService.Companion.LocationType.valueOf(it)
        } ?: LocationService.Companion.LocationType.USER_INPUT
        // location not set
        return if (lat == Double.MIN_VALUE || !StringFormatTool.hasText(addr)) {
            null
        } else {
            // The country is always set to "DE", and the address detail comes from the
            // configuration even though saveLastUsedLocation does not write it.
            GeoLocationInfo(lat, lon, addr, acc, alt, "DE", addrDet, geoLocType == LocationService.Companion.LocationType.DEVICE)
        }
    }

    /**
     * A null location writes nothing. With a null context the coordinates are still stored but the
     * type entry keeps its earlier value, so restore may pair new coordinates with an old type.
     */
    fun saveLastUsedLocation(context: Context?, location: GeoLocationInfo?) {
        if (location != null) {
            val config = DatabaseManager.getConfiguration()
            config.lastLocLat = location.lat
            config.lastLocLon = location.lon
            config.lastLocAcc = location.accuracy
            config.lastLocAlt = location.altitude
            config.lastLocAddr = location.locationName
            DatabaseManager.modifyConfig(config)
            if (context != null) KeyValueStorage.saveKeyValue(context, this.getPrefix() + "last_location_type", if (location.isDeviceLocation) "DEVICE" else "USER_INPUT")
        }
    }
}
