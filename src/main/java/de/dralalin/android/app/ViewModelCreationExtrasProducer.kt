/*
 * Supplies the creation extras for a view model. A producer passed in by the caller wins.
 * Otherwise the owner's default extras are used when the owner has a default factory, and empty
 * extras are used when it does not. Reading ownerDelegate.value resolves the lazy owner on the
 * first call.
 */
package de.dralalin.android.app

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

//taken from androidx.fragment.app
internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (
                    if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                        (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                            .defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    })
}
