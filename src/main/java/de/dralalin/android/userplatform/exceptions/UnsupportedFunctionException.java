/*
 * Signals a function unavailable for the server URL the SDK is configured with; unlike most of its
 * sibling exceptions the class is not final, so subclasses may refine it.
 */
package de.dralalin.android.userplatform.exceptions;

public class UnsupportedFunctionException extends GolocalSdkException {

	private static final long serialVersionUID = 7586044501008454676L;

	public UnsupportedFunctionException() {
		super("The requested function is not available for the configured server URL. The Golocal SDK needs to be " +
				"configured with the correct server URL in order for this function to be available.");
	}

	public UnsupportedFunctionException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 * Delegates with a null cause.
	 */
	public UnsupportedFunctionException(String detailMessage) {
		this(detailMessage, null);
	}

	public UnsupportedFunctionException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
