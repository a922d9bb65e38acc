/*
 * Final failure for a review draft that cannot be found; unlike most siblings, its no-arg
 * constructor leaves the message empty.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class ReviewDraftNotFoundException extends GolocalSdkException {

	private static final long serialVersionUID = -267327204296049060L;

	public ReviewDraftNotFoundException() {
		super("");
	}

	public ReviewDraftNotFoundException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public ReviewDraftNotFoundException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException while its message is read.
	 */
	public ReviewDraftNotFoundException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
