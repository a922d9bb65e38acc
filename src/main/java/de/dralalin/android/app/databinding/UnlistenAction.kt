/*
 * When run, stops the listener observing the live data of forLiveData and clears the tag's
 * afterUnbound, unless the tag is bound to that same ForLiveData again.
 */
package de.dralalin.android.app.databinding

import androidx.lifecycle.Observer

import de.dralalin.android.app.databinding.Rebindable.ForLiveData
import de.dralalin.android.app.databinding.Rebindable.TagOfBinding
import de.dralalin.android.utils.tools.logdebug

internal class UnlistenAction(
    private val tag: TagOfBinding<*>,
    private val forLiveData: ForLiveData,
    private val listener: Observer<Rebindable<*, *>?>
) : () -> Unit {

    override fun invoke() {
        // If the tag holds this same ForLiveData again, listening continues and afterUnbound is
        // kept.
        if (tag.currentlyBound != forLiveData) {
            forLiveData.logdebug(UnlisteningLog(forLiveData))
            forLiveData.live.removeObserver(listener)
            tag.afterUnbound = null
        }
    }

}
