/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.mellalor.mytbclient;

import java.util.List;
import java.util.Map;

/**
 * API response returned by API call.
 *
 * @param <T> The type of data that is deserialized from response body
 */
public class ApiResponse<T> {
    /**
     * All three fields are final and set only in the constructor, so a response object never
     * changes after it is built; the headers map is stored exactly as it was passed in.
     */
    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final T data;

    /**
     * @param statusCode The status code of HTTP response
     * @param headers The headers of HTTP response
     * @param data The object deserialized from response bod
     */
    public ApiResponse(int statusCode, Map<String, List<String>> headers, T data) {
        this.statusCode = statusCode;
        this.headers = headers;
        // Whatever deserialized object the constructor got, typed by the caller's T; it may be
        // null.
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getData() {
        return data;
    }
}
