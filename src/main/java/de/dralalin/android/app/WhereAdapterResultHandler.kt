/*
 * Applies a picked location to the map fragment. It moves the map, searches at the new
 * coordinates, and dismisses and clears the location dialog, but does not save the location to the
 * configuration.
 */
package de.dralalin.android.app

import de.dralalin.android.app.location.GeoLocationInfo

internal class WhereAdapterResultHandler(private val fragment: TBMapSearchFragment<*, *, *, *>) :
    (GeoLocationInfo) -> Unit {
    override fun invoke(gli: GeoLocationInfo) {
        fragment.changeMapPosition(gli.lat, gli.lon, gli.locationName, gli.detailedAddress)
        fragment.searchInNewLocation(gli.lat, gli.lon)
        fragment.locationFragment?.dismiss()
        fragment.locationFragment = null
    }
}
