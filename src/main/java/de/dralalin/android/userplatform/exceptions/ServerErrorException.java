/*
 * Signals an internal server error; alternate constructors accept a custom message, a cause, or
 * another exception whose message and cause are carried over.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ServerErrorException extends GolocalSdkException {

	private static final long serialVersionUID = 8102019072183969153L;

	public ServerErrorException() {
		super("An internal error happened on the server.");
	}

	public ServerErrorException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ServerErrorException(String detailMessage) {
		this(detailMessage, null);
	}

	public ServerErrorException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
