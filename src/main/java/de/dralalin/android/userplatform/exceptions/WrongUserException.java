/*
 * Signals that the current user is not permitted to perform the requested action; constructors
 * allow a fixed default, a custom message, a cause, or a wrapped exception.
 */
package de.dralalin.android.userplatform.exceptions;

public final class WrongUserException extends GolocalSdkException {

	private static final long serialVersionUID = 1354374163868839295L;

	public WrongUserException() {
		super("The user is not allowed to execute this action.");
	}

	public WrongUserException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public WrongUserException(String detailMessage) {
		this(detailMessage, null);
	}

	public WrongUserException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
