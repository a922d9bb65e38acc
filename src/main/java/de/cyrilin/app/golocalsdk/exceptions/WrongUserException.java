/*
 * Final failure for a user who may not perform the requested action; it extends
 * GolocalSdkException directly.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class WrongUserException extends GolocalSdkException {

	private static final long serialVersionUID = 1354374163868839295L;

	public WrongUserException() {
		super("The user is not allowed to execute this action.");
	}

	public WrongUserException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public WrongUserException(String msg) {
		this(msg, null);
	}

	/**
	 * Message comes from the cause; passing null throws NullPointerException.
	 */
	public WrongUserException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
