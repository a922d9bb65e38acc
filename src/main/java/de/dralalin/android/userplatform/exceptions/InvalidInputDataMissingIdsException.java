/*
 * Reports identification data missing from a new-location review request. It sits under
 * PublishReviewForNewLocationException, so a single catch of that base also covers this case.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>This exception is of a very technical nature.</p>*/
public final class InvalidInputDataMissingIdsException extends PublishReviewForNewLocationException
{
	private static final long serialVersionUID = 7184418587789914625L;

	public InvalidInputDataMissingIdsException()
	{
		super("Information was missing in the provided AppIdentification or NewLocationEditorialInfo.");
	}

	public InvalidInputDataMissingIdsException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidInputDataMissingIdsException(String message)
	{
		// A message alone delegates with a null cause, leaving getCause() null.
		this(message, null);
	}

	public InvalidInputDataMissingIdsException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
