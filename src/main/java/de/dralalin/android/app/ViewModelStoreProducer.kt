/*
 * Returns the view model store of the lazily resolved owner; the owner is resolved once, on the
 * first invocation, and reused after that.
 */
package de.dralalin.android.app

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

//taken from androidx.fragment.app
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
