/*
 * Reports a failed account creation. The class is not final, so the four email-specific
 * registration exceptions extend it, and one catch of it covers them all.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>A new user account could not be created.</p>*/
public class RegisterFailedException extends GolocalSdkException
{
	private static final long serialVersionUID = -3365494611034826627L;

	public RegisterFailedException()
	{
		// Generic default message, used when the specific reason is unknown.
		super("User registration failed.");
	}

	public RegisterFailedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RegisterFailedException(String message)
	{
		this(message, null);
	}

	public RegisterFailedException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
