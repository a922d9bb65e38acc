/*
 * Signals that a requested review draft was not found; constructors cover a message, a message
 * with cause, and wrapping another exception whose message and cause it adopts.
 */
package de.dralalin.android.userplatform.exceptions;

public final class ReviewDraftNotFoundException extends GolocalSdkException {

	private static final long serialVersionUID = -267327204296049060L;

	public ReviewDraftNotFoundException() {
		super("");
	}

	public ReviewDraftNotFoundException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ReviewDraftNotFoundException(String detailMessage) {
		this(detailMessage, null);
	}

	public ReviewDraftNotFoundException(Exception exception) {
		this(exception.getMessage(), exception);
	}
	
}
