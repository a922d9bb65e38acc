/*
 * Final registration failure for an absent email address; it can be caught on its own or through
 * RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedEmailMissingException extends RegisterFailedException {

	private static final long serialVersionUID = -449040011403478614L;

	public RegisterFailedEmailMissingException() {
		super("The email address is missing.");
	}

	public RegisterFailedEmailMissingException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedEmailMissingException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause fails with NullPointerException while reading its message.
	 */
	public RegisterFailedEmailMissingException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
