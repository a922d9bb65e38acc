/*
 * Sets the shared GPS update interval to 10000 milliseconds, whatever the flag and context.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object GpsUpdate10sLambda: (Boolean, ConfSchemaState, Context) -> Unit{
    override fun invoke(p1: Boolean, s: ConfSchemaState, c: Context) {
        s.gpsUpdateMillis = 10000
    }
}
