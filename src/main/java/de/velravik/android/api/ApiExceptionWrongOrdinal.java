package de.velravik.android.api;

/**
 * RuntimeException with an Exception text that thrown when a enumeration ordinal is wrong.
 */
public class ApiExceptionWrongOrdinal extends ApiException {

    /**
     * An ApiException, so handlers for ApiException catch this too.
     */
    public ApiExceptionWrongOrdinal(final String message) {
        super(message);
    }
}
