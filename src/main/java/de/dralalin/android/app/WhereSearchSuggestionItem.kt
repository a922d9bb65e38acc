/*
 * Wraps either free text or a region Suggestion as a search suggestion, showing the region's name,
 * or empty text when it is null.
 */
package de.dralalin.android.app

import de.cyrilin.tb.client.model.Suggestion

class WhereSearchSuggestionItem : SearchSuggestionItem {
    /**
     * where region
     */
    var region: Suggestion? = null

    constructor(displayText: String?) : super(displayText ?: "") {}

    constructor(region: Suggestion) : super(region.name ?: "") {
        this.region = region
    }
}
