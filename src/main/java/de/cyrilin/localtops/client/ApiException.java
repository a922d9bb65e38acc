/*
 * Checked exception that ApiClient throws for transport errors, unreadable or unsupported
 * responses and non-2xx statuses. Every constructor that takes a code funnels into the
 * five-argument one, so the three fields are set in one place.
 */
package de.cyrilin.localtops.client;

import java.util.List;
import java.util.Map;

/**
 * Failure of an API call: carries the HTTP status code (0 when no response arrived), the response
 * headers and the raw response body. Not final, so callers may derive marker exceptions from it.
 */
public class ApiException extends Exception {
    /**
     * Stays 0 unless a constructor taking a code sets it; ApiClient uses 0 for failures where no
     * HTTP response arrived.
     */
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    public ApiException() {}

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    /**
     * The headers map is stored as given, so whatever OkHttp's toMultimap returned is shared, not
     * copied here.
     */
    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, throwable);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        this(message, (Throwable) null, code, responseHeaders, responseBody);
    }

    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders) {
        this(message, throwable, code, responseHeaders, null);
    }

    /**
     * Same result as the four-argument form above, with code and message in the opposite order;
     * both leave the cause null.
     */
    public ApiException(int code, String message, Map<String, List<String>> responseHeaders, String responseBody) {
        this(message, (Throwable) null, code, responseHeaders, responseBody);
    }

    /**
     * Get the HTTP status code.
     *
     * @return HTTP status code
     */
    public int getCode() {
        return code;
    }

    /**
     * Get the HTTP response headers.
     *
     * @return A map of list of string
     */
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * Get the HTTP response body.
     *
     * @return Response body in the form of string
     */
    public String getResponseBody() {
        return responseBody;
    }
}
