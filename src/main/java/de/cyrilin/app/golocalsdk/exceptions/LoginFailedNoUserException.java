/*
 * Login failure when the user does not exist; the default constructor supplies a fixed message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedNoUserException extends LoginFailedException {
	private static final long serialVersionUID = -612891525292159858L;

	public LoginFailedNoUserException() {
		super("User does not exist.");
	}

	public LoginFailedNoUserException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedNoUserException(String message) {
		this(message, null);
	}

	/**
	 * Requires a non-null cause, since its message is read.
	 */
	public LoginFailedNoUserException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
