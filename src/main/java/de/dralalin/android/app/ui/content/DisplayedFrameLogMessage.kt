/*
 * Lazy debug text for a displayed page whose container is null or empty; index 2 prints as "1+2".
 */
package de.dralalin.android.app.ui.content

import de.cyrilin.tb.client.model.Hit

class DisplayedFrameLogMessage(
    private val index: Int,
    private val raw: Hit
) : () -> String {

    override fun invoke(): String =
        "(Overflow?)  onDisplayed for 1+$index: ${raw.displayName} frameLayout null or empty"
}
