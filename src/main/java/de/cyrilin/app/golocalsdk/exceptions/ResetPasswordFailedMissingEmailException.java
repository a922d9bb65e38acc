/*
 * Final password-reset failure for a missing email; catching ResetPasswordRequestException also
 * catches it, and the cause-only constructor copies the cause's message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ResetPasswordFailedMissingEmailException extends ResetPasswordRequestException {

	private static final long serialVersionUID = 5491531004729996193L;

	public ResetPasswordFailedMissingEmailException() {
		super("User name not valid. E.g does not contains letters.");
	}

	public ResetPasswordFailedMissingEmailException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ResetPasswordFailedMissingEmailException(String msg) {
		this(msg, null);
	}

	/**
	 * Passing null throws NullPointerException, because getMessage() is called on the argument.
	 */
	public ResetPasswordFailedMissingEmailException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
