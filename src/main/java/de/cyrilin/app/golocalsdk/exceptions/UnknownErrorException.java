/*
 * Final catch-all failure for unrecognised errors, with a generic default message; wrapping a
 * cause keeps that cause's own message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class UnknownErrorException extends GolocalSdkException {

	private static final long serialVersionUID = 9034297834033532722L;

	public UnknownErrorException() {
		super("An unknown error occurred.");
	}

	public UnknownErrorException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public UnknownErrorException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException on getMessage().
	 */
	public UnknownErrorException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
