/*
 * Lazily produces the log line naming the coordinates used by searchInNewLocation.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.searches.LatLon
import kotlin.jvm.functions.Function0

class NewLocationLogger(private val latlon: LatLon.Impl) : Function0<String> {
    override fun invoke(): String = "gliLD searchInNewLocation $latlon"
}
