/*
 * Wraps a Suggestion for the suggestion list, passing its kw text, or an empty string when kw is
 * null, to SearchSuggestionItem.
 */
package de.dralalin.android.app

import de.cyrilin.tb.client.model.Suggestion

class WhatSearchSuggestionItem : SearchSuggestionItem {

    var suggestion: Suggestion? = null

    constructor(suggestion: Suggestion) : super(suggestion.kw ?: "") {
        this.suggestion = suggestion
    }

    /**
     * Builds an item without a Suggestion, so suggestion stays null, and a null string becomes
     * empty.
     */
    constructor(dummyData: String?) : super(dummyData ?: "")
}
