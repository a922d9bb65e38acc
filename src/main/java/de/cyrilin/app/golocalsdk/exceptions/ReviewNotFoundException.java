/*
 * Final failure whose default message says the server returned no reviews; the other constructors
 * accept a custom message and cause.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ReviewNotFoundException extends GolocalSdkException {

	private static final long serialVersionUID = 1354374363868789295L;

	public ReviewNotFoundException() {
		super("No reviews were found on the server.");
	}

	public ReviewNotFoundException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ReviewNotFoundException(String msg) {
		this(msg, null);
	}

	/**
	 * Reuses the cause's message; a null argument throws NullPointerException.
	 */
	public ReviewNotFoundException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
