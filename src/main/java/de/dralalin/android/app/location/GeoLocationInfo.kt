/*
 * Holds a location as an immutable value that serves as a LatLon, a Serializable and a Parcelable.
 * uiText picks a display form from the device and reverse-geocoding flags. writeToParcel and
 * createFromParcel must agree on the order of nine fields. reqCounter is not among them, so a
 * parceled copy always comes back with a null counter.
 */
package de.dralalin.android.app.location

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.logdebug
import java.io.Serializable

/**
 * GeoLocation extension for easier handling. Holds detailed address information if available.
 */
data class GeoLocationInfo(
    override val lat: Double,
    override val lon: Double,
    val locationName: String,
    val accuracy: Float =-1f,
    val altitude: Double = -1.0,
    val country: String = "DE",
    val detailedAddress: String = "",
    override val isDeviceLocation: Boolean = false,
    val isReverseGeocoded: Boolean = isDeviceLocation,
    val reqCounter: Long? = null
) : Serializable, Parcelable, LatLon {
    /**
     * A device location or a blank name falls back to the LatLon default text. Otherwise a
     * reverse-geocoded name is shown as "near" the place, and any other name goes through the
     * plain wrapping string.
     */
    override fun uiText(ctx: Context): CharSequence {
        return if (isDeviceLocation || locationName.isNullOrBlank()) {
            super<LatLon>.uiText(ctx)
        } else {
            if (this.isReverseGeocoded) {
                ctx.getString(R.string.hitinfo_place_near_x, this.locationName)
            } else {
                ctx.getString(R.string.hitinfo_wrap_place, this.locationName)
            }
        }
    }

    /**
     * A detailed address of only spaces trims to null, so the plain location name is returned
     * instead.
     */
    fun detailedOrLocationName(): String {
        return KtUtils.trimmedOrNull(detailedAddress) ?: locationName
    }

    init {
        logdebug {"creating GeoLocationInfo($lat, $lon)"}
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0. Reordering any write here breaks createFromParcel, which
     * reads positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeString(locationName)
        out.writeFloat(accuracy)
        out.writeDouble(altitude)
        out.writeString(country)
        out.writeString(detailedAddress)
        out.writeInt(if (isDeviceLocation) 1 else 0)
        out.writeInt(if (isReverseGeocoded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GeoLocationInfo> {
        override fun createFromParcel(parcel: Parcel): GeoLocationInfo {
            // Null strings fall back to "", "DE" and "". Any non-zero int reads as true.
            return GeoLocationInfo(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readString() ?: "DE",
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<GeoLocationInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, a device location named "Köln" at 50.9,6.9 with a blank detailed address gives
     * "[d:r:Köln 50.9,6.9]". The "r:" appears here because isReverseGeocoded defaults to
     * isDeviceLocation.
     */
    override fun toString(): String = "[" + (if (this.isDeviceLocation) "d:" else "") + (if (this.isReverseGeocoded) "r:" else "") + (KtUtils.trimmedOrNull(detailedAddress) ?: KtUtils.trimmedOrNull(locationName) ?: "") + " $lat,$lon]"
}
