/*
 * Final registration failure for a blacklisted email address; it can be caught on its own or
 * through RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedEmailOnBlackListException extends RegisterFailedException {

	private static final long serialVersionUID = -2082364741046769646L;

	public RegisterFailedEmailOnBlackListException() {
		super("This email address is blacklisted.");
	}

	public RegisterFailedEmailOnBlackListException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedEmailOnBlackListException(String msg) {
		this(msg, null);
	}

	/**
	 * Uses the cause's message verbatim; a null argument throws NullPointerException.
	 */
	public RegisterFailedEmailOnBlackListException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
