/*
 * Final failure for a second review by the same user; it extends GolocalSdkException directly, so
 * it has no narrower catchable parent here.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ReviewAlreadySentException extends GolocalSdkException {

	private static final long serialVersionUID = -7527908206391711454L;

	public ReviewAlreadySentException() {
		super("A review was already send by this user.");
	}

	public ReviewAlreadySentException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ReviewAlreadySentException(String msg) {
		this(msg, null);
	}

	/**
	 * Copies the cause's message; a null cause throws NullPointerException.
	 */
	public ReviewAlreadySentException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
