/*
 * Applies the same proxy and trust-all setup as OkHttp2Util, but to an OkHttp 3 builder. That
 * builder takes the trust manager together with the socket factory. The same builder is returned
 * so that callers can keep chaining before build().
 */
package de.dralalin.android.app.debug

import okhttp3.OkHttpClient
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Debug setup of an OkHttp 3 client builder: route it through the proxy on localhost:8888 and
 * accept every certificate and host name, so the proxy can read the traffic.
 */
object OkHttp3Util {

    fun proxyTrustAllLocalhost8888(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder
            .proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 8888)))
            .sslSocketFactory(OkHttp2Util.trustAllContext().socketFactory, OkHttp2Util.trustAll)
            .hostnameVerifier { _, _ -> true }
}
