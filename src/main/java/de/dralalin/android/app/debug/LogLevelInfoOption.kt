/*
 * A toggle action that sets ltLogLevel to android.util.Log.INFO, which is priority 4, the highest
 * of the four levels offered.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.util.Log

object LogLevelInfoOption: (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        s.ltLogLevel = Log.INFO
    }
}
