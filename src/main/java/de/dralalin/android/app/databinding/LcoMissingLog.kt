/*
 * Builds the error text for a LiveData that got no lifecycle owner, naming it via logidcls and
 * showing its current value.
 */
package de.dralalin.android.app.databinding

import androidx.lifecycle.LiveData

import de.dralalin.android.utils.tools.logidcls

internal class LcoMissingLog(
    private val rebindableLd: LiveData<Rebindable<*, *>?>,
) : () -> String {

    override fun invoke(): String {
        return "no LCO for ${rebindableLd.logidcls()} currently:${rebindableLd.value}"
    }

}
