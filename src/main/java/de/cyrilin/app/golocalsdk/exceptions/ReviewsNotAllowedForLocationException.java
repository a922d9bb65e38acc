/*
 * Final failure for a location that does not accept reviews; it extends GolocalSdkException
 * directly, so handlers must catch it by this type or the base.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ReviewsNotAllowedForLocationException extends GolocalSdkException {

	private static final long serialVersionUID = -4271862558431321826L;

	public ReviewsNotAllowedForLocationException() {
		super("It is not allowed to send reviews for this location.");
	}

	public ReviewsNotAllowedForLocationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ReviewsNotAllowedForLocationException(String msg) {
		this(msg, null);
	}

	/**
	 * Message comes from the cause; passing null throws NullPointerException.
	 */
	public ReviewsNotAllowedForLocationException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
