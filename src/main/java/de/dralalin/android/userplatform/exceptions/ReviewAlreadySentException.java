/*
 * Signals that the user already submitted a review; the message-only and exception-wrapping
 * constructors route through the message-and-cause constructor.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ReviewAlreadySentException extends GolocalSdkException {

	private static final long serialVersionUID = -7527908206391711454L;

	public ReviewAlreadySentException() {
		super("A review was already send by this user.");
	}

	public ReviewAlreadySentException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ReviewAlreadySentException(String detailMessage) {
		this(detailMessage, null);
	}

	/**
	 * Throws NullPointerException if the argument is null, since it reads the message first.
	 */
	public ReviewAlreadySentException(Exception exception) {
		this(exception.getMessage(), exception);
	}
	
}
