/*
 * Signals a registration whose user name failed validation as too simple, for instance lacking
 * letters; alternate constructors delegate to the message-and-cause one.
 */
package de.dralalin.android.userplatform.exceptions;

public final class RegisterFailedNameTooSimpleException extends RegisterFailedException {

	private static final long serialVersionUID = 4649792346350465998L;

	public RegisterFailedNameTooSimpleException() {
		super("User name not valid. E.g does not contains letters.");
	}

	public RegisterFailedNameTooSimpleException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 * Leaves the cause null.
	 */
	public RegisterFailedNameTooSimpleException(String detailMessage) {
		this(detailMessage, null);
	}

	public RegisterFailedNameTooSimpleException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
