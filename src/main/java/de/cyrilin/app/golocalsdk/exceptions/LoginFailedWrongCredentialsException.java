/*
 * Login failure for credentials the server rejected; it is caught along with every other login
 * failure by a handler for LoginFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedWrongCredentialsException extends LoginFailedException {
	private static final long serialVersionUID = -648673818687596531L;

	public LoginFailedWrongCredentialsException() {
		super("Wrong credentials.");
	}

	public LoginFailedWrongCredentialsException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedWrongCredentialsException(String message) {
		this(message, null);
	}

	/**
	 * Takes the cause's message, so the cause must be non-null.
	 */
	public LoginFailedWrongCredentialsException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
