package de.dralalin.android.userplatform;

import de.cyrilin.app.androidlog.Log;
import de.mellalor.goupclient.ApiCallback;
import de.mellalor.goupclient.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Base class for the callbacks. Extends as follows:
 *  onSuccess method:
 *  - logs the result
 *  - calls onEither to ensure the API result is not empty
 *  - if a null result is received, onEither is called with this ApiException: 
 *  	ApiException(status), exceptionMessage="HTTP {statuscode}"
 *  
 *  onFailure method:
 *  - logs the exception
 *  - calls onEither with no result, and exceptions
 *  
 * 
 * @param <T>
 */
public abstract class GoUPApiCallback<T> implements
		ApiCallback<T> {

	/**
	 * Failures are passed on with a null result so subclasses handle both outcomes in onEither.
	 */
	@Override
	public void onFailure(ApiException exception, int statusCode, Map<String, List<String>> responseHeaders) {
		Log.info("ApiCallback", "{} onFailure status:{} headers:{}", exception, getClass(), statusCode, responseHeaders);
		onEither(null, exception);
	}

	@Override
	public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {

		Log.debug("ApiCallback", "{} onSuccess status:{} result:{} headers:{}", getClass(), statusCode, result, responseHeaders);

		// A successful call with null result is turned into an ApiException carrying the status
		// code, e.g. "HTTP 204" with an empty body, so onEither always gets exactly one non-null
		// argument.
		if (result == null) {			
			onEither(null, new ApiException(statusCode, "HTTP " + statusCode, responseHeaders, ""));
		} else {
			onEither(result, null);
		}
	}

	/**
	 * Progress is ignored; subclasses may override.
	 */
	@Override
	public void onUploadProgress(long bytesWritten, long contentLength,
			boolean done) {
	}

	@Override
	public void onDownloadProgress(long bytesRead, long contentLength,
			boolean done) {
	}

	protected abstract void onEither(T result, ApiException exception);
	
}
