/*
 * Final failure for validating a user who is already validated; it extends GolocalSdkException
 * directly and carries a fixed default message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class UserAlreadyValidatedException extends GolocalSdkException {

	private static final long serialVersionUID = -7980920639260633580L;

	public UserAlreadyValidatedException() {
		super("The user as already been validated.");
	}

	public UserAlreadyValidatedException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public UserAlreadyValidatedException(String msg) {
		this(msg, null);
	}

	/**
	 * Copies the cause's message; a null cause throws NullPointerException.
	 */
	public UserAlreadyValidatedException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
