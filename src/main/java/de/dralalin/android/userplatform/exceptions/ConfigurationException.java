package de.dralalin.android.userplatform.exceptions;

/**<p>A configuration parameter, which is necessary for the method to execute,
 * was not provided (or is <i>null</i>).</p>*/
public final class ConfigurationException extends PreconditionException
{
	private static final long serialVersionUID = 4826710942009491515L;

	public ConfigurationException()
	{
		super("A required configuration parameter is missing.");
	}

	public ConfigurationException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ConfigurationException(String message)
	{
		this(message, null);
	}

	public ConfigurationException(Exception cause)
	{
		// The cause must not be null; its message is reused, so catching code sees the underlying
		// text rather than the default.
		this(cause.getMessage(), cause);
	}
}
