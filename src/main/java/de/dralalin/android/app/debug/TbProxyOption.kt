/*
 * Stores a hook that turns off SSL verification on the TB ApiClient and puts the local HTTP proxy
 * on its HTTP client. It then re-applies the selected configuration so the hook is used.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.InitializeApp
import de.cyrilin.tb.client.ApiClient
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.function.Consumer

/**
 * Route the TB API client through a local proxy and skip SSL verification.
 */
object TbProxyOption : Function3<Boolean, ConfSchemaState, Context, Unit> {

    override fun invoke(force: Boolean, state: ConfSchemaState, context: Context) {
        state.testProxyTbClient = Consumer { defaultApi: ApiClient ->
            defaultApi.apply {
                setVerifyingSsl(false)
                httpClient.setProxy(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 8888)))
            }
        }
        // This call must come after the hook is stored; run earlier, it would apply the
        // configuration without the proxy hook.
        InitializeApp.applySelectedConfigurationsIntegration(state, context)
    }
}
