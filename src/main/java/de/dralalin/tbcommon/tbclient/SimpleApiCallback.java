/*
 * Adapts the API client's four-method callback to a single onEither hook. Each failure or success
 * is logged, then the configuration's sleepHitlistDelayMillis is called, and then onEither is
 * called once. The four callback methods are final, so subclasses implement only onEither;
 * progress events are only logged.
 */
package de.dralalin.tbcommon.tbclient;

import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.tb.client.ApiCallback;
import de.cyrilin.tb.client.ApiException;

import java.util.List;
import java.util.Map;

public abstract class SimpleApiCallback<T> implements ApiCallback<T> {
    @Override
    public final void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        Log.info("ApiCallback", "{} onFailure status:{} headers:{}", e, getClass(), statusCode, responseHeaders);
        ConfigurationsIntegration.readOrDefault(null).sleepHitlistDelayMillis();
        onEither(null, e);
    }

    @Override
    public final void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
        Log.debug("ApiCallback", "{} onSuccess status:{} result:{} headers:{}", getClass(), statusCode, result, responseHeaders);
        ConfigurationsIntegration.readOrDefault(null).sleepHitlistDelayMillis();
        // A success without a body is turned into an ApiException, so a non-null result always
        // reaches onEither together with a null exception.
        if (result == null) {
            onEither(null, new ApiException("onSucess with null result status:" + statusCode));
            return;
        }
        onEither(result, null);
    }

    @Override
    public final void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        Log.debug("ApiCallback", "HitlistCallback.onUploadProgress: ", bytesWritten);
    }

    @Override
    public final void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        Log.debug("ApiCallback", "HitlistCallback.onDownloadProgress: ", bytesRead, contentLength, done);
    }

    protected abstract void onEither(T aSearchResult, ApiException e);
}
