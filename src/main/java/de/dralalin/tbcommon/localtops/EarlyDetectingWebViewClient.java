/*
 * A WebViewClient that reports a WebView's HTTP errors, SSL errors and general load errors to
 * EarlyDetection as connection errors. Each report is tagged with the WebService interface and the
 * failing URL, and the event is then passed on to the default WebViewClient handling. The tag
 * given at construction starts each message, so reports from different views can be told apart.
 * The private helpers read fields that depend on the API level and return a short marker on older
 * Android versions.
 */
package de.dralalin.tbcommon.localtops;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

public class EarlyDetectingWebViewClient extends WebViewClient {
    private final String tag;

    /**
     * @param tag prefix for the logged messages
     */
    public EarlyDetectingWebViewClient(String tag) {
        this.tag = tag;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        String url = getUrl(request);
        // The placeholders are filled in order by the tag, status code, reason phrase and URL, and
        // the status values are passed as Log.string suppliers.
        EarlyDetection.log(EDLevel.Error, EDContext.Allgemein, EDCategory.Connection,
                EDDatasource.of(url, EDInterface.WebService),
                "{}: Laden von URL in WebView. HTTP Fehler: {}:{} URL: {}",
                tag,
                Log.string(()-> getStatusCode(errorResponse)),
                Log.string(()-> getReasonPhrase(errorResponse)),
                url );
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String url = error.getUrl();
        EarlyDetection.log(EDLevel.Error, EDContext.Allgemein, EDCategory.Connection,
                EDDatasource.of(url, EDInterface.WebService),
                "{}: Laden von URL in WebView. SSL Fehler: {} for {} at URL: {}",
                tag,
                Log.string(() -> ""+error.getPrimaryError()),
                Log.string(()-> ""+error.getCertificate()),
                url );
        // The super call keeps the platform's default SSL error handling; this override only adds
        // the report.
        super.onReceivedSslError(view, handler, error);
    }


    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        String url = getUrl(request);
        EarlyDetection.log(EDLevel.Error, EDContext.Allgemein, EDCategory.Connection,
                EDDatasource.of(url, EDInterface.WebService),
                "{}: Laden von URL in WebView: {}:{} URL: {}",
                tag,
                Log.string(() -> getErrorCode(error)),
                Log.string(()-> getDescription(error)),
                url);
        super.onReceivedError(view, request, error);
    }

    private static String getErrorCode(WebResourceError error) {
        // WebResourceError.getErrorCode and getDescription exist only from API 23, so older
        // devices get "<M" instead of a call.
        if(Build.VERSION.SDK_INT >=23) {
            return ""+error.getErrorCode();
        }
        return "<M";
    }

    private static String getDescription(WebResourceError error) {
        if(Build.VERSION.SDK_INT >=23) {
            return ""+error.getDescription();
        }
        return "<M";
    }


    private static String getStatusCode(WebResourceResponse errorResponse) {
        // The status fields of WebResourceResponse exist from API 21; older devices get "<L".
        if(Build.VERSION.SDK_INT >=21) {
            return ""+errorResponse.getStatusCode();
        }
        return "<L";
    }

    private static String getReasonPhrase(WebResourceResponse errorResponse) {
        if(Build.VERSION.SDK_INT >=21) {
            return errorResponse.getReasonPhrase();
        }
        return "<L";
    }

    private static String getUrl(WebResourceRequest request) {
        if(Build.VERSION.SDK_INT >=21) {
            // String concatenation turns a null Uri into "null"; below API 21 the text "<L" is
            // reported as the URL, and EDDatasource carries it as the report's URL.
            return ""+ request.getUrl();
        }
        return "<L";
    }
}
