/*
 * Signals a registration rejected because the user name is forbidden; the message-only and
 * exception-wrapping constructors delegate to the message-and-cause one.
 */
package de.dralalin.android.userplatform.exceptions;

public final class RegisterFailedNameForbiddenException extends RegisterFailedException {

	private static final long serialVersionUID = 1627337799211954471L;

	public RegisterFailedNameForbiddenException() {
		super("This user name is forbidden.");
	}

	public RegisterFailedNameForbiddenException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public RegisterFailedNameForbiddenException(String detailMessage) {
		this(detailMessage, null);
	}

	/**
	 * Copies the wrapped exception's message and keeps it as cause.
	 */
	public RegisterFailedNameForbiddenException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
