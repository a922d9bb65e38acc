/*
 * A toggle action that sets the LtedBase singleton's logging threshold to VERBOSE, taken from the
 * androidlog Log class rather than android.util.Log; state and context go unread.
 */
package de.dralalin.android.app.debug

import android.content.Context

import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.earlydetection.LtedBase

object LtedThresholdOption : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(enable: Boolean, s: ConfSchemaState, c: Context) {
        LtedBase.instance().setLtedLoggingThreshold(Log.VERBOSE)
    }
}
