/*
 * Lazily produces the log line for searchInNewLocation that pairs the coordinates with the
 * location info given for them in the reverse step.
 */
package de.dralalin.android.app

import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.location.GeoLocationInfo
import kotlin.jvm.functions.Function0

class NewLocationReverseLogger(private val latlon: LatLon.Impl, private val geo: GeoLocationInfo) : Function0<String> {
    override fun invoke(): String = "gliLD searchInNewLocation reverse: $latlon -> $geo"
}
