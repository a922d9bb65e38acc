/*
 * Opens the site's privacy or imprint page in the external browser, but only when the URI names
 * one of these pages followed by a '#' fragment.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.utils.tools.IntentTool
import de.cyrilin.app.namedregex.NamedMatcher

/**
 * Matches legals links and opens Datenschutz/Impressum in the native browser.
 */
class LegalsMatcher(override val activity: TBMainActivity):
	LaunchUriHandler.UriIntentMatcher(
		NamedMatcher.compile(
			"https?://www\\.listings\\.example" +
			"(?:/" +
				"(?:" +
					"(?<datenschutz>Datenschutz_Android-App)/?#.*" +
					"|(?<imprint>Impressum)/?#.*" +
				")?" +
			")/?"
		)
	) {
	override fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean): Boolean {
		if (null != matcher.group("datenschutz")) {
			IntentTool.forceURLInBrowser(activity, uri.toString())
			return true
		}

		if (null != matcher.group("imprint")) {
			IntentTool.forceURLInBrowser(activity, uri.toString())
			return true
		}

		return false
	}
}
