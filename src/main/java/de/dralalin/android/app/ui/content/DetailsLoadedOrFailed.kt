/*
 * Predicate that is true once a NetworkState reports doneOrFailed.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.data.structure.NetworkState

@Suppress("FunctionName")
internal fun DetailsLoadedOrFailed() = object : (NetworkState) -> Boolean {
    override fun invoke(state: NetworkState) = state.doneOrFailed()
}
