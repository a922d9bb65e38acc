/*
 * Defines a mutable HTTP request: a fixed URI, a method, a header map keyed by field name, and an
 * optional string body.
 */
package de.evlavo.cdand.model.api.http;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Representation of an HTTP request.
 */
public interface HttpRequest {
    void addHeader(final String field, final String value);

    Map<String, String> getHeaders();

    Uri getUri();

    HttpMethod getMethod();

    void setMethod(HttpMethod method) throws IOException;

    String getBody();

    void setBody(final String body);
}
