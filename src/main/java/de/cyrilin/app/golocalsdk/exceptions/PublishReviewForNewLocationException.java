/*
 * Abstract family of failures for publishing a review on a new location; only subclasses can be
 * instantiated, and the no-arg form leaves the message empty.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public abstract class PublishReviewForNewLocationException extends GolocalSdkException {

	private static final long serialVersionUID = 788362907274176736L;

	public PublishReviewForNewLocationException() {
		super("");
	}

	public PublishReviewForNewLocationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public PublishReviewForNewLocationException(String msg) {
		this(msg, null);
	}

	/**
	 * A null cause throws NullPointerException on getMessage().
	 */
	public PublishReviewForNewLocationException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
