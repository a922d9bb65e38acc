package de.cyrilin.app.golocalsdk.exceptions;

/**
 * An error occured on the Golocal server, or this location has been blocked.
 * This exception might be thrown if some strings where too long for the kind of data that they contain.
 *
 */
public final class InvalidInputDataInternalErrorException extends PublishReviewForNewLocationException {
	/**
	 * Extends PublishReviewForNewLocationException, so it is caught together with the other
	 * publish-review failures.
	 */
	private static final long serialVersionUID = -8901369489934565941L;

	public InvalidInputDataInternalErrorException() {
		super("There was an internal error on the server or this location has been blocked. An internal error could signify that some strings where too long for the kind of data that they contain.");
	}

	public InvalidInputDataInternalErrorException(String message,
			Throwable cause) {
		super(message, cause);
	}

	public InvalidInputDataInternalErrorException(String message) {
		this(message, null);
	}

	/**
	 * A null cause throws because its message is read first.
	 */
	public InvalidInputDataInternalErrorException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
