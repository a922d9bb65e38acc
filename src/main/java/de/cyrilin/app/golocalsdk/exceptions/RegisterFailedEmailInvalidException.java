/*
 * Final registration failure for a malformed email address; it can be caught on its own or through
 * RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedEmailInvalidException extends RegisterFailedException {

	private static final long serialVersionUID = -1007551318870840344L;

	public RegisterFailedEmailInvalidException() {
		super("This email address is not valid.");
	}

	public RegisterFailedEmailInvalidException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedEmailInvalidException(String msg) {
		this(msg, null);
	}

	/**
	 * Message comes from the cause, so a null cause throws NullPointerException.
	 */
	public RegisterFailedEmailInvalidException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
