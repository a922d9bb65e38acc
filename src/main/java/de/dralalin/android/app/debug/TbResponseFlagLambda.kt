/*
 * Turns on logging of backend responses only in the shared state; the flag and context go unused.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object TbResponseFlagLambda: (Boolean, ConfSchemaState, Context)->Unit{
    override fun invoke(p1: Boolean, s: ConfSchemaState, c: Context) {
        s.logTbBackendRes = true
    }
}
