/*
 * Reports an absent review text for a new-location review. As a
 * PublishReviewForNewLocationException subtype, it is caught by handlers of that abstract base
 * together with its siblings.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The review text must not be <i>null</i> or empty.</p>*/
public final class InvalidInputDataMissingReviewTextException extends PublishReviewForNewLocationException
{
	private static final long serialVersionUID = -67434928166930680L;

	public InvalidInputDataMissingReviewTextException()
	{
		super("The text for the review was missing.");
	}

	public InvalidInputDataMissingReviewTextException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidInputDataMissingReviewTextException(String message)
	{
		// A message alone delegates with a null cause, leaving getCause() null.
		this(message, null);
	}

	public InvalidInputDataMissingReviewTextException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
