/*
 * Reports an expired API key as a final GolocalSdkException subtype, so a catch of that base type
 * also receives it. Every constructor ends in the superclass message-and-cause constructor.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The API Key provided by this application has expired.</p>*/
public final class ExpiredAPIKeyException extends GolocalSdkException
{
	/**
	 * Fixed serialized-form identifier; changing it stops older serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 9032297334053592722L;

	public ExpiredAPIKeyException()
	{
		super("The Golocal API Key has expired.");
	}

	public ExpiredAPIKeyException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ExpiredAPIKeyException(String message)
	{
		this(message, null);
	}

	public ExpiredAPIKeyException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
