/*
 * Handles web links on the directory host for two categories, the empharmacy group and the tam
 * group, and opens the matching directory search. After the category, the regex accepts one of
 * four path forms: the here path, explicit coordinates, a city name, or any other path captured as
 * failedmatch. onLaunchedWithUri tests these groups in a fixed order. It builds a
 * DirectoryATMSearch or DirectoryEmPharmacySearch, registers it through
 * SearchesRepository.executedKey, and passes it to navigateTo.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri

import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryATMSearch
import de.dralalin.android.app.data.searches.DirectoryEmPharmacySearch
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.map.GeocoderBridge
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.app.namedregex.NamedMatcher

class TamEmpharmacyMatcher(override val activity: TBMainActivity) : LaunchUriHandler.UriIntentMatcher(
    NamedMatcher.compile(
        "https?://www\\.directory-app\\.example/" +
                "(?:(?<empharmacy>Notapotheken)|(?<tam>Geldautomaten))/" +
                "(?:(?:" +
                "(?<here>Umgebung/?)|" +
                "Ort/(?<lat>\\d+(?:\\.\\d*))/(?<lon>\\d+(?:\\.\\d*))|" +
                "Stadt/(?<city>.+))|" +
                // any other path below the category
                "(?<failedmatch>.*))"
    )
) {
    override fun onLaunchedWithUri(
        uri: Uri,
        matcher: NamedMatcher,
        isInternalIntent: Boolean
    ): Boolean {
        // failedmatch is set whenever the here, Ort and Stadt forms do not fit, including an empty
        // rest such as a link ending in Geldautomaten/; the link is then reported as unhandled.
        if (matcher.group("failedmatch") != null) {
            return false
        } else {
            // Exactly one category group can match, so a null tam group means the empharmacy
            // category.
            val isTam = matcher.group("tam") != null

            val here = matcher.group("here")
            // The here form searches around the stored device or explicit location. For ATMs, the
            // matched path text itself, e.g. "Umgebung/", is passed as the first
            // DirectoryATMSearch argument together with 20.
            if (here != null) {
                if (isTam) {
                    navigateTo(
                        SearchesRepository.getInstance().executedKey(
                            DirectoryATMSearch(
                                here,
                                latLon = LatLonUtils.asLatLon(
                                    LocationService.readDeviceOrExplicitLocation.value
                                ),
                                20
                            )
                        )
                    )
                } else {
                    navigateTo(
                        SearchesRepository.getInstance().executedKey(
                            DirectoryEmPharmacySearch(
                                TbSearchLocation(
                                    null, null, null,
                                    LatLonUtils.asLatLon(
                                        LocationService.readDeviceOrExplicitLocation.value
                                    )
                                )
                            )
                        )
                    )
                }
                return true
            }

            val city = matcher.group("city")
            if (city != null) {
                // The search is built only inside the geocoding callback, from the first result.
                // It is skipped when there are no results or asLatLon gives null.
                GeocoderBridge.startGeocodeExpression(city) { res ->
                    if (res == null || res.isEmpty()) {
                        logerror { "failed to geocode '$city' in $uri" }
                    } else {
                        val coord = LatLonUtils.asLatLon(
                            res[0]
                        )
                        if (coord != null) {
                            if (isTam) {
                                navigateTo(
                                    SearchesRepository.getInstance().executedKey(
                                        DirectoryATMSearch(city, coord, 20)
                                    )
                                )
                            } else {
                                navigateTo(
                                    SearchesRepository.getInstance().executedKey(
                                        DirectoryEmPharmacySearch(TbSearchLocation(null, null, null, coord))
                                    )
                                )
                            }
                        }
                    }
                }
                // Returns true whatever the geocoder later yields, so a city that cannot be
                // geocoded still counts as handled.
                return true
            }

            // Reached only when neither here nor city matched. For a link ending in Ort/52.5/13.4,
            // the strings "52.5" and "13.4" are turned into a LatLon by fromStringsOrNull.
            val strLat: String? = groupOrNull(matcher, "lat")
            val strLon: String? = groupOrNull(matcher, "lon")
            val coord = LatLon.fromStringsOrNull(strLat, strLon)
            if (coord != null) {
                if (isTam) {
                    // Coordinate links carry no place text, so the ATM search gets an empty string
                    // as its first argument.
                    navigateTo(
                        SearchesRepository.getInstance().executedKey(
                            DirectoryATMSearch("", coord, 20)
                        )
                    )
                } else {
                    navigateTo(
                        SearchesRepository.getInstance().executedKey(
                            DirectoryEmPharmacySearch(TbSearchLocation(null, null, null, coord))
                        )
                    )
                }
                return true
            }
        }
        // Reached when no group produced a coordinate, which tells the caller the URI was not
        // handled.
        return false
    }
}
