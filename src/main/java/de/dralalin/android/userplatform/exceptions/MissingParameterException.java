package de.dralalin.android.userplatform.exceptions;

/**<p>A necessary parameter, that was passed along to the SDK, is missing.</p>*/
public final class MissingParameterException extends PreconditionException
{
	/**
	 * Extends PreconditionException, so it is grouped with the other caller-side errors rather
	 * than with server failures.
	 */
	private static final long serialVersionUID = 2486631835573818251L;

	public MissingParameterException()
	{
		// The default message is empty, so the thrower should name the missing parameter in the
		// message.
		super("");
	}

	public MissingParameterException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public MissingParameterException(String message)
	{
		this(message, null);
	}

	public MissingParameterException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
