package de.evlavo.cdand.model.api;

import de.evlavo.cdand.model.api.http.HttpMethod;
import de.evlavo.cdand.model.api.http.PendingHttpRequest;
import de.evlavo.cdand.model.api.http.exception.HttpServerErrorException;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stores failed, retry-eligible requests for later replay and always rethrows the original failure
 * to the caller.
 */
public class PendingRequestInterceptor implements Interceptor {

    private final PendingRequestManager mPendingManager;

    public PendingRequestInterceptor(PendingRequestManager pendingManager) {

        mPendingManager = pendingManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            // The request is read from the chain again inside the catch so it can be persisted.
            final Request request = chain.request();

            if (eligibleForRetry(request, e)) {
                // The request is persisted before the rethrow, so the caller still sees the
                // failure even though the request will be replayed later.
                mPendingManager.insert(PendingHttpRequest.from(request));
            }

            throw e;
        }
    }

    /**
     * Check if the request should be retried. We only retry POST and DELETE
     * requests and then only if one of a pre-defined list of exceptions
     * is thrown. Requests that have already been retried are not proceeded. This
     * is to suppress endless loops.
     *
     * @param request The request to check.
     * @param ex The exception thrown by OkHttp.
     *
     * @return TRUE if the request should be retried, FALSE if otherwise.
     */
    private boolean eligibleForRetry(Request request, IOException ex) {
        // valueOf throws IllegalArgumentException for a method name not in HttpMethod. That
        // exception would replace the original IOException.
        final HttpMethod method = HttpMethod.valueOf(request.method());

        // A request tagged PENDING is itself a replay, so it is never queued again. This prevents
        // endless retry loops. Only connectivity, timeout and server errors are treated as
        // transient.
        return !"PENDING".equals(request.tag()) &&
                (HttpMethod.DELETE.equals(method) || HttpMethod.POST.equals(method)) &&
                (ex instanceof UnknownHostException || ex instanceof SocketTimeoutException ||
                ex instanceof SocketException || ex instanceof HttpServerErrorException);
    }
}
