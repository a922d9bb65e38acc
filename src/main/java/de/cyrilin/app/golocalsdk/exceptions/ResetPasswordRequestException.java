/*
 * Abstract base for password-reset request failures; only subclasses can be thrown, and its no-arg
 * form uses an empty message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public abstract class ResetPasswordRequestException extends GolocalSdkException {

	private static final long serialVersionUID = -8627702494910801534L;

	public ResetPasswordRequestException() {
		super("");
	}

	public ResetPasswordRequestException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ResetPasswordRequestException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException on getMessage().
	 */
	public ResetPasswordRequestException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
