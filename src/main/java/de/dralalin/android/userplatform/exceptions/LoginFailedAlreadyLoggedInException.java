/*
 * Reports that a login was refused because a session is already active. It is a final
 * LoginFailedException subtype, so a catch of LoginFailedException covers it with the other login
 * failures.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>A previous user session is still active.</p>*/
public final class LoginFailedAlreadyLoggedInException extends LoginFailedException
{
	private static final long serialVersionUID = 6432036681559063126L;

	public LoginFailedAlreadyLoggedInException()
	{
		super("User already logged in.");
	}

	public LoginFailedAlreadyLoggedInException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedAlreadyLoggedInException(String message)
	{
		// A message alone delegates with a null cause.
		this(message, null);
	}

	public LoginFailedAlreadyLoggedInException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
