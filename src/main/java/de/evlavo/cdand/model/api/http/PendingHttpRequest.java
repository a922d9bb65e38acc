package de.evlavo.cdand.model.api.http;

import android.net.Uri;

import java.io.IOException;

import okhttp3.Request;

import okio.Buffer;

/**
 * {@link HttpRequest} implementation that carries an id.
 */
public class PendingHttpRequest
        extends SimpleHttpRequest {

    public static final String TAG = "PENDING";

    /**
     * Stays null until setId is called; from() never sets it.
     */
    private Long mId;

    public PendingHttpRequest(Uri uri)
            throws IOException {
        super(uri);
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    /**
     * Convert a given {@link Request} into a {@link PendingHttpRequest}.
     *
     * @param request Instance of {@link Request}.
     * @return Instance of {@link PendingHttpRequest}.
     * @throws IOException
     */
    public static PendingHttpRequest from(Request request)
            throws IOException {
        // Only URL, method and body are carried over; headers from the OkHttp request are dropped.
        PendingHttpRequest pendingRequest = new PendingHttpRequest(Uri.parse(request.url().toString()));
        // valueOf throws IllegalArgumentException for any method name not listed in HttpMethod.
        pendingRequest.setMethod(HttpMethod.valueOf(request.method()));
        pendingRequest.setBody(bodyToStringOrNull(request));

        return pendingRequest;
    }

    /**
     * Get a simplified representation of a pending HTTP request.
     *
     * @return {@code String}
     */
    @Override
    public String toString() {
        return String
                .format("%s{id=%s, method=%s, uri=%s}", getClass().getSimpleName(), mId, mMethod, mUri);
    }

    /**
     * Returns null rather than an empty string when the request has no body.
     */
    private static String bodyToStringOrNull(final Request request)
            throws IOException {
        if (request.body() != null) {
            // The body is written out from a rebuilt request so the original request object is
            // left unchanged.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            // The body bytes are always decoded as UTF-8, whatever charset the content type
            // declares.
            return buffer.readUtf8();
        } else {
            return null;
        }
    }
}
