/*
 * Signals that the user was already validated; message-only and exception-wrapping constructors
 * delegate to the message-and-cause constructor.
 */
package de.dralalin.android.userplatform.exceptions;

public final class UserAlreadyValidatedException extends GolocalSdkException {

	private static final long serialVersionUID = -7980920639260633580L;

	public UserAlreadyValidatedException() {
		super("The user as already been validated.");
	}

	public UserAlreadyValidatedException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UserAlreadyValidatedException(String detailMessage) {
		this(detailMessage, null);
	}

	/**
	 * Adopts the wrapped exception's message and keeps it as cause.
	 */
	public UserAlreadyValidatedException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
