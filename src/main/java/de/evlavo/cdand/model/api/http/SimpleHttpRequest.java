/*
 * Holds the parts of a request as plain protected fields that subclasses read directly. The URI is
 * fixed at construction, while the method, headers and body can change until the request is mapped
 * and sent.
 */
package de.evlavo.cdand.model.api.http;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Basic {@link HttpRequest} implementation.
 */
public class SimpleHttpRequest
        implements HttpRequest {

    private static final String TAG = SimpleHttpRequest.class.getCanonicalName();

    protected final Uri mUri;
    protected HttpMethod mMethod;
    /**
     * Keys are exact field names, so adding the same field twice keeps only the last value.
     */
    protected Map<String, String> mHeaders = new HashMap<>();
    protected String mBody;


    public SimpleHttpRequest(final Uri uri)
            throws IOException {
        mUri = uri;
    }

    @Override
    public void addHeader(final String field, final String value) {
        mHeaders.put(field, value);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns the backing map itself, so callers' changes alter this request's headers.
        return mHeaders;
    }

    @Override
    public Uri getUri() {
        return mUri;
    }

    @Override
    public HttpMethod getMethod() {
        return mMethod;
    }

    @Override
    public void setMethod(final HttpMethod method)
            throws IOException {
        mMethod = method;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    @Override
    public void setBody(final String body) {
        mBody = body;
    }

    @Override
    public String toString() {
        return String.format("%s{method=%s, uri=%s}", getClass().getSimpleName(), mMethod, mUri);
    }
}
