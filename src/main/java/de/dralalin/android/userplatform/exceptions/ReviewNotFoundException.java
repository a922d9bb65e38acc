/*
 * Signals that the server returned no reviews; besides the fixed default message it can carry a
 * custom message, a cause, or another exception's message and cause.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ReviewNotFoundException extends GolocalSdkException {

	private static final long serialVersionUID = 1354374363868789295L;

	public ReviewNotFoundException() {
		super("No reviews were found on the server.");
	}

	public ReviewNotFoundException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ReviewNotFoundException(String detailMessage) {
		this(detailMessage, null);
	}

	public ReviewNotFoundException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
