/*
 * Builds the log text announcing the next content heard for a ForLiveData, with its logid(3).
 */
package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.ForLiveData
import de.dralalin.android.utils.tools.logid

internal class HearingLog(
    private val nextContent: Any?,
    private val forLiveData: ForLiveData,
) : () -> String {

    override fun invoke() =
        "hearing with $nextContent in 4LD#${forLiveData.logid(3)}"

}
