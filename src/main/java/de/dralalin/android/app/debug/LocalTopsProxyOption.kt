/*
 * Debug option that stores a hook in the state; the hook routes any OkHttp 2 client it is given
 * through the local proxy.
 */
package de.dralalin.android.app.debug

import android.content.Context
import java.util.function.Consumer

/**
 * Inject a local proxy into the LocalTops OkHttp 2 client.
 */
object LocalTopsProxyOption : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        // Nothing changes until the hook is applied to a client, and a null client fails the !!
        // assertion.
        state.ltProxy = Consumer { t -> OkHttp2Util.proxyTrustAllLocalhost8888(t!!) }
    }
}
