/*
 * Reports server-rejected identification data while publishing a review for a new location.
 * Because it extends PublishReviewForNewLocationException, one catch of that base covers it along
 * with the missing-ids, missing-text and missing-stars cases.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>This exception is of a very technical nature.</p>*/
public final class InvalidInputDataInvalidIdsException extends PublishReviewForNewLocationException
{
	private static final long serialVersionUID = 4861526509676505824L;

	public InvalidInputDataInvalidIdsException()
	{
		super("The data sent in AppIdentification or NewLocationEditorialInfo was not recognized as valid by the server.");
	}

	public InvalidInputDataInvalidIdsException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidInputDataInvalidIdsException(String message)
	{
		// A message alone delegates with a null cause.
		this(message, null);
	}

	public InvalidInputDataInvalidIdsException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
