/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.cyrilin.tb.client;

import java.util.List;
import java.util.Map;

/**
 * Thrown for a failed call: code is the HTTP status (0 when no response was received), and the
 * response headers and body are kept when a response arrived.
 */
public class ApiException extends Exception {
    /**
     * The code stays 0 for the constructors that take none, so 0 marks a failure with no HTTP
     * status.
     */
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    /**
     * Headers and body stay null unless passed in; only the constructor that takes a body string
     * sets responseBody.
     */
    private String responseBody = null;

    /**
     * Used for IO failures; the message is taken from the cause.
     */
    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    /**
     * Sets the code and headers but leaves the body null, for example when reading the error body
     * itself failed.
     */
    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders) {
        super(message, throwable);
        this.code = code;
        this.responseHeaders = responseHeaders;
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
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
