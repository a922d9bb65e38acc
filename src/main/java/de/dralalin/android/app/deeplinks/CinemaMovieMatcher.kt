/*
 * Turns cinema and movie deep links into hitlist navigation. The path after Kinos or Filme selects
 * a numeric station id, an Ort coordinate pair or a Stadt name, and any other tail lands in the
 * failedmatch group. onLaunchedWithUri checks these cases in order. Once a form is recognized it
 * returns true, even when it rejects the URI or geocoding finds nothing.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.CinemaSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.MovieSearch
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.ui.content.DwCinemaHitlistModel
import de.dralalin.android.app.ui.content.DwMovieHitlistModel
import de.dralalin.android.map.GeocoderBridge
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.app.namedregex.NamedMatcher

class CinemaMovieMatcher(override val activity: TBMainActivity) :
    LaunchUriHandler.UriIntentMatcher(NamedMatcher.compile("""https?://www\.listings\.example/(?:(?<cinema>Kinos)|(?<movie>Filme))/(?:(?<stationId>\d+)|(?:Ort/(?<lat>\d+(?:\.\d*))/(?<lon>\d+(?:\.\d*))|Stadt/(?<city>.+))|(?<failedmatch>.*))""")) {

    override fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean):Boolean {

        // A non-null failedmatch means the tail fit none of the recognized forms, so false is
        // returned without navigating.
        val failedmatch = matcher.group("failedmatch")
        if (failedmatch != null) {
            return false
        }

        val isCinema = matcher.group("cinema") != null
        val stationId = groupOrNull(matcher, "stationId")
        if (stationId != null) {
            // toIntOrNull() yields null on a digit run beyond Int range, for example 3000000000.
            val id = stationId.toIntOrNull()
            if (id == null) {
                activity.rejectUri(uri)
                return true
            }
            if (isCinema) {
                // Kinos/123 yields IdSearch(123, null). Both id searches pass 0 as the second
                // navigateTo argument, unlike the location searches.
                navigateTo(DwCinemaHitlistModel.IdSearch(id, null), 0)
            } else {
                navigateTo(DwMovieHitlistModel.IdSearch(id), 0)
            }
            return true
        }

        val city = groupOrNull(matcher, "city")
        if (city != null) {
            // Only the first geocoding candidate is used. An empty or null list is logged, and a
            // candidate that LatLonUtils cannot convert is dropped without a log.
            GeocoderBridge.startGeocodeExpression(city) { candidates ->
                if (candidates.isNullOrEmpty()) {
                    logerror({ "failed to geocode '$city' in $uri" })
                } else {
                    val latLon = LatLonUtils.asLatLon(candidates[0])
                    if (latLon != null) {
                        if (isCinema) {
                            navigateTo(CinemaSearch.ByLocation(latLon, 20000))
                        } else {
                            navigateTo(MovieSearch.ByLocation(latLon, 20000))
                        }
                    }
                }
            }
            return true
        }

        val lat = groupOrNull(matcher, "lat")
        val lon = groupOrNull(matcher, "lon")


        // Reached for the Ort form, for example Ort/52.5/13.4 gives "52.5" and "13.4". If
        // fromStringsOrNull returns null, the URI is logged and rejected.
        val latLon = LatLon.fromStringsOrNull(lat, lon)
        if (latLon != null) {
            if (isCinema) {
                navigateTo(CinemaSearch.ByLocation(latLon, 20000))
            } else {
                navigateTo(MovieSearch.ByLocation(latLon, 20000))
            }
            return true
        } else {
            logdebug({ "missing [lat]=$lat or [lon]=$lon in $uri" })
            activity.rejectUri(uri)
            return true

        }
    }
}
