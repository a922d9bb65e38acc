/*
 * Hands a WrapperForFragments to a DbBoundLivedataBinding by assigning it to the binding's it
 * property.
 */
package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.ForLiveData.WrapperForFragments

internal object LivedataSetIt : (DbBoundLivedataBinding, WrapperForFragments) -> Unit {
    override fun invoke(binding: DbBoundLivedataBinding, wrapper: WrapperForFragments) {
        binding.it = wrapper
    }
}
