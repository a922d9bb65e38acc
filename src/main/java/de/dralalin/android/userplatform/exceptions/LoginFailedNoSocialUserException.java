/*
 * Reports a login failure because the social network user does not exist. It is a final
 * LoginFailedException subtype and is handled by catches of that type.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The social network user does not exist.</p>*/
public final class LoginFailedNoSocialUserException extends LoginFailedException
{
	private static final long serialVersionUID = 4374110294317979789L;

	public LoginFailedNoSocialUserException()
	{
		super("Social Network User does not exist.");
	}

	public LoginFailedNoSocialUserException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedNoSocialUserException(String message)
	{
		this(message, null);
	}

	public LoginFailedNoSocialUserException(Exception cause)
	{
		// A wrapped exception lends its message, which is null if the cause had none.
		this(cause.getMessage(), cause);
	}
}
