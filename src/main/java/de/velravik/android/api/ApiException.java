package de.velravik.android.api;

/**
 * RuntimeException with an Exception text.
 */
public class ApiException extends RuntimeException {

    /**
     * Unchecked, so API callers are not forced to catch it.
     */
    public ApiException(final String message) {
        super(message);
    }
}
