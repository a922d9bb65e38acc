package de.dralalin.android.userplatform.exceptions;

/**<p>Base class for exceptions that have to do with pre-conditions of the SDK methods.</p>*/
public abstract class PreconditionException extends GolocalSdkException
{
	/**
	 * Abstract; catch it to handle all failures caused by the caller, such as missing or invalid
	 * parameters, configuration or login.
	 */
	private static final long serialVersionUID = 5110240874037571447L;

	public PreconditionException()
	{
		super("");
	}

	public PreconditionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public PreconditionException(String message)
	{
		this(message, null);
	}

	public PreconditionException(Exception cause)
	{
		// The cause must not be null, because its message is read before delegating.
		this(cause.getMessage(), cause);
	}
}
