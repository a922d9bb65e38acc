/*
 * Maps the bare listings host and a fixed set of top-level section paths to navigation directions.
 * Each section is its own named group in an alternation, so at most one can match. The elvis chain
 * of navIf calls returns the first non-null result, or false when all of them yield null.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.FuelStationSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.location.LocationService
import de.cyrilin.app.namedregex.NamedMatcher
import de.cyrilin.localtops.tools.LocalTopsStorage

class BlankMatcher(override val activity: TBMainActivity) :
    LaunchUriHandler.UriIntentMatcher(NamedMatcher.compile("""https?://www\.listings\.example(?:/(?:(?<reverse>R%C3%BCckw%C3%A4rts-Suche)|(?<area>Vorwahlen)|(?<zip>Postleitzahlen)|(?<emergency>Notfallnummern)|(?<favs>Favoriten)|(?<lastactions>LetzteAktionen)|(?<fuel>Benzinpreise))?)/?""")) {

    override fun onLaunchedWithUri(
        uri: Uri,
        matcher: NamedMatcher,
        isInternalIntent: Boolean
    ): Boolean {
        // Since the groups exclude each other, the order of this chain does not decide which
        // branch runs.
        return navIf(matcher, "reverse") {
            NavTbDirections.actionGlobalToReverse()
        } ?: navIf(matcher, "area") {
            NavTbDirections.actionGlobalToArea()
        } ?: navIf(matcher, "zip") {
            NavTbDirections.actionGlobalToZip()
        } ?: navIf(matcher, "favs") {
            NavTbDirections.actionGlobalToMyplace().setJumpToTab(0)
        } ?: navIf(matcher, "lastactions") {
            NavTbDirections.actionGlobalToMyplace().setJumpToTab(2)
        } ?: navIf(matcher, "emergency") {
            NavTbDirections.actionToEmergency()
        } ?: navIf(matcher, "fuel") {
            val searches = SearchesRepository.getInstance()
            // Built at link time from the device or explicit location, the value 20000 and the
            // favorite fuel type, which is null when no favorite comes back.
            val search = FuelStationSearch(
                LatLonUtils.asLatLon(LocationService.readDeviceOrExplicitLocation.value),
                20000,
                LocalTopsStorage.getFavoriteFuelType(
                    activity,
                    true
                )?.type
            )
            // The hitlist action gets only the key that executedKey returns for this search.
            NavTbDirections.actionGlobalToHitlist(searches.executedKey(search))
        } ?: false
    }
}
