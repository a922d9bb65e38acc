/*
 * Turns on logging of both backend requests and responses in the shared state; the flag and
 * context go unused.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object TbRequestResponseFlagLambda : (Boolean, ConfSchemaState, Context)->Unit{
    override fun invoke(p1: Boolean, s: ConfSchemaState, c: Context) {
        s.logTbBackendReq = true
        s.logTbBackendRes = true
    }
}
