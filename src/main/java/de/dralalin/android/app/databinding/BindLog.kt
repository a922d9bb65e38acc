/*
 * Builds the log text for binding some content into a ForLiveData, naming the ForLiveData by its
 * logid(3).
 */
package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.ForLiveData
import de.dralalin.android.utils.tools.logid

internal class BindLog(
    private val content: Any?,
    private val forLiveData: ForLiveData,
) : () -> String {

    override fun invoke() = "bind $content in 4LD#${forLiveData.logid(3)}"

}
