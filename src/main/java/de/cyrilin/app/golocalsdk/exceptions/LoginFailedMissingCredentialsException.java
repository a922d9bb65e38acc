/*
 * Login failure for missing credentials. Unlike most login failures here, its default constructor
 * gives an empty message, so the type alone carries the meaning.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedMissingCredentialsException extends LoginFailedException {
	private static final long serialVersionUID = 5858696696108524751L;

	public LoginFailedMissingCredentialsException() {
		super("");
	}

	public LoginFailedMissingCredentialsException(String message,
			Throwable cause) {
		super(message, cause);
	}

	public LoginFailedMissingCredentialsException(String message) {
		this(message, null);
	}

	/**
	 * Requires a non-null cause because its message is copied.
	 */
	public LoginFailedMissingCredentialsException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
