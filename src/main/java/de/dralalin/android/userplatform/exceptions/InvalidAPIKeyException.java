/*
 * Reports an invalid API key as a final GolocalSdkException subtype, separate from the expired-key
 * case. Its constructors chain down to the message-and-cause form.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The API Key provided by this application is invalid.</p>*/
public final class InvalidAPIKeyException extends GolocalSdkException
{
	/**
	 * Fixed serialized-form identifier; changing it breaks deserialization of earlier instances.
	 */
	private static final long serialVersionUID = 9034297334053532722L;

	public InvalidAPIKeyException()
	{
		super("The Golocal API Key is invalid.");
	}

	public InvalidAPIKeyException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidAPIKeyException(String message)
	{
		this(message, null);
	}

	public InvalidAPIKeyException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
