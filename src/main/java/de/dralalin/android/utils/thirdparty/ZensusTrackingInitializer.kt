/*
 * Runs ZensusTracking.init with the startup context when androidx.startup creates this component,
 * and declares no other initializers it must wait for.
 */
package de.dralalin.android.utils.thirdparty

import android.content.Context
import androidx.startup.Initializer

/**
 * Initializes ZensusTracking at app startup via androidx.startup
 */
class ZensusTrackingInitializer : Initializer<Unit?> {
    override fun create(context: Context) {
        ZensusTracking.init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return arrayListOf()
    }

}
