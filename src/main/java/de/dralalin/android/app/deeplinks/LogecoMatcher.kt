/*
 * Turns links of the form /Dienste/<contentType>/Ort/<lat>/<lon> into a location search shown as a
 * hitlist. Each coordinate needs digits and a dot, such as 52.5 or 52., so 52 or -13.4 fall to the
 * catch-all group instead.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.LogecoSearch
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.app.namedregex.NamedMatcher

/**
 * Matches location searches done on /Dienste/<contentType>/Ort/<lat>/<lon>
 */
class LogecoMatcher(override val activity: TBMainActivity):
	LaunchUriHandler.UriIntentMatcher(
		NamedMatcher.compile(
			"https?://www\\.listings\\.example/Dienste/" +
			"(?:" +
				"(?<contentType>[^/]+)/Ort/(?<lat>\\d+(?:\\.\\d*))/(?<lon>\\d+(?:\\.\\d*))" +
				"|(?<failedmatch>.*)" +
			")"
		)
	) {
	override fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean): Boolean {
		// Any other path under /Dienste/ lands here and is left to later matchers.
		if (null != matcher.group("failedmatch")) {
			// not a location search
			return false
		}

		val cont = groupOrEmpty(matcher, "contentType")
		val latS = groupOrEmpty(matcher, "lat")
		val lonS = groupOrEmpty(matcher, "lon")
		val pos = LatLon.fromStringsOrNull(latS, lonS)
		if (cont != null && pos != null) {
			// No detailsIdx is given, so the result opens as a hitlist.
			navigateTo(LogecoSearch.ByLocation("Web link", cont, pos, 20000))
			return true
		}

		logdebug { "missing [contentType]=$cont or [lat]=$latS or [lon]=$lonS in $uri" }
		// Unparsable coordinates still return true, so no later matcher sees this URI.
		activity.rejectUri(uri)
		return true
	}
}
