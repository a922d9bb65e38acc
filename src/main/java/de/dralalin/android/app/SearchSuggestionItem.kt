/*
 * Wraps one suggestion's text, turning null into an empty string, and returns that text from
 * toString.
 */
package de.dralalin.android.app

/**
 * One row of a search suggestion list (what/where suggestions, last searches, offer fields); the
 * rows bind [displayText].
 */
open class SearchSuggestionItem(displayText: String?) {

    /** A null text shows as an empty row. */
    val displayText: String = displayText ?: ""

    override fun toString() = displayText
}
