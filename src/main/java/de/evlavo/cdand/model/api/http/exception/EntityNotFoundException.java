/*
 * Client error whose status is always 404.
 */
package de.evlavo.cdand.model.api.http.exception;

public class EntityNotFoundException extends HttpClientErrorException {
    public EntityNotFoundException(String msg) {
        super(404, msg);
    }
}
