/*
 * Decides where an incoming launch intent navigates to. handleIntent first loads debug-only
 * prefill values from extras, then handles only VIEW intents. It offers the whole data URI string
 * to each matcher in list order, and the first matcher whose pattern matches and whose
 * onLaunchedWithUri returns true ends the search. Failing that, it reads the CleverDialer extras:
 * info and FAQ flags navigate, and a contact or rating JSON yields an id that opens the details
 * screen. Each extra is removed once read, so a later call with the same intent object does not
 * act on it again.
 */
package de.dralalin.android.app.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.dralalin.android.app.App
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.cleverdialer.TBCdSdkBroadcastReceiver
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.GlobalValues
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.namedregex.NamedMatcher
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

open class LaunchUriHandler(
	/**
	 * The list of handlers that can consume the intent if it is a view. They will be asked in the
	 * provided order.
	 */
	val matchers: List<UriIntentMatcher>
) {
	/**
	 * Returns true only when a matcher consumed the URI or a details navigation started. A null
	 * intent, a non-VIEW action or nothing handled all give false.
	 */
	fun handleIntent(intent: Intent?, activity: TBMainActivity?): Boolean {
		if (intent == null) return false
		// Runs before the action check, so debug values are taken from every non-null intent, not
		// just VIEW intents.
		loadCommandLineDebugParameters(intent)
		if (!Intent.ACTION_VIEW.equals(intent.action)) return false

		val intentData = intent.data
		val isInternalIntent =
			intent.getBooleanExtra(IntentTool.INTERNAL_INTENT_KEY, false) // internal navigation

		if (intentData != null) {
			val intentDataPath = intentData.toString()

			for (matcher in matchers) {
				// matches() needs the entire URI string to fit the pattern, so a URI with extra
				// trailing path or query fails unless the pattern allows it.
				val m = matcher.pattern.matcher(intentDataPath)
				// A matcher whose pattern fits but which returns false lets the next matcher in
				// the list try.
				if (m.matches() && matcher.onLaunchedWithUri(intentData, m, isInternalIntent)) {
					return true
				}
			}
		}

		// now try CD contact json and other cd stuff
		val cdContactJson = intent.getStringExtra(TBCdSdkBroadcastReceiver.CD_CONTACT)
		val cdRatingJson = intent.getStringExtra(TBCdSdkBroadcastReceiver.CD_RATING)
		val cdIntentAdditionalInfo =
			intent.getBooleanExtra("CLEVERDIALER_ADDITIONAL_INFO", false)
		val cdIntentOverlayFaq = intent.getBooleanExtra("CLEVERDIALER_OVERLAY_FAQ", false)

		// Both flags can be set at once. Neither returns true, so handling goes on to the contact
		// and rating extras and can still end with false.
		if (cdIntentAdditionalInfo) {
			if (activity != null) {
				activity.navigateToCdInfo()
			}
			// Removed even when there is no activity to navigate with.
			intent.removeExtra("CLEVERDIALER_ADDITIONAL_INFO")

			//Tracking
			Wipe.action("Datenschutzhinweis")
			AgofTracking.onOtherPageOpened()
			ZensusTracking.onOtherPageOpened()
		}
		if (cdIntentOverlayFaq) {
			if (activity != null) {
				activity.navigateToCdFaq()
			}
			intent.removeExtra("CLEVERDIALER_OVERLAY_FAQ")
		}

		// The contact JSON wins: when both extras are present, only the contact is read and the
		// rating extra stays on the intent.
		if (StringFormatTool.hasText(cdContactJson)) {
			val niceId = TBCdSdkBroadcastReceiver.extractNiceIdFromJSON(cdContactJson)
			// Removed before the id check, so a JSON without a usable id is dropped and the method
			// falls through to false.
			intent.removeExtra(TBCdSdkBroadcastReceiver.CD_CONTACT)
			if (StringFormatTool.hasText(niceId) && activity != null) {
				// Opens the details screen for entry 0 of the search keyed by this id.
				activity.navigateToDetails(
					bundleOf(
						"searchKey" to SearchesRepository.getInstance()
							.executedKey(
								DirectoryDetailsSearch(niceId!!), true
							),
						"indexInSearch" to 0
					)
				)
				return true
			}
		} else if (StringFormatTool.hasText(cdRatingJson)) {
			val niceId = TBCdSdkBroadcastReceiver.extractNiceIdFromJSON(cdRatingJson)
			intent.removeExtra(TBCdSdkBroadcastReceiver.CD_RATING)
			if (StringFormatTool.hasText(niceId) && activity != null) {
				// Same as the contact case, plus a target telling the details screen to start at
				// the rating section.
				activity.navigateToDetails(
					bundleOf(
						"searchKey" to SearchesRepository.getInstance()
							.executedKey(
								DirectoryDetailsSearch(niceId!!), true
							),
						"indexInSearch" to 0,
						"targetInDS" to "RATINGSTART"
					)
				)
				return true
			}
		}

		return false
	}

	/**
	 * Runs only in debug builds. A missing or blank extra sets the value to the empty string, so
	 * every intent overwrites the prefill from the previous one.
	 */
	private fun loadCommandLineDebugParameters(intent: Intent) {
		if (!App.isDebug) return

		// mytb user+pass
		try {
			GlobalValues.LAUNCH_PREFILL_MYTB_USER =
				intent.getStringExtra("mytb_login_user")?.takeIf { StringFormatTool.hasText(it) }?.also {
					logdebug { "loaded prefilled mytb user: $it" }
				} ?: ""
			GlobalValues.LAUNCH_PREFILL_MYTB_PASS =
				intent.getStringExtra("mytb_login_pass")?.takeIf { StringFormatTool.hasText(it) }?.also {
					// Unlike the user name, the password itself is kept out of the log.
					logdebug { "loaded prefilled mytb pass" }
				} ?: ""
		} catch (ex: Exception) {
		}

		// mytb allowed chars
		try {
			GlobalValues.LAUNCH_OVERRIDE_MYTB_ALLOWED_CHARS = intent.getStringExtra("mytb_allowed_chars")?.takeIf { StringFormatTool.hasText(it) }?.also {
				logdebug { "loaded prefilled mytb chars: $it" }
			} ?: ""
		} catch (ex: Exception) {}
	}

	/**
	 * A wrapper to test uri path and optionally launch navigation.
	 */
	abstract class UriIntentMatcher(val pattern: NamedMatcher.Pattern) {
		abstract val activity: TBMainActivity
		/**
		 * Called only after the pattern fully matched. Returns true to stop the search, or false
		 * to pass the URI on to the next matcher.
		 */
		abstract fun onLaunchedWithUri(uri: Uri, matcher: NamedMatcher, isInternalIntent: Boolean): Boolean

		override fun toString() = "[UriIntentMatcher:${pattern.pattern.pattern()}]"

		/**
		 * A group that took no part in the match becomes an empty string before decoding, so the
		 * result is never null.
		 */
		protected fun groupOrEmpty(matcher: NamedMatcher, group: String?) =
			decode(matcher.group(group) ?: "")
		protected fun groupOrNull(matcher: NamedMatcher, group: String?) =
			decode(matcher.group(group)) // TRICKY: must not mix up null and empty input!

		/**
		 * Tests whether the given [group] exists and participated in the match. If so, does a navigation to the [directions] on the [TBMainActivity.navController].
		 *
		 * @return `true` if [group] was non-null; `null` otherwise
		 */
		protected inline fun navIf(matcher: NamedMatcher, group: String, directions: (String) -> NavDirections) =
			matcher.group(group)?.run {
				// With a null navController nothing navigates, yet the block still yields true.
				activity.navController?.navigate(directions(this))
				true
			}

		protected fun <Q : QueryBuilder<Q, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>
		/**
		 * Without detailsIdx this opens the hitlist for the search. With it, this opens the
		 * details of the entry at that index.
		 */
		navigateTo(query: Q, detailsIdx: Int? = null) {
			val key = SearchesRepository.getInstance().executedKey(query, true, 0)
			if (detailsIdx == null) {
				activity.navigateDeepLinkHitlist(NavTbDirections.actionDeeplinkToHitlist(key))
			}
			else {
				activity.navigateDeepLinkDetails(NavTbDirections.actionDeeplinkToDetails(key, detailsIdx))
			}
		}
	}

	companion object {
		/** utf-8 URL-decode the string, or leave as-is if decoding fails */
		fun decode(str: String?) = when(str) {
			// Null passes through so groupOrNull can tell an absent group from an empty one.
			// URLDecoder turns '+' into a space, and an invalid escape such as '%zz' throws
			// IllegalArgumentException, which returns the input unchanged.
			null -> null
			else -> try { URLDecoder.decode(str, "UTF-8") } catch (ex: UnsupportedEncodingException) { str } catch (ex: IllegalArgumentException) { str }
		}
	}
}
