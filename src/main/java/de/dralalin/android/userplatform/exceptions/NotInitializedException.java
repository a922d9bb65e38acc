package de.dralalin.android.userplatform.exceptions;

/**<p>A configuration parameter, which is necessary for the SDK to initialize,
 * was not provided or is <i>null</i>.</p>*/
public final class NotInitializedException extends RuntimeException
{
	/**
	 * Unlike the rest of the package, this is unchecked and outside the GolocalSdkException
	 * hierarchy, so handlers for that base type never receive it.
	 */
	private static final long serialVersionUID = 3378355161545669135L;

	public NotInitializedException()
	{
		super("A required configuration parameter is missing.");
	}

	public NotInitializedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NotInitializedException(String message)
	{
		this(message, null);
	}

	public NotInitializedException(Exception cause)
	{
		// The cause must not be null, because its message is read before delegating to the
		// two-argument constructor.
		this(cause.getMessage(), cause);
	}
}
