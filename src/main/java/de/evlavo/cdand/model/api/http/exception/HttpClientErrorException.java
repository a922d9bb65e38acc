/*
 * Status exception for 4xx responses, parent of the 400 and 404 types.
 */
package de.evlavo.cdand.model.api.http.exception;

public class HttpClientErrorException extends HttpStatusCodeException {
    public HttpClientErrorException(int status, String msg) {
        super(status, msg);
    }
}
