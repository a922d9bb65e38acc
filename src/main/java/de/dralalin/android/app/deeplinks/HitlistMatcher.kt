/*
 * Turns search-result links for Suche, Branchen, Personen or Firmen into a what/where directory
 * search. onLaunchedWithUri reads the named groups and builds a TbSearchLocation from either
 * coordinates or place names. It then wraps that location in a DirectoryWhatWhereSearch, registers
 * the search through SearchesRepository.executedKey and navigates to the hit list with the
 * returned key.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.app.namedregex.NamedMatcher
import de.cyrilin.app.namedregex.NamedMatcher.compile

/**
 * For example, /Personen/Max--Muster/Ober-Stadt--Mitte gives vorname Max, suchbegriff Muster, ort
 * Ober-Stadt and stadtteil Mitte. "-(?!-)" keeps single hyphens inside a name, and "--" separates
 * the parts.
 */
internal class HitlistMatcher(activity: TBMainActivity)
    : LaunchUriHandler.UriIntentMatcher(compile("https?://www\\.dralalin\\.de/" +
        "(?:(?<Suchen>Suche)|(?<Branchen>Branchen)|(?<Personen>Personen)|(?<Firmen>Firmen))" +
    // [vorname--]suchbegriff, optionally followed by /ort[--stadtteil] or /Ort/lat/lon
    "/(?:" +
            "(?:(?<vorname>(?:-(?!-)|[^\\-/])+)--)?" +
            "(?<suchbegriff>[^/]+)(?:/" +
                "(?:(?<ort>(?:-(?!-)|[^\\-/])+)(?:--(?<stadtteil>[^/]+))?" +
                "|Ort/(?<lat>\\d+(?:\\.\\d*))/(?<lon>\\d+(?:\\.\\d*))))?" +
    "|(?<failedmatch>.*))")
) {
    override val activity: TBMainActivity

    init {
        this.activity = activity
    }


    override fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean): Boolean {
        if (null != matcher.group("failedmatch")) {
            return false
        }
        val suchbegriff = groupOrNull(matcher, "suchbegriff")
        val vorname = groupOrNull(matcher, "vorname")
        val ort = groupOrNull(matcher, "ort")
        val stadtteil = groupOrNull(matcher, "stadtteil")
        val latlon = LatLon.fromStringsOrNull(groupOrNull(matcher, "lat"), groupOrNull(matcher, "lon"))

        // A link without a search term is rejected through the activity but still reported as
        // handled.
        if (null == suchbegriff) {
            logerror {"no search term in $uri"}
            activity.rejectUri(uri)
            return true
        }

        // A parsed coordinate pair wins; otherwise ort and stadtteil, either of which may be null,
        // form the location.
        val location = if (null == latlon) TbSearchLocation(ort, null, stadtteil, null) else TbSearchLocation(null, null, null, latlon)
        // The display text joins vorname and term with a space, giving "Max Muster", or uses the
        // term alone when there is no vorname.
        val search = DirectoryWhatWhereSearch(suchbegriff, location, 20, false,
                if (null == vorname) suchbegriff else vorname + ' ' + suchbegriff,
                false, false, null, vorname, changePage = false)
        val executed = SearchesRepository.instance.executedKey(search, true, 0)
        activity.navigateToWhatWhereSearch(NavTbDirections.actionGlobalToHitlist(executed))
        return true
    }
}
