/*
 * A toggle action that sets ltLogLevel to android.util.Log.VERBOSE, which is priority 2, between
 * DEBUG and trace.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.util.Log

object LogLevelVerboseOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.ltLogLevel = Log.VERBOSE
    }
}
