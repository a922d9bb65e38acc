/*
 * Lazily formats the log line giving how many items changed and at which position.
 */
package de.dralalin.android.app

import kotlin.jvm.functions.Function0

class PagedChangedLogger(private val count: Int, private val position: Int): Function0<String> {
    override fun invoke(): String = "mapstate: onChanged: ~$count @ $position"
}
