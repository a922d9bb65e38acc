/*
 * A toggle action that sets ltLogLevel to android.util.Log.DEBUG, which is priority 3, on the
 * given state.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.util.Log

object LogLevelDebugOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.ltLogLevel = Log.DEBUG
    }
}
