/*
 * Registers the deep-link matchers with LaunchUriHandler in a fixed list order, each bound to the
 * same activity instance.
 */
package de.dralalin.android.app.deeplinks

import de.dralalin.android.app.TBMainActivity

internal class IntentHandler(activity: TBMainActivity) : LaunchUriHandler(listOf(
    BlankMatcher(activity),
    HitlistMatcher(activity),
    DetailsMatcher(activity),
    FuelMatcher(activity),
    CinemaMovieMatcher(activity),
    TamEmpharmacyMatcher(activity),
    AngebotsservicesPageMatcher(activity),
    LegalsMatcher(activity),
    LogecoMatcher(activity)
))
