/*
 * Two event kinds for a user item: viewing it or editing it.
 */
package de.dralalin.android.app.ui.content

enum class EMyUserItemEvent {
    View, Edit
}
