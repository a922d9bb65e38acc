/*
 * Final registration failure for an absent user name; it can be caught on its own or through
 * RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedNameMissingException extends RegisterFailedException {

	private static final long serialVersionUID = -6261159982112621417L;

	public RegisterFailedNameMissingException() {
		super("User name is missing.");
	}

	public RegisterFailedNameMissingException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedNameMissingException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException on getMessage().
	 */
	public RegisterFailedNameMissingException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
