package de.dralalin.android.app.ui.userplatform

/**
 * Each partner carries one or more keys under which its data may appear in a map. The first key is
 * the canonical one.
 */
enum class ERatingsPartner(vararg keys: String) {
    GOLOCAL("golocal"),
    MEINUNGSMEISTER("meinungsmeister", "Meinungsmeister"),
    DRALALIN("dralalin", "telefonbuch", "Das Telefonbuch", "Telefonbuch", "das telefonbuch")
    ;


    val keys: Array<String> = keys as Array<String>

    val key: String?
        get() = keys.firstOrNull()

    // returns the value of the first key found in the map, or null
    fun <X> firstMatch(map: kotlin.collections.Map<String, X>?): X? {
        if (map == null) return null
        // Keys are tried in declaration order, and the first non-null value wins. A key that maps
        // to null counts as absent.
        for (key in keys) {
            val asset = map[key]
            if (asset != null) return asset
        }

        return null
    }
}
