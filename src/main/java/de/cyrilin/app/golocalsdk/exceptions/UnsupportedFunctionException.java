/*
 * Failure for a function that the configured server URL cannot offer; unlike most siblings it is
 * not final, so it can be subclassed.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public class UnsupportedFunctionException extends GolocalSdkException {

	private static final long serialVersionUID = 7586044501008454676L;

	public UnsupportedFunctionException() {
		// The three literals join at compile time into one message, and each trailing space keeps
		// the words apart.
		super("The requested function is not available for the configured server URL. "
				+ "The Golocal SDK needs to be configured with the correct server URL "
				+ "in order for this function to be available.");
	}

	public UnsupportedFunctionException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	public UnsupportedFunctionException(final String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException.
	 */
	public UnsupportedFunctionException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
