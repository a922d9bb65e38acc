/*
 * Predicate that matches directory favourites whose record equals the literal string "niceid".
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.localtops.client.model.DirectoryFavourite

@Suppress("FunctionName")
internal fun IsNiceidFavorite() = { it: DirectoryFavourite ->
    it.record == "niceid"
}
