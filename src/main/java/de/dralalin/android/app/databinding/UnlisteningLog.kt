/*
 * Builds the log text marking that listening stopped for a ForLiveData, with its logid(3).
 */
package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.ForLiveData
import de.dralalin.android.utils.tools.logid

internal class UnlisteningLog(private val forLiveData: ForLiveData) : () -> String {
    override fun invoke() = "unlistening in 4LD#${forLiveData.logid(3)}"
}
