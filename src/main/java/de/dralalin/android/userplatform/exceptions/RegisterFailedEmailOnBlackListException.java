/*
 * Reports that registration was refused because the email address is blacklisted. It is a final
 * RegisterFailedException subtype, handled by catches of that base.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The email address has been blacklisted.</p>*/
public final class RegisterFailedEmailOnBlackListException extends RegisterFailedException
{
	private static final long serialVersionUID = -2082364741046769646L;

	public RegisterFailedEmailOnBlackListException()
	{
		super("This email address is blacklisted.");
	}

	public RegisterFailedEmailOnBlackListException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RegisterFailedEmailOnBlackListException(String message)
	{
		// A message alone delegates with a null cause, leaving getCause() null.
		this(message, null);
	}

	public RegisterFailedEmailOnBlackListException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
