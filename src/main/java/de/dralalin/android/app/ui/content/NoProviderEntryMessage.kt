/*
 * Lazy log text for a blank locationId fallback when the ratings map has no entry for the
 * provider; the keys print as null when the map is null.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.ui.userplatform.ERatingsPartner
import de.cyrilin.tb.client.model.Ratings

class NoProviderEntryMessage(private val ri: Map<String, Ratings>?, private val provider: ERatingsPartner) : () -> String {
    override fun invoke(): String = "falling back to blank locationId because " +
            "r.ratings:${ri?.keys} contains no entry for provider:$provider"
}
