/*
 * Defines a parcelable latitude/longitude pair with a data class implementation. Its helpers build
 * a pair only when both parts are present and, for strings, parse as numbers. The deprecated
 * latitude and longitude properties only forward to lat and lon.
 */
package de.dralalin.android.app.data.searches

import android.content.Context
import android.os.Parcelable
import de.dralalin.android.R
import kotlinx.parcelize.Parcelize

interface LatLon : Parcelable {
    val lat: Double
    val lon: Double

    @Deprecated("leftover from instantapp IWMap.Position", replaceWith = ReplaceWith("lat"))
    val latitude: Double get() = lat

    @Deprecated("leftover from instantapp IWMap.Position", replaceWith = ReplaceWith("lon"))
    val longitude: Double get() = lon

    val isDeviceLocation: Boolean get() = false

    /**
     * Picks one of two string resources by isDeviceLocation, which is false unless an implementer
     * overrides it.
     */
    fun uiText(ctx : Context): CharSequence =
        if (isDeviceLocation)
            ctx.getString(R.string.hitinfo_place_standin)
        else
            ctx.getString(R.string.hitinfo_place_radius_standin)

    @Parcelize
    data class Impl(override val lat: Double, override val lon: Double) : LatLon

    companion object {

        /**
         * For example, "52.5" and "13.4" give Impl(52.5, 13.4). Null or unparsable text in either
         * part gives null, and no range check is made on the values.
         */
        fun fromStringsOrNull(lat: String?, lon: String?): LatLon? =
            lat?.toDoubleOrNull()?.let { latValue ->
                lon?.toDoubleOrNull()?.let { lonValue ->
                    Impl(
                        latValue,
                        lonValue
                    )
                }
            }

        fun fromNullablesOrNull(lat: Double?, lon: Double?): LatLon? =
            lat?.let { lat ->
                lon?.let { lon ->
                    Impl(
                        lat,
                        lon
                    )
                }
            }
    }
}
