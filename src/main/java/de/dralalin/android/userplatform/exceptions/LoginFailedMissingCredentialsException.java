package de.dralalin.android.userplatform.exceptions;

/**<p>The login method was called but neither an e-mail-address, nor a password was provided.</p>*/
public final class LoginFailedMissingCredentialsException extends LoginFailedException
{
	/**
	 * Extends LoginFailedException, so a general login catch also receives this case unless it is
	 * handled first.
	 */
	private static final long serialVersionUID = 5858696696108524751L;

	public LoginFailedMissingCredentialsException()
	{
		// The default message is empty, so the thrower should pass one describing which credential
		// was missing.
		super("");
	}

	public LoginFailedMissingCredentialsException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedMissingCredentialsException(String message)
	{
		this(message, null);
	}

	public LoginFailedMissingCredentialsException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
