/*
 * Reports a social network input error during login. It is a final LoginFailedException subtype,
 * so handlers of that base also catch it.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>Input error on the social network side.</p>*/
public final class LoginFailedSocialInputErrorException extends LoginFailedException
{
	private static final long serialVersionUID = 3688106497900483316L;

	public LoginFailedSocialInputErrorException()
	{
		super("Social Network User does not exist.");
	}

	public LoginFailedSocialInputErrorException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedSocialInputErrorException(String message)
	{
		this(message, null);
	}

	public LoginFailedSocialInputErrorException(Exception cause)
	{
		// A wrapped exception lends its message, and a null cause throws NullPointerException
		// here.
		this(cause.getMessage(), cause);
	}
}
