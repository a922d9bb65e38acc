/*
 * Reports that identifier data was missing from AppIdentification or NewLocationEditorialInfo. It
 * sits beside the invalid-ids case under PublishReviewForNewLocationException, and only its type
 * tells the two apart.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * Information was missing in the provided {@link de.cyrilin.app.golocalsdk.AppIdentification} or {@link de.cyrilin.app.golocalsdk.NewLocationEditorialInfo}.
 * 
 */
public final class InvalidInputDataMissingIdsException extends PublishReviewForNewLocationException {
	private static final long serialVersionUID = 7184418587789914625L;

	public InvalidInputDataMissingIdsException() {
		super("Information was missing in the provided AppIdentification or NewLocationEditorialInfo.");
	}

	public InvalidInputDataMissingIdsException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidInputDataMissingIdsException(String message) {
		this(message, null);
	}

	/**
	 * The cause must be non-null because its message is taken as this exception's message.
	 */
	public InvalidInputDataMissingIdsException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
