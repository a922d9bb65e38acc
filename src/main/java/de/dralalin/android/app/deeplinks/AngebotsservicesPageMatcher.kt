/*
 * Routes deep links under the Angebotsservice path to offer screens. The regex splits the path
 * into a main segment, an optional Angebot or Angebote segment and a free id tail.
 * onLaunchedWithUri picks a navigation call by which parts are present, sending the ids and a RED
 * color scheme in a Bundle.
 */
package de.dralalin.android.app.deeplinks

import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.quotations.QuotationFragment
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.namedregex.NamedMatcher

class AngebotsservicesPageMatcher(override val activity: TBMainActivity) :
    LaunchUriHandler.UriIntentMatcher(NamedMatcher.compile("""https?://www\.listings\.example/(?<main>Angebotsservice)[/]?(?<sec>Angebote?)?[/]?(?<ids>.*)""")) {

    override fun onLaunchedWithUri(
        uri: Uri,
        matcher: NamedMatcher,
        isInternalIntent: Boolean
    ): Boolean {
        val main = groupOrEmpty(matcher, "main")
        val sec = groupOrEmpty(matcher, "sec")
        val ids = groupOrEmpty(matcher, "ids")
        if (StringFormatTool.hasText(main) && main.equals("angebotsservice", true)) {
            // Without a second segment any tail is ignored, so /Angebotsservice/xyz still opens
            // the plain offers screen.
            if (StringFormatTool.isEmpty(sec)) {
                activity.navigateToOffers()
                return true
            } else if (sec.equals("angebote", true)) {
                if (StringFormatTool.isEmpty(ids)) {
                    activity.navigateToOfferQuotations(null)
                } else {
                    // numeric ids are templates, anything else is a record uid
                    if (TextUtils.isDigitsOnly(ids)) {
                        // For /Angebote/4711 the all-digit "4711" goes in as the string
                        // templateId, while /Angebote/ab12 takes the recUID branch below.
                        val bundle = bundleOf(
                            "templateId" to ids,
                            "colorScheme" to QuotationFragment.EColorScheme.RED,
                        )
                        activity.navigateToOfferQuotations(bundle)
                    } else {
                        val bundle = bundleOf(
                            "recUID" to ids,
                            "colorScheme" to QuotationFragment.EColorScheme.RED,
                        )
                        activity.navigateToOfferQuotations(bundle)
                    }
                }
                return true

            } else if (sec.equals("angebot", true)) {
                // The singular Angebot form opens one record in one-to-one mode. With an empty
                // tail nothing opens, yet true is still returned, so the link counts as handled.
                if (StringFormatTool.hasText(ids)) {
                    val bundle = bundleOf(
                        "recUID" to ids,
                        "modeOneToOne" to true,
                        "colorScheme" to QuotationFragment.EColorScheme.RED,
                    )
                    activity.navigateToOfferQuotations(bundle)
                }
                return true
            }
        }
        return false
    }
}
