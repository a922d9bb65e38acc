/*
 * Final registration failure for a user name that is too simple, for instance one with no letters;
 * it can be caught through RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedNameTooSimpleException extends RegisterFailedException {

	private static final long serialVersionUID = 4649792346350465998L;

	public RegisterFailedNameTooSimpleException() {
		super("User name not valid. E.g does not contains letters.");
	}

	public RegisterFailedNameTooSimpleException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedNameTooSimpleException(String msg) {
		this(msg, null);
	}

	/**
	 * Reuses the cause's message; a null argument throws NullPointerException.
	 */
	public RegisterFailedNameTooSimpleException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
