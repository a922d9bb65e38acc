/*
 * Final registration failure for a forbidden user name; it can be caught on its own or through
 * RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedNameForbiddenException extends RegisterFailedException {

	private static final long serialVersionUID = 1627337799211954471L;

	public RegisterFailedNameForbiddenException() {
		super("This user name is forbidden.");
	}

	public RegisterFailedNameForbiddenException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedNameForbiddenException(String msg) {
		this(msg, null);
	}

	/**
	 * Message comes from the cause; passing null throws NullPointerException.
	 */
	public RegisterFailedNameForbiddenException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
