/*
 * A toggle action that sets ltLogLevel to 1, the lowest of the four levels that LogLevelOptions
 * offers.
 */
package de.dralalin.android.app.debug

import android.content.Context

object LogLevelTraceOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        // one below Log.VERBOSE
        s.ltLogLevel = 1
    }
}
