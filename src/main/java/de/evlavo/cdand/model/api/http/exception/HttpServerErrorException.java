/*
 * Status exception that SimpleRestTemplate raises for 5xx responses.
 */
package de.evlavo.cdand.model.api.http.exception;

public class HttpServerErrorException extends HttpStatusCodeException {
    public HttpServerErrorException(int status, String msg) {
        super(status, msg);
    }
}
