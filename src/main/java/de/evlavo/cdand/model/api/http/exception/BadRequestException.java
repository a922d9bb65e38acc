/*
 * Client error whose status is always 400.
 */
package de.evlavo.cdand.model.api.http.exception;

public class BadRequestException extends HttpClientErrorException {
    public BadRequestException(String msg) {
        super(400, msg);
    }
}
