/*
 * Signals that the API key has expired. Its constructors mirror the other SDK exceptions: a fixed
 * default message, and message and cause passed to the parent.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The app's API key has expired.
 * 
 */
public final class ExpiredAPIKeyException extends GolocalSdkException {
	private static final long serialVersionUID = 9032297334053592722L;

	public ExpiredAPIKeyException() {
		super("The Golocal API Key has expired.");
	}

	public ExpiredAPIKeyException(String message, Throwable cause) {
		super(message, cause);
	}

	public ExpiredAPIKeyException(String message) {
		this(message, null);
	}

	/**
	 * Reuses the cause's own message, so cause must not be null.
	 */
	public ExpiredAPIKeyException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
