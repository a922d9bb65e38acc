/*
 * Observes a LiveData of rebindables with a ContentChangeListener once a lifecycle owner is
 * supplied, and stores on the tag an action that later removes that observer.
 */
package de.dralalin.android.app.databinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import de.dralalin.android.app.databinding.Rebindable.TagOfBinding
import de.dralalin.android.utils.tools.logerror

internal class BindOnOwner(
    private val rebindableLd: LiveData<Rebindable<*, *>?>,
    private val listener: ContentChangeListener,
    private val theTag: TagOfBinding<*>
) : (LifecycleOwner?) -> Unit {

    override fun invoke(lco: LifecycleOwner?) {
        // Without an owner nothing is observed and the tag is left unchanged; only an error is
        // logged.
        if (lco == null) {
            Rebindable.Companion.logerror(LcoMissingLog(rebindableLd))
        } else {
            rebindableLd.observe(lco, listener)
            theTag.afterUnbound = UnbindObserverAction(rebindableLd, listener)
        }
    }

}
