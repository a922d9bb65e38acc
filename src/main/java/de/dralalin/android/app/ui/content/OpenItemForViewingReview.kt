/*
 * Builds a text label for viewing a review from its location name and recuid. The item must be a
 * ReviewResponse, or the cast throws.
 */
package de.dralalin.android.app.ui.content

import de.mellalor.goupclient.model.ReviewResponse
import kotlin.jvm.functions.Function0

internal class OpenItemForViewingReview(private val item: Any, private val recuid: String) : Function0<String> {
    override fun invoke(): String
    {
        return "viewing ${(item as ReviewResponse).location?.name} recuid=${recuid}"
    }
}
