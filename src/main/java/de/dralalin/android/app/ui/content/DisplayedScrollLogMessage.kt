/*
 * Lazy debug text for a displayed page whose first container child has a content binding.
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Hit

class DisplayedScrollLogMessage(
    private val index: Int,
    private val raw: Hit
) : () -> String {

    override fun invoke(): String =
        "(Overflow?)  onDisplayed scroll for 1+$index: ${raw.displayName}"
}
