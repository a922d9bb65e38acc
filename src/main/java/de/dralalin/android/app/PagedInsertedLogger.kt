/*
 * Lazily formats the log line giving how many items were inserted and at which position.
 */
package de.dralalin.android.app

import kotlin.jvm.functions.Function0

class PagedInsertedLogger(private val count: Int, private val position: Int): Function0<String> {
    override fun invoke(): String = "mapstate: onInserted: +$count @ $position"
}
