package de.dralalin.android.userplatform.exceptions;

/**<p>This given location is not allowed to carry out the desire action on.
 * This limitation is due to the fact that this location is blacklisted
 * or some other logical problem.</p>*/
public final class LocationNotAllowedException extends GolocalSdkException
{
	/**
	 * Extends GolocalSdkException directly, so it is not caught by handlers for
	 * PreconditionException or for review-publishing failures.
	 */
	private static final long serialVersionUID = 1354374763868739295L;

	public LocationNotAllowedException()
	{
		super("The action is not allowed to be carried out for this location.");
	}

	public LocationNotAllowedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LocationNotAllowedException(String message)
	{
		this(message, null);
	}

	public LocationNotAllowedException(Exception cause)
	{
		// The cause must not be null, because its message is read before delegating to the
		// two-argument constructor.
		this(cause.getMessage(), cause);
	}
}
