/*
 * Signals that reviews may not be submitted for a given location; the message-only and
 * exception-wrapping constructors delegate to the message-and-cause constructor.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ReviewsNotAllowedForLocationException extends GolocalSdkException {

	private static final long serialVersionUID = -4271862558431321826L;

	public ReviewsNotAllowedForLocationException() {
		super("It is not allowed to send reviews for this location.");
	}

	public ReviewsNotAllowedForLocationException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ReviewsNotAllowedForLocationException(String detailMessage) {
		this(detailMessage, null);
	}

	/**
	 * Reads the wrapped exception's message before delegating, so null is not accepted.
	 */
	public ReviewsNotAllowedForLocationException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
