/*
 * Reports that no star count was given when publishing a review. It is grouped with the other
 * new-location publishing failures under PublishReviewForNewLocationException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * PublishReviewFor* needs to provide a number of stars.
 * 
 */
public final class InvalidInputDataMissingStarsCountException extends PublishReviewForNewLocationException {

	private static final long serialVersionUID = -1936377147088466301L;

	public InvalidInputDataMissingStarsCountException() {
		super("The number of stars to give for the review was not provided.");
	}

	public InvalidInputDataMissingStarsCountException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidInputDataMissingStarsCountException(String message) {
		this(message, null);
	}

	/**
	 * Takes its message from the cause, so cause must not be null.
	 */
	public InvalidInputDataMissingStarsCountException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
