/*
 * Switches wipe tracking to sandbox mode: it initialises Wipe with the app's wipe id in that mode,
 * stores the mode in the state and logs a warning for any mode other than production.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.utils.tools.GlobalValues
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log

/**
 * Select wipe tracking mode.
 */
object WipeSandboxOption : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        val trackingMode: Wipe.TrackingMode?
        trackingMode = Wipe.TrackingMode.SANDBOX
        // Wipe is initialised before the state is written, so if init throws, the state keeps its
        // previous mode.
        Wipe.init(context, GlobalValues.WIPE_ID, trackingMode)
        state.wipeTrackingMode = trackingMode

        if (Wipe.TrackingMode.PRODUCTION != state.wipeTrackingMode) {
            Log.debug("DEBUG", "WARNING: {} mode", state.wipeTrackingMode)
        }
    }
}
