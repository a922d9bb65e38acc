/*
 * Signals an unclassified error, with a fixed default message plus constructors for a custom
 * message, a cause, or a wrapped exception.
 */
package de.dralalin.android.userplatform.exceptions;

public final class UnknownErrorException extends GolocalSdkException {

	private static final long serialVersionUID = 9034297834033532722L;

	public UnknownErrorException() {
		super("An unknown error occurred.");
	}

	public UnknownErrorException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UnknownErrorException(String detailMessage) {
		this(detailMessage, null);
	}

	public UnknownErrorException(Exception exception) {
		this(exception.getMessage(), exception);
	}
	
}
