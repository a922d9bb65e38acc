/*
 * Creates affiliates LiveData only for hits whose type name is "private", filled through
 * AffiliatesModel.fillLdCachedOrLive; every other hit, including one with a null type, gets null.
 */
package de.dralalin.android.app.ui.content

import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.tb.client.model.Hit

class AffiliatesLiveDataFactory(private val raw: Hit) : () -> MutableLiveData<Rebindable<*, *>>? {

    override fun invoke(): MutableLiveData<Rebindable<*, *>>? = if ("private" == raw.type?.name) {
        MutableLiveData<Rebindable<*, *>>().also {
            // The cast widens the value type to nullable to match fillLdCachedOrLive's parameter.
            @Suppress("UNCHECKED_CAST")
            AffiliatesModel.fillLdCachedOrLive(it as MutableLiveData<Rebindable<*, *>?>)
        }
    } else {
        null
    }
}
