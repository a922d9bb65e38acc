/*
 * Reports a login refused because the user's email address is not yet validated. It is a final
 * LoginFailedException subtype, grouped with the other login failures.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>User is not validated yet and cannot therefore login.</p>*/
public final class LoginFailedUserNotValidatedException extends LoginFailedException
{
	private static final long serialVersionUID = -5524111825005364942L;

	public LoginFailedUserNotValidatedException()
	{
		super("The user's email address has not been validated.");
	}

	public LoginFailedUserNotValidatedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedUserNotValidatedException(String message)
	{
		// A message alone delegates with a null cause, leaving getCause() null.
		this(message, null);
	}

	public LoginFailedUserNotValidatedException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
