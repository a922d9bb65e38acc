/*
 * Reports that the server did not accept the identifiers sent in AppIdentification or
 * NewLocationEditorialInfo. As a PublishReviewForNewLocationException, it is also caught by
 * handlers of that type.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The information provided in the {@link de.cyrilin.app.golocalsdk.AppIdentification} or the {@link de.cyrilin.app.golocalsdk.NewLocationEditorialInfo} was not valid.
 * 
 */
public final class InvalidInputDataInvalidIdsException extends PublishReviewForNewLocationException {
	private static final long serialVersionUID = 4861526509676505824L;

	public InvalidInputDataInvalidIdsException() {
		super("The data sent in AppIdentification or NewLocationEditorialInfo was not recognized as valid by the server.");
	}

	public InvalidInputDataInvalidIdsException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidInputDataInvalidIdsException(String message) {
		this(message, null);
	}

	/**
	 * Copies the cause's message, so a null cause cannot be passed here.
	 */
	public InvalidInputDataInvalidIdsException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
