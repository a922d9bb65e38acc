package de.dralalin.android.userplatform.exceptions;

/**<p>An input parameter, which was passed to the SDK, does not match the required format.
 * It is a violation of the necessary pre-condition of an SDK method.</p>*/
public final class InvalidParameterException extends PreconditionException
{
	/**
	 * Extends PreconditionException, so it is grouped with the other caller-side errors rather
	 * than with server failures.
	 */
	private static final long serialVersionUID = 3010182758280386311L;

	public InvalidParameterException()
	{
		// The default constructor leaves the message empty, so the thrower should pass a message
		// naming the parameter.
		super("");
	}

	public InvalidParameterException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public InvalidParameterException(String message)
	{
		this(message, null);
	}

	public InvalidParameterException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
