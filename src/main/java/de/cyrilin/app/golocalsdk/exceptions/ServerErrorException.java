/*
 * Final failure for an internal server error, with a generic default message; the other
 * constructors keep a custom message and an optional cause.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ServerErrorException extends GolocalSdkException {

	private static final long serialVersionUID = 8102019072183969153L;

	public ServerErrorException() {
		super("An internal error happened on the server.");
	}

	public ServerErrorException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ServerErrorException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException.
	 */
	public ServerErrorException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
