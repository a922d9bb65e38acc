/*
 * Login failure raised when a user is already logged in; as a LoginFailedException subtype, it is
 * also caught by handlers of that base type.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedAlreadyLoggedInException extends LoginFailedException {
	private static final long serialVersionUID = 6432036681559063126L;

	public LoginFailedAlreadyLoggedInException() {
		super("User already logged in.");
	}

	public LoginFailedAlreadyLoggedInException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedAlreadyLoggedInException(String message) {
		this(message, null);
	}

	/**
	 * Reads the cause's message first, so a null cause is not accepted.
	 */
	public LoginFailedAlreadyLoggedInException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
