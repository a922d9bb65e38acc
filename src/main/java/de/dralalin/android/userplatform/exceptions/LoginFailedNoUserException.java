package de.dralalin.android.userplatform.exceptions;

/**<p>The e-mail-address passed in login method has not been found in our user database.</p>*/
public final class LoginFailedNoUserException extends LoginFailedException
{
	/**
	 * Extends LoginFailedException, so a general login catch also receives this case unless it is
	 * handled first.
	 */
	private static final long serialVersionUID = -612891525292159858L;

	public LoginFailedNoUserException()
	{
		super("User does not exist.");
	}

	public LoginFailedNoUserException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedNoUserException(String message)
	{
		this(message, null);
	}

	public LoginFailedNoUserException(Exception cause)
	{
		// The cause must not be null; its message replaces the default text about a user who does
		// not exist.
		this(cause.getMessage(), cause);
	}
}
