/*
 * Hooks into AndroidX App Startup to create the AgofTracking instance with SZM_ID_TB and debug
 * off, and depends on no other initializer.
 */
package de.dralalin.android.utils.thirdparty

import android.content.Context
import androidx.startup.Initializer

class AgofTrackingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AgofTracking.init(context, AgofTracking.SZM_ID_TB, false)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = ArrayList()
}
