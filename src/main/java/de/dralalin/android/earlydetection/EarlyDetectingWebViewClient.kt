/*
 * Subclasses WebViewClient to report HTTP, SSL and general load failures of a WebView to
 * EarlyDetection. Each failure is logged at ERROR level as a CONNECTION problem of the directory
 * web service, tagged with the constructor's tag. After logging, each callback hands off to the
 * default WebViewClient behavior. The {} placeholders in each template are filled in order by the
 * tag, the two detail strings and the URL.
 */
package de.dralalin.android.earlydetection

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import de.cyrilin.app.androidlog.Log.string
import de.cyrilin.localtops.client.model.Conspicuity.CategoryEnum
import de.cyrilin.localtops.client.model.Conspicuity.ContextEnum
import de.cyrilin.localtops.client.model.Conspicuity.InterfaceEnum.DIRECTORY_WEB_SERVICE
import de.cyrilin.localtops.client.model.Conspicuity.LevelEnum

@Suppress("MemberVisibilityCanBePrivate")
open class EarlyDetectingWebViewClient(
        private val tag: String
) : WebViewClient() {

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        val url = getUrl(request)
        // Reports the HTTP status code and reason phrase of a response that came back with an
        // error status.
        EarlyDetection.log(
                null, null,
                LevelEnum.ERROR, ContextEnum.ALLGEMEIN, CategoryEnum.CONNECTION,
                EDDatasource.of(url, DIRECTORY_WEB_SERVICE),
                null, """{}: Laden von URL in WebView. HTTP Fehler: {}:{} URL: {}""",
                tag, string { getStatusCode(errorResponse) }, string { getReasonPhrase(errorResponse) }, url
        )
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The URL comes from the SslError itself, since this callback gets no request.
        val url = error.url
        EarlyDetection.log(
                null, null,
                LevelEnum.ERROR, ContextEnum.ALLGEMEIN, CategoryEnum.CONNECTION,
                EDDatasource.of(url, DIRECTORY_WEB_SERVICE), null, """{}: Laden von URL in WebView. SSL Fehler: {} for {} at URL: {}""",
                tag, string { "" + error.primaryError }, string { "" + error.certificate }, url
        )
        // The default WebViewClient implementation cancels the handler, so the load does not
        // proceed after an SSL error.
        super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val url = getUrl(request)
        // Reports the WebView error code and its description text.
        EarlyDetection.log(
                null, null,
                LevelEnum.ERROR, ContextEnum.ALLGEMEIN, CategoryEnum.CONNECTION,
                EDDatasource.of(url, DIRECTORY_WEB_SERVICE), null, """{}: Laden von URL in WebView: {}:{} URL: {}""",
                tag, string { getErrorCode(error) }, string { getDescription(error) }, url
        )
        super.onReceivedError(view, request, error)
    }

    companion object {
        /**
         * String concatenation renders a null value as the text null instead of failing.
         */
        private fun getErrorCode(error: WebResourceError) = "" + error.errorCode

        private fun getDescription(error: WebResourceError) = "" + error.description

        private fun getStatusCode(errorResponse: WebResourceResponse) = "" + errorResponse.statusCode

        private fun getReasonPhrase(errorResponse: WebResourceResponse): String = errorResponse.reasonPhrase


        private fun getUrl(request: WebResourceRequest) = "" + request.url
    }
}
