/*
 * Reports that no star count was given for a new-location review. It extends
 * PublishReviewForNewLocationException, so catching that base also handles this case.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>No stars value provided.</p>*/
public final class InvalidInputDataMissingStarsCountException extends PublishReviewForNewLocationException
{
	private static final long serialVersionUID = -1936377147088466301L;

	public InvalidInputDataMissingStarsCountException()
	{
		super("The number of stars to give for the review was not provided.");
	}

	public InvalidInputDataMissingStarsCountException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidInputDataMissingStarsCountException(String message)
	{
		this(message, null);
	}

	public InvalidInputDataMissingStarsCountException(Exception cause)
	{
		// A wrapped exception lends its message, and a null cause throws NullPointerException
		// here.
		this(cause.getMessage(), cause);
	}
}
