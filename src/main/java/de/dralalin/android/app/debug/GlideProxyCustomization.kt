/*
 * Applies OkHttp3Util's localhost:8888 proxy setup to a Glide OkHttp3 client builder.
 */
package de.dralalin.android.app.debug

import okhttp3.OkHttpClient

object GlideProxyCustomization : Function1<OkHttpClient.Builder, Unit> {

    override fun invoke(t: OkHttpClient.Builder) {
        OkHttp3Util.proxyTrustAllLocalhost8888(t)
    }
}
