/*
 * Lazy log text for a fallback to the ratings sourceId, showing the sourceId and the ratings
 * content.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Ratings

class RatingsFallbackMessage(private val r: Ratings) : () -> String {
    override fun invoke(): String =
        "falling back to r.sourceId:${r.sourceId} because r.ratings:${r.ratings} " +
                "contains no locationID in first entry"
}
