/*
 * Returns the DwTbItem::addToFav property reference used by AddToFavLazy.
 */
package de.dralalin.android.app.ui.content

@Suppress("FunctionName")
internal fun AddToFavProperty() = DwTbItem::addToFav
