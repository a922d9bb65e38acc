/*
 * Reports a wrong email address or password at login. It is a final LoginFailedException subtype,
 * so handlers of LoginFailedException also receive it.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The e-mail-address or the password was wrong.</p>*/
public final class LoginFailedWrongCredentialsException extends LoginFailedException
{
	private static final long serialVersionUID = -648673818687596531L;

	public LoginFailedWrongCredentialsException()
	{
		super("Wrong credentials.");
	}

	public LoginFailedWrongCredentialsException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedWrongCredentialsException(String message)
	{
		this(message, null);
	}

	public LoginFailedWrongCredentialsException(Exception cause)
	{
		// A wrapped exception lends its message, which is null if the cause had none.
		this(cause.getMessage(), cause);
	}
}
