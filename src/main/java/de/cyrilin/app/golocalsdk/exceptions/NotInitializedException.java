/*
 * Signals missing SDK setup. It extends RuntimeException rather than GolocalSdkException, so it is
 * unchecked, and a handler for GolocalSdkException does not catch it.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The SDK was not initialized.
 * 
 */
public final class NotInitializedException extends RuntimeException {
	private static final long serialVersionUID = 3378355161545669135L;

	public NotInitializedException() {
		super("A required configuration parameter is missing.");
	}

	public NotInitializedException(String message, Throwable cause) {
		super(message, cause);
	}

	public NotInitializedException(String message) {
		this(message, null);
	}

	/**
	 * A null cause cannot be passed, since its message is read first.
	 */
	public NotInitializedException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
