/*
 * Turns fuel-price links into fuel station searches. The regex yields exactly one outcome: a
 * numeric stationId, a fuelType followed by either a city or lat/lon, an empty path
 * (fuelsearchNoParams), or failedmatch. onLaunchedWithUri checks these cases in that order. Only
 * failedmatch returns false; every other case returns true, even when the link is later turned
 * away through activity.rejectUri. The city case is asynchronous: a geocoder callback and then a
 * fuel-type list lookup decide afterwards whether to navigate or reject. Every coordinate search
 * uses 20000 as its radius argument.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.FuelStationSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.location.LatLonUtils.asLatLon
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.map.GeocoderBridge
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.app.namedregex.NamedMatcher
import de.cyrilin.app.namedregex.NamedMatcher.compile
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtCall

/**
 * example url: https://www.dralalin.de/Benzinpreise/diesel/Stadt/Chemnitz
 * example url: https://www.dralalin.de/Benzinpreise/5286
 */
internal class FuelMatcher(activity: TBMainActivity) : LaunchUriHandler.UriIntentMatcher(
    compile("https?://www\\.dralalin\\.de/Benzinpreise(?:/|$)(?:" +
                "(?<stationId>\\d+)" +
                "|(?<fuelType>[^/]+)(?:" +
                    "(?:/Ort/(?<lat>\\d+(?:\\.\\d*))/(?<lon>\\d+(?:\\.\\d*)))" +
                    "|(?:/Stadt/(?<city>.+))" +
                ")" +
            "|(?<fuelsearchNoParams>$)" +
            "|(?<failedmatch>.*))"
)
) {
    override val activity: TBMainActivity

    init {
        this.activity = activity
    }


    override fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean): Boolean {
        if (null != matcher.group("failedmatch")) {
            return false
        } else if (null != matcher.group("fuelsearchNoParams")) {
            // no params: search at device location for default fuel type if one has been stored
            navigateTo(
                FuelStationSearch(LocationService.readDeviceOrExplicitLocation.value.asLatLon(),
                    20000,
                    LocalTopsStorage.getFavoriteFuelType(activity, true)?.type))
            return true
        }
        // A link such as /Benzinpreise/5286 opens station 5286 directly. A digit run too large for
        // Int makes toIntOrNull return null, and this branch is skipped.
        groupOrNull(matcher, "stationId")?.toIntOrNull()?.let {
            navigateTo(FuelStationSearch.ById(it), 0)
            return true
        }
        groupOrNull(matcher, "fuelType")?.let { fuelType ->
            groupOrNull(matcher, "city")?.let { city ->
                GeocoderBridge.startGeocodeExpression(city) {
                    // With no geocoder result the failure is only logged; the link is neither
                    // navigated nor rejected.
                    if (it.isNullOrEmpty()) {
                        logerror { "failed to geocode '$city' in $uri" }
                        return@startGeocodeExpression
                    }
                    // Only the first geocoder result is used, and if it yields no coordinates
                    // nothing further happens.
                    it[0].asLatLon()?.let { latlon ->
                        FuelTypesTool.doWithFreshFuelTypesOrFallback(activity, LtCall.inAnyCase { any ->
                            any.model?.forEach {
                                // The link's fuel type is compared case-insensitively with the
                                // fresh or fallback type list, and the search uses the list's own
                                // spelling, so "diesel" in the link matches a listed "Diesel".
                                if (fuelType.equals(it.type, ignoreCase = true)) {
                                    navigateTo(FuelStationSearch(latlon, 20000, it.type))
                                    return@inAnyCase
                                }
                            }
                            // This is reached when no listed type matches or the model is null.
                            activity.rejectUri(uri)
                        })
                    }
                }
                // Returns before geocoding finishes, so the result is true whatever the callback
                // later decides.
                return true
            }
            val lat = groupOrNull(matcher, "lat")
            val lon = groupOrNull(matcher, "lon")
            // The regex requires a dot in each coordinate, as in /Ort/50.83/12.92. If parsing
            // gives null, the link is rejected but still counts as handled.
            LatLon.fromStringsOrNull(lat, lon).let {
                if (null == it) {
                    logdebug { "missing [contentType]=$fuelType or [lat]=$lat or [lon]=$lon in $uri" }
                    activity.rejectUri(uri)
                    return true
                }
                // Unlike the city case, the fuel type is only lowercased here, not checked against
                // the type list.
                navigateTo(FuelStationSearch(it,
                    20000,
                    fuelType.lowercase()));
            }
        }
        // Reached after the fuel type branches have handled the URL.
        return true
    }
}
