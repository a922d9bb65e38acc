package de.velravik.android.api;

/**
 * RuntimeException with an Exception text for an API that is not initialized.
 */
public class ApiExceptionNotInitialized extends ApiException {

    /**
     * An ApiException, so handlers for ApiException catch this too.
     */
    public ApiExceptionNotInitialized(final String message) {
        super(message);
    }
}
