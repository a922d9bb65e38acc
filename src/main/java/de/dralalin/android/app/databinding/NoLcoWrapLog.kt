/*
 * Builds the text for a ForLiveData that has no lifecycle owner, showing it and its raw value.
 */
package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.ForLiveData

internal class NoLcoWrapLog(private val forLiveData: ForLiveData) : () -> String {
    override fun invoke() = "no LCO for $forLiveData wrapping ${forLiveData.raw}"
}
