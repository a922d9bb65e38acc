package de.evlavo.cdand.model.api.http;

/**
 * Representation of an HTTP method that used to determine the type of request.
 */
public enum HttpMethod {
    /**
     * Constant names must match the method strings OkHttp reports, because PendingHttpRequest maps
     * them with valueOf.
     */
    GET,
    POST,
    HEAD,
    OPTIONS,
    PUT,
    PATCH,
    DELETE,
    TRACE
}
