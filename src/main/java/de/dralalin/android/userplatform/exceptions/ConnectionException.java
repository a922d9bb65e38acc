package de.dralalin.android.userplatform.exceptions;

/**<p>A connection to the server could neither be established, nor kept alive.</p>*/
public final class ConnectionException extends GolocalSdkException
{
	private static final long serialVersionUID = -3798344811360731352L;

	public ConnectionException()
	{
		super("Could not connect to the golocal server.");
	}

	public ConnectionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ConnectionException(String message)
	{
		this(message, null);
	}

	public ConnectionException(Exception cause)
	{
		// Passing a null cause throws a NullPointerException here, because getMessage is called
		// before the super constructor runs.
		this(cause.getMessage(), cause);
	}
}
