/*
 * Signals a registration rejected because the user name is already taken, with a fixed default
 * message; the message-only and exception-wrapping constructors delegate to the message-and-cause
 * one.
 */
package de.dralalin.android.userplatform.exceptions;

public final class RegisterFailedNameAlreadyExistsException extends RegisterFailedException {

	private static final long serialVersionUID = 1569407747340631311L;

	public RegisterFailedNameAlreadyExistsException() {
		super("This user name is already taken.");
	}

	public RegisterFailedNameAlreadyExistsException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public RegisterFailedNameAlreadyExistsException(String detailMessage) {
		// Passes a null cause.
		this(detailMessage, null);
	}

	public RegisterFailedNameAlreadyExistsException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
