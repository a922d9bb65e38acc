/*
 * Builds the log text for a bind through a tag, naming the target ForLiveData and what the tag
 * currently holds, each by logid(3).
 */
package de.dralalin.android.app.databinding

import de.dralalin.android.app.databinding.Rebindable.ForLiveData
import de.dralalin.android.app.databinding.Rebindable.TagOfBinding
import de.dralalin.android.utils.tools.logid

internal class BindWithTagLog(
    private val content: Any?,
    private val forLiveData: ForLiveData,
    private val tag: TagOfBinding<*>
) : () -> String {

    override fun invoke() = "bindWithTag " +
            "$content in 4LD#${forLiveData.logid(3)} " +
            "currentlyBound#${tag.currentlyBound.logid(3)}"

}
