/*
 * Supplies the directory favourite model on demand by handing reuseListitemProperty the item's
 * addToFav property and a factory for this hit.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Hit

class AddToFavLazy(private val item: DwTbItem, private val raw: Hit) : () -> AddToFav.ForDirectory? {

    override fun invoke() = item.reuseListitemProperty(
        AddToFavProperty(),
        AddToFavDirectoryFactory(raw)
    )
}
