/*
 * Reports a review published without text. It is one of the PublishReviewForNewLocationException
 * subtypes, so a handler for that parent type also covers it.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The review's text was missing.
 * 
 */
public final class InvalidInputDataMissingReviewTextException extends PublishReviewForNewLocationException {
	private static final long serialVersionUID = -67434928166930680L;

	public InvalidInputDataMissingReviewTextException() {
		super("The text for the review was missing.");
	}

	public InvalidInputDataMissingReviewTextException(String message,
			Throwable cause) {
		super(message, cause);
	}

	public InvalidInputDataMissingReviewTextException(String message) {
		this(message, null);
	}

	/**
	 * Requires a non-null cause, whose message is reused.
	 */
	public InvalidInputDataMissingReviewTextException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
