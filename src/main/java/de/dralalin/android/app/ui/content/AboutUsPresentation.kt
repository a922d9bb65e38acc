/*
 * Derives the values and flags for an about-us section from a Hit: keyword tags, labels, profile
 * text and the first usable print ad URL. All properties are computed once, at construction.
 * orNull lets a caller drop the section when there is nothing to show.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableTbhitAboutUsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.tb.client.model.Hit

class AboutUsPresentation(
    val hit: Hit
) : Rebindable.SelfBinding.Ctor<AboutUsPresentation, BindableTbhitAboutUsBinding>(
    BindableTbhitAboutUsBinding::inflate,
    BindableTbhitAboutUsBinding::setIt
) {
    /**
     * The text "a, b,c" becomes the tags a, b and c. Null entries are dropped, and an empty result
     * becomes null.
     */
    val extraKeywords = hit.furtherInformation?.additionalInfo
        ?.split(Regex(",\\s*"))
        .someNonnullsOrNull()
    val hasExtraKeywords = !extraKeywords.isNullish
    val labels = hit.labels.someNonnullsOrNull()
    val hasExtraLabels = !labels.isNullish
    /**
     * Missing additional text becomes an empty string rather than null.
     */
    val profileText = if (hit.furtherInformation?.additionalText != null) {
        hit.furtherInformation?.additionalText
    } else {
        ""
    }
    /**
     * Keywords alone are enough for a profile. Without them, it needs non-blank text or labels.
     */
    val hasProfile = if (extraKeywords.isNullish) {
        !profileText.isNullOrBlank() || !labels.isNullish
    } else true

    val hasText = !profileText.isNullOrBlank()

    // relative print ad paths are resolved against the hit's media server
    val firstPrintAt = hit.printAds?.asSequence()
        ?.mapNotNull { print ->
            KtUtils.trimmedOrNull(print)
                ?.let { pa ->
                    when {
                        // Entries starting with "http" are used as they are. Any other entry gets
                        // the trimmed mediaServer as a prefix, so "ads/x" with server "S" gives
                        // "S/ads/x". Blank entries are dropped.
                        pa.startsWith("http") -> pa
                        else -> {
                            KtUtils.trimmedOrNull(hit.mediaServer)
                                ?.let {
                                    "$it/$pa"
                                } ?: run {
                                    logdebug { "ignoring nonnull, non-http printad url $pa due to absence of mediaServer" }
                                    null
                                }
                        }
                    }
                }
        }
        ?.firstOrNull()

    val hasPrintAd = firstPrintAt != null

    val hasAny = when {
        hasProfile || hasPrintAd -> true
        profileText.isNullOrBlank() -> false
        else -> true
    }

    /**
     * Returns null when hasAny is false, so a caller can omit the section.
     */
    fun orNull(): AboutUsPresentation? = if (hasAny) this else null
}
