/*
 * Password-reset request failure for an invalid user, grouped under the abstract reset-request
 * base so one catch covers all reset errors.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ResetPasswordFailedInvalidUserException extends ResetPasswordRequestException {

	private static final long serialVersionUID = 1583174365511568282L;

	public ResetPasswordFailedInvalidUserException() {
		super("User name not valid. E.g does not contains letters.");
	}

	public ResetPasswordFailedInvalidUserException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ResetPasswordFailedInvalidUserException(String detailMessage) {
		this(detailMessage, null);
	}

	/**
	 * Adopts the wrapped exception's message and keeps it as cause.
	 */
	public ResetPasswordFailedInvalidUserException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
