/*
 * Describes where a reported problem came from: an optional URL string plus a Conspicuity
 * interface value. The factories build it from a string, a Uri or a WebResourceRequest.
 * withUrlFallback swaps in another URL when its own is blank.
 */
package de.dralalin.android.earlydetection

import android.net.Uri
import android.webkit.WebResourceRequest
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.Conspicuity

/**
 * Quelle der Fehlermeldung relativ zur App: URL oder Klasse oder andere App/Website oder Nutzer.
 */
class EDDatasource(val edUrl: String?, val edInterface: Conspicuity.InterfaceEnum) {
    override fun toString(): String {
        return """[${edInterface} ${edUrl} ]"""
    }

    companion object {

        fun ofUri(uri: Uri, iface: Conspicuity.InterfaceEnum): EDDatasource {
            // Concatenation turns the Uri into its string form.
            return of("" + uri, iface)
        }

        @JvmStatic
        fun of(url: String?, iface: Conspicuity.InterfaceEnum): EDDatasource {
            return EDDatasource(url, iface)
        }

        @JvmStatic
        fun from(uriSource: WebResourceRequest?, edInterface: Conspicuity.InterfaceEnum): EDDatasource {
            // A null request or URL yields a null edUrl.
            return of(uriSource?.url?.toString(), edInterface)
        }

    }

    /**
     * Builds a new instance only when Nullsafe.isEmptyOrWhitespace holds for edUrl but not for
     * fallbackUrl; otherwise it returns this unchanged.
     */
    fun withUrlFallback(fallbackUrl: String?): EDDatasource {
        if (Nullsafe.isEmptyOrWhitespace(edUrl) && !Nullsafe.isEmptyOrWhitespace(fallbackUrl)) {
            return of(fallbackUrl, edInterface)
        }
        return this
    }

}
