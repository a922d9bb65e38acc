package de.dralalin.android.userplatform.exceptions;

/**<p>This exception only happens if there was an internal error on the server or
 * this location has been blocked.</p>*/
public final class InvalidInputDataInternalErrorException extends PublishReviewForNewLocationException
{
	/**
	 * Extends the review-publishing base, so a catch of PublishReviewForNewLocationException also
	 * receives this server-side or blocked-location failure.
	 */
	private static final long serialVersionUID = -8901369489934565941L;

	public InvalidInputDataInternalErrorException()
	{
		super("There was an internal error on the server or this location has been blocked. "
				+"An internal error could signify that some strings where too long for the kind of data that they contain.");
	}

	public InvalidInputDataInternalErrorException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidInputDataInternalErrorException(String message)
	{
		this(message, null);
	}

	public InvalidInputDataInternalErrorException(Exception cause)
	{
		// The cause must not be null, because its message is read before delegating to the
		// two-argument constructor.
		this(cause.getMessage(), cause);
	}
}
