/*
 * Menu action that sets the hitlist delay in the debug state to 2000 milliseconds.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object HitlistDelay2000 :
    (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(key: Boolean, s: ConfSchemaState, c: Context) {
        s.hitlistDelayMillis = 2000
    }
}
