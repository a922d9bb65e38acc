/*
 * Turns on logging of backend requests, responses and headers together in the shared state; the
 * flag and context go unused.
 */
package de.dralalin.android.app.debug

import android.content.Context

internal object TbRequestResponseHeadersFlagLambda : (Boolean, ConfSchemaState, Context)->Unit{
    override fun invoke(p1: Boolean, s: ConfSchemaState, c: Context) {
        s.logTbBackendReq = true
        s.logTbBackendRes = true
        s.logTbBackendHeaders = true
    }
}
