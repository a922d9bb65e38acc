/*
 * Converts the rest template's request into an OkHttp Request: the URL from its Uri, each header
 * copied, and a JSON body attached only where the HTTP method allows one.
 */
package de.evlavo.cdand.model.mapper;

import de.evlavo.cdand.model.api.http.HttpRequest;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/**
 * Turns an {@link HttpRequest} of the rest template into an OkHttp {@link Request}.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class RequestMapper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public Request map(HttpRequest request) {
        final Request.Builder builder = new Request.Builder().url(request.getUri().toString());

        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        final String method = request.getMethod().name();
        RequestBody body = null;
        // OkHttp wants a body for POST, PUT and PATCH and none for GET and HEAD.
        if (request.getBody() != null && HttpMethod.permitsRequestBody(method)) {
            // The charset in JSON makes the string go out as UTF-8.
            body = RequestBody.create(JSON, request.getBody());
        } else if (HttpMethod.requiresRequestBody(method)) {
            body = RequestBody.create(JSON, "");
        }

        return builder.method(method, body).build();
    }
}
