package de.dralalin.android.userplatform.exceptions;

/**<p>Base class for exceptions thrown when a request to publish a review for a new location fails.</p>*/
public abstract class PublishReviewForNewLocationException extends GolocalSdkException
{
	/**
	 * Abstract; it groups the input-data exceptions so a single catch can handle every failure of
	 * publishing a review for a new location.
	 */
	private static final long serialVersionUID = 788362907274176736L;

	public PublishReviewForNewLocationException()
	{
		super("");
	}

	public PublishReviewForNewLocationException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public PublishReviewForNewLocationException(String message)
	{
		this(message, null);
	}

	public PublishReviewForNewLocationException(Exception cause)
	{
		// The cause must not be null, because its message is read before delegating.
		this(cause.getMessage(), cause);
	}
}
