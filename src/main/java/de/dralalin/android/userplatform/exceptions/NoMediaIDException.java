/*
 * Reports that no media ID matches the given URL. It is a final, direct GolocalSdkException
 * subtype.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>No Media <i>ID</i> associated with the given <i>URL</i> was found.</p>*/
public final class NoMediaIDException extends GolocalSdkException
{
	/**
	 * Fixed serialized-form identifier; changing it breaks deserialization of earlier instances.
	 */
	private static final long serialVersionUID = 1355174163860039295L;

	public NoMediaIDException()
	{
		super("Wrong media selected for this action.");
	}

	public NoMediaIDException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoMediaIDException(String message)
	{
		this(message, null);
	}

	public NoMediaIDException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
