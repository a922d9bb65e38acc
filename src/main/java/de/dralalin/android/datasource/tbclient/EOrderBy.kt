/*
 * Sort orders whose request value is their label; none overrides this with an empty string, which
 * is also its label.
 */
package de.dralalin.android.datasource.tbclient

enum class EOrderBy(val label: String) {
    none("") {
        override val valueForRequest: String
            get() = ""
    },
    /**
     * catmatch and relevance share the label Relevanz, so the label alone does not identify the
     * order.
     */
    catmatch("Relevanz"), nameAlphabetic("Name"), distance("Entfernung"), relevance("Relevanz"), ratingrank(
        "Bewertung"
    ),
    fsk("FSK"), year("Jahr");

    open val valueForRequest: String
        get() = label
}
