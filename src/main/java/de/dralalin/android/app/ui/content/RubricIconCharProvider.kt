/*
 * Supplies the item's rubric icon character on demand, which may be null.
 */
package de.dralalin.android.app.ui.content

class RubricIconCharProvider(private val item: DwTbItem) : () -> Char? {

    override fun invoke(): Char? = item.rubricIconChar
}
