/*
 * Lazily builds the debug line for searchFromCsb's rN step, embedding the rule and the location
 * info through their string forms.
 */
package de.dralalin.android.app

import de.dralalin.android.app.location.GeoLocationInfo
import de.dralalin.android.app.location.LocationReadRule
import kotlin.jvm.functions.Function0

class CsbRnLogger(private val rule: LocationReadRule, private val info: GeoLocationInfo): Function0<String> {
    override fun invoke(): String = "gliLD searchFromCsb rN $rule : $info"
}
