/*
 * Removes the given ContentChangeListener from its LiveData when run; later runs find nothing to
 * remove.
 */
package de.dralalin.android.app.databinding

import androidx.lifecycle.LiveData

internal class UnbindObserverAction(
    private val rebindableLd: LiveData<Rebindable<*, *>?>,
    private val listener: ContentChangeListener,
) : () -> Unit {

    override fun invoke() {
        rebindableLd.removeObserver(listener)
    }

}
