/*
 * Final registration failure for a user name already taken; it can be caught on its own or through
 * RegisterFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class RegisterFailedNameAlreadyExistsException extends RegisterFailedException {

	private static final long serialVersionUID = 1569407747340631311L;

	public RegisterFailedNameAlreadyExistsException() {
		super("This user name is already taken.");
	}

	public RegisterFailedNameAlreadyExistsException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedNameAlreadyExistsException(String msg) {
		this(msg, null);
	}

	/**
	 * Copies the cause's message; a null cause throws NullPointerException.
	 */
	public RegisterFailedNameAlreadyExistsException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
