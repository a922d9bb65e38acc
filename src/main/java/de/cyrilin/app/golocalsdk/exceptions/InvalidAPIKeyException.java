/*
 * Signals that the API key was rejected as invalid. This case is separate from the expired-key
 * exception, so callers can tell the two apart by type.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The app's API key is invalid.
 *
 */
public final class InvalidAPIKeyException extends GolocalSdkException {
	private static final long serialVersionUID = 9034297334053532722L;

	public InvalidAPIKeyException() {
		super("The Golocal API Key is invalid.");
	}

	public InvalidAPIKeyException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidAPIKeyException(String message) {
		this(message, null);
	}

	/**
	 * The cause must not be null, since its message is read first.
	 */
	public InvalidAPIKeyException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
