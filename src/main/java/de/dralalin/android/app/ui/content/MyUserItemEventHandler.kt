/*
 * One method reports which EMyUserItemEvent happened on which item.
 */
package de.dralalin.android.app.ui.content

/**
 * Receives the clicks on the user's own items (a ReviewResponse or an ImageResponse).
 */
interface MyUserItemEventHandler {
    fun shouldHandleEvent(item: Any, event: EMyUserItemEvent)
}
