/*
 * Menu action that sets the hitlist delay in the debug state to 500 milliseconds.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object HitlistDelay500 :
    (Boolean, ConfSchemaState, Context) -> Unit {
    override fun invoke(key: Boolean, s: ConfSchemaState, c: Context) {
        s.hitlistDelayMillis = 500
    }
}
