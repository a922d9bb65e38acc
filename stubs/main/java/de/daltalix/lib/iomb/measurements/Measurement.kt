// Stand-in for the IOMb measurement library (de.daltalix.lib.iomb; not in the tree, not served).
// Only what ZensusTracking and IOMBATSetup call. It takes what the app sends and sends nothing.
package de.daltalix.lib.iomb.measurements

import android.content.Context
import java.io.File

interface Measurement {

    fun logEvent(event: de.daltalix.lib.iomb.IOLViewEvent)

    enum class Type(val defaultIdentifier: String) {
        IOMB("iomb"),
        IOMB_AT("iomb_at")
    }

    /**
     * The setup a measurement is made from (IOMBATSetup implements it).
     */
    interface b {
        val offerIdentifier: String
        val hybridIdentifier: String?
        val customerData: String?
        var identifier: String
        var type: Type
        val eventServerUrl: String
        val configServerUrl: String

        val measurementKey: String
            get() = "${type.name}_$identifier"

        fun getDataDir(context: Context): File = File(context.filesDir, measurementKey)

        fun logTag(tag: String): String = "$tag[$measurementKey]"
    }
}
