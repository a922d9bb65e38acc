/*
 * Builds lazy log text for a fallback to a blank locationId, naming the provider and the rating
 * keys, which print as null when the map is null.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.ui.userplatform.ERatingsPartner
import de.cyrilin.tb.client.model.Ratings

class BlankLocationIdMessage(private val provider: ERatingsPartner, private val ri: Map<String, Ratings>?) : () -> String {
    override fun invoke(): String =  "falling back to blank locationId because " +
            "locationId is blank for provider:$provider in r.ratings:${ri?.keys} and r.sourceId is missing"
}
