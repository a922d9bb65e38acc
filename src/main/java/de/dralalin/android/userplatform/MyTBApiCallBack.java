/*
 * Adapts the API client's callback so that subclasses handle success and failure in the single
 * method onEither. Both outcomes are logged, a successful call with a null result is turned into
 * an ApiException, and progress events are ignored.
 */
package de.dralalin.android.userplatform;

import de.cyrilin.app.androidlog.Log;
import de.mellalor.mytbclient.ApiCallback;
import de.mellalor.mytbclient.ApiException;

import java.util.List;
import java.util.Map;

public abstract class MyTBApiCallBack<T> implements ApiCallback<T> {

  @Override
  public void onFailure(final ApiException exception,
      final int statusCode,
      final Map<String, List<String>> responseHeaders) {
    Log.info("ApiCallback", "{} onFailure status:{} headers:{}", exception, getClass(), statusCode, responseHeaders);
    onEither(null, exception);
  }

  @Override
  public void onSuccess(final T result,
      final int statusCode,
      final Map<String, List<String>> responseHeaders) {

    Log.debug("ApiCallback", "{} onSuccess status:{} result:{} headers:{}", getClass(), statusCode, result, responseHeaders);

    // A null body on success is reported as a failure whose message carries the status, for
    // example "onSuccess result: null status:204".
    if (result == null) {
      onEither(null, new ApiException("onSuccess result: null status:" + statusCode));
    } else {
      onEither(result, null);
    }
  }

  /**
   * Progress events are dropped; a subclass must override these methods to track transfer
   * progress.
   */
  @Override
  public void onUploadProgress(final long bytesWritten, final long contentLength,
      final boolean done) {
  }

  @Override
  public void onDownloadProgress(final long bytesRead, final long contentLength,
      final boolean done) {
  }

  protected abstract void onEither(T result, ApiException exception);
  
}
