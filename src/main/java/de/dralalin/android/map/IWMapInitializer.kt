package de.dralalin.android.map

import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.loginfo

/**
 * Creates [IWMapInit],
 * may be referenced as a dependency by other initializers
 * that deal with the map
 */
@Keep
class IWMapInitializer : Initializer<IWMapInitializer> {
    /**
     * IWMapStorage must be set up before IWMapInit, which reads its storage path.
     */
    override fun create(context: Context): IWMapInitializer {
        logdebug { "mapInit start" }
        IWMapStorage.init(context)
        // Initialization runs asynchronously; create returns before the map API is ready, and the
        // result is only logged.
        IWMapInit(
            context,
        ) { success ->
            loginfo { "mapInitFinished done: $success" }
        }
        return this
    }

    /**
     * Has no prerequisites, so it can run as the first map initializer.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
