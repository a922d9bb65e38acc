/*
 * Unchecked exception that carries a numeric error code beside its message.
 */
package de.evlavo.cdand.sdk.model;

/**
 * Thrown by the configuration check when the configured core features do not fit together; the
 * code is one of the ConfigurationValidator.ERROR_* values.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class ConfigurationException extends RuntimeException {

    private final int mErrorCode;

    public ConfigurationException(String message, int errorCode) {
        // The code is appended to the message: "Bad" with code 3 reads "Bad (error 3)".
        super(message + " (error " + errorCode + ")");
        mErrorCode = errorCode;
    }
}
