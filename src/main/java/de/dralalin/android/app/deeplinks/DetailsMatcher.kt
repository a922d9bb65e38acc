/*
 * Turns detail-page links into a details screen. onLaunchedWithUri gives up on links caught by the
 * failedmatch fallback group, URL-decodes the niceid group as UTF-8 and hands it to
 * startDetailLoadForMatcherUrl. That method registers a DirectoryDetailsSearch with
 * SearchesRepository and navigates the activity to the details destination with the returned key.
 * The handler returns false for unmatched or undecodable links and true once navigation has
 * started.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import androidx.core.os.bundleOf
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.cyrilin.app.namedregex.NamedMatcher
import de.cyrilin.app.namedregex.NamedMatcher.compile
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Matches detail page urls of the form https://www.dralalin.de/{city}/{name}/{numericid}-{niceid}.html,
 * anything else ends up in the group failedmatch.
 */
class DetailsMatcher(activity: TBMainActivity) : LaunchUriHandler.UriIntentMatcher(compile("https?://" +
        "(?<host>(?:www|adresse|kontakt-(?<hostrz>[1234]))\\.dralalin\\.de)(?:/" +
        // optional city and name segments in front of the id segment
        "(?:(?<ignoredcity>[^/]*)?|(?<details>Details))?(?:/(?<ignore>[^/]*))?/" +
                "(?:(?<pathrz>[1234])-)?(?:(?<pathnumericid>\\d\\d+)-)?(?<niceid>[^\\?\\./]+)(?:\\.html)" +
                "|(?<failedmatch>.*))"
)
) {
    override val activity: TBMainActivity

    init {
        this.activity = activity
    }


    override fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean): Boolean {
        if (matcher.group("failedmatch") != null) {
            return false
        }
        val rz = matcher.group("hostrz") ?: matcher.group("pathrz")
        val niceid = try {
            URLDecoder.decode(matcher.group("niceid"), Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e) // cannot happen
        } catch (e: IllegalArgumentException) {
            // A malformed percent escape such as a trailing "%4" makes URLDecoder throw
            // IllegalArgumentException, so the link is reported as not handled.
            return false
        }
        startDetailLoadForMatcherUrl(uri, niceid)
        return true
    }

    fun startDetailLoadForMatcherUrl(uri: Uri?, niceId: String) {
        // The search is registered through executedKey with true as its second argument. The
        // returned key, not the search object, goes into the navigation bundle with position 0.
        val search = SearchesRepository.instance.executedKey(
                DirectoryDetailsSearch(niceId), true)
        activity.navigateToDetails(bundleOf(
                "searchKey" to search,
                "indexInSearch" to 0
        ))
    }
}
