/*
 * Signals a registration attempt that supplied no user name, with a fixed default message.
 */
package de.dralalin.android.userplatform.exceptions;

public final class RegisterFailedNameMissingException extends RegisterFailedException {

	private static final long serialVersionUID = -6261159982112621417L;

	public RegisterFailedNameMissingException() {
		super("User name is missing.");
	}

	public RegisterFailedNameMissingException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public RegisterFailedNameMissingException(String detailMessage) {
		this(detailMessage, null);
	}

	/**
	 * Takes the message from the given exception and records it as cause, so a null argument
	 * throws NullPointerException.
	 */
	public RegisterFailedNameMissingException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
