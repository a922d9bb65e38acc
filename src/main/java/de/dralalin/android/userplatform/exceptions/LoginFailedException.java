package de.dralalin.android.userplatform.exceptions;

/**<p>The login has failed. This is a base class for exceptions for specific login errors.</p>*/
public class LoginFailedException extends GolocalSdkException
{
	/**
	 * Not final and not abstract, so it can be thrown directly or serve as the base for the
	 * specific login failures.
	 */
	private static final long serialVersionUID = -3218440995737504304L;

	public LoginFailedException()
	{
		// The default message is empty, so subclasses that need text must supply their own.
		super("");
	}

	public LoginFailedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedException(String message)
	{
		this(message, null);
	}

	public LoginFailedException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
