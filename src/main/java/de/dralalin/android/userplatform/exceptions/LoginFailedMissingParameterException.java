/*
 * Reports a login failure from a missing internal parameter, as a LoginFailedException subtype. It
 * is caught with the other login failures.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>A necessary parameter is missing. This is an internal error.</p>*/
public final class LoginFailedMissingParameterException extends LoginFailedException
{
	private static final long serialVersionUID = 8757614776578148870L;

	public LoginFailedMissingParameterException()
	{
		// Unlike several siblings, the default constructor supplies no descriptive message text.
		super("");
	}

	public LoginFailedMissingParameterException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedMissingParameterException(String message)
	{
		this(message, null);
	}

	public LoginFailedMissingParameterException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
