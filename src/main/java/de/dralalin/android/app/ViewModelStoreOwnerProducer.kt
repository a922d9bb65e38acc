/*
 * Delegates to the given owner producer and calls it again on every invocation, without caching
 * its result.
 */
package de.dralalin.android.app

import androidx.lifecycle.ViewModelStoreOwner

//taken from androidx.fragment.app
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
