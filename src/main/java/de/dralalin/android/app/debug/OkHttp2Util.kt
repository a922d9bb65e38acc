/*
 * Applies an HTTP proxy on localhost:8888 and the trust-all TLS setup to OkHttp 2 clients.
 * trustAll and trustAllContext are internal so that OkHttp3Util can reuse them, which means both
 * client versions share one trust manager instance.
 */
package de.dralalin.android.app.debug

import com.squareup.okhttp.OkHttpClient
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Debug setup of an OkHttp 2 client: route it through the proxy on localhost:8888 and accept every
 * certificate and host name, so the proxy can read the traffic.
 */
object OkHttp2Util {

    fun proxyTrustAllLocalhost8888(client: OkHttpClient): OkHttpClient {
        // createUnresolved skips the lookup here, so "localhost" is resolved only when a
        // connection is opened.
        client.setProxy(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("localhost", 8888)))
        // Every call builds a new SSLContext; only the trustAll instance is shared.
        client.setSslSocketFactory(trustAllContext().socketFactory)
        client.setHostnameVerifier { _, _ -> true }
        return client
    }

    /**
     * Both checks return without throwing, so any chain passes. The issuer list is empty.
     */
    internal val trustAll: X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    internal fun trustAllContext(): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trustAll), SecureRandom()) }
}
