/*
 * A single shared instance whose message is always the fixed text onstop.
 */
package de.dralalin.android.app

import kotlin.jvm.functions.Function0

object OnStopLogMessage: Function0<String> {
    override fun invoke(): String = "onstop"
}
