/*
 * Option action that turns JSON leniency on in the debug state.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object TolerantJsonLeniency : (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(key: Boolean, s: ConfSchemaState, c: Context) {
        s.ltJsonLeniency = true
    }
}
