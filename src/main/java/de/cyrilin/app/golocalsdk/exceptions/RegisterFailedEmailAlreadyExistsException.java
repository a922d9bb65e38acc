/*
 * Final registration failure for an email address already taken; a handler can catch it on its own
 * or through RegisterFailedException with the other registration failures.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedEmailAlreadyExistsException extends RegisterFailedException {

	private static final long serialVersionUID = 4223437974997808843L;

	public RegisterFailedEmailAlreadyExistsException() {
		super("This email address is already taken.");
	}

	public RegisterFailedEmailAlreadyExistsException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedEmailAlreadyExistsException(String msg) {
		this(msg, null);
	}

	/**
	 * Copies the cause's message; a null cause throws NullPointerException.
	 */
	public RegisterFailedEmailAlreadyExistsException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
