/*
 * Menu action that sets the hitlist delay in the debug state to 1000 milliseconds.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object HitlistDelay1000 :
    (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(key: Boolean, s: ConfSchemaState, c: Context) {
        s.hitlistDelayMillis = 1000
    }
}
