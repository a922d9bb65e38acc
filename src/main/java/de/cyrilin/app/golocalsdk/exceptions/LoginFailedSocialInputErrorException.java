/*
 * Login failure for bad social login input. Its default message is the same text as the
 * no-social-user case, so callers must tell them apart by type, not message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedSocialInputErrorException extends LoginFailedException {
	private static final long serialVersionUID = 3688106497900483316L;

	public LoginFailedSocialInputErrorException() {
		super("Social Network User does not exist.");
	}

	public LoginFailedSocialInputErrorException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedSocialInputErrorException(String message) {
		this(message, null);
	}

	/**
	 * The cause's message is reused, so cause must not be null.
	 */
	public LoginFailedSocialInputErrorException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
