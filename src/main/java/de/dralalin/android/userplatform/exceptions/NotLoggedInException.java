/*
 * Reports that an operation needs a valid session and none was found. It extends
 * PreconditionException, alongside the missing-parameter, invalid-parameter and configuration
 * cases.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The needed session could not be found or is not valid.</p>*/
public final class NotLoggedInException extends PreconditionException
{
	private static final long serialVersionUID = -400273318096184162L;

	public NotLoggedInException()
	{
		// The default message states the logged-in requirement for callers who give no text.
		super("This operation requires the user to be logged-in.");
	}

	public NotLoggedInException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NotLoggedInException(String message)
	{
		this(message, null);
	}

	public NotLoggedInException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
