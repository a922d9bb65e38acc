/*
 * Concrete, non-final base for registration failures: it can be thrown directly with a generic
 * message, and catching it also catches each email and name subclass.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public class RegisterFailedException extends GolocalSdkException {

	private static final long serialVersionUID = -3365494611034826627L;

	public RegisterFailedException() {
		super("User registration failed.");
	}

	public RegisterFailedException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RegisterFailedException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException.
	 */
	public RegisterFailedException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
