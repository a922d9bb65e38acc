/*
 * Final password-reset failure for an invalid user; catching ResetPasswordRequestException also
 * catches it, and the cause-only constructor copies the cause's message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ResetPasswordFailedInvalidUserException extends ResetPasswordRequestException {

	private static final long serialVersionUID = 1583174365511568282L;

	public ResetPasswordFailedInvalidUserException() {
		super("User name not valid. E.g does not contains letters.");
	}

	public ResetPasswordFailedInvalidUserException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ResetPasswordFailedInvalidUserException(String msg) {
		this(msg, null);
	}

	/**
	 * Passing null throws NullPointerException, because getMessage() is called on the argument.
	 */
	public ResetPasswordFailedInvalidUserException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
