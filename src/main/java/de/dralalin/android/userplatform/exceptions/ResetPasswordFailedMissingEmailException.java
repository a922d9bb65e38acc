/*
 * Password-reset request failure for a request lacking an email address, caught together with its
 * siblings through the abstract reset-request base.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ResetPasswordFailedMissingEmailException extends ResetPasswordRequestException {

	private static final long serialVersionUID = 5491531004729996193L;

	public ResetPasswordFailedMissingEmailException() {
		super("User name not valid. E.g does not contains letters.");
	}

	public ResetPasswordFailedMissingEmailException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 * Delegates with a null cause.
	 */
	public ResetPasswordFailedMissingEmailException(String detailMessage) {
		this(detailMessage, null);
	}

	public ResetPasswordFailedMissingEmailException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
