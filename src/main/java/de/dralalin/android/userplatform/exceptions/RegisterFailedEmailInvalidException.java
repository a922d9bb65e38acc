/*
 * Reports an invalid email address during registration. It is a final RegisterFailedException
 * subtype, grouped with the other registration failures.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>E-mail address is invalid.</p>*/
public final class RegisterFailedEmailInvalidException extends RegisterFailedException
{
	private static final long serialVersionUID = -1007551318870840344L;

	public RegisterFailedEmailInvalidException()
	{
		super("This email address is not valid.");
	}

	public RegisterFailedEmailInvalidException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RegisterFailedEmailInvalidException(String message)
	{
		// A message alone delegates with a null cause.
		this(message, null);
	}

	public RegisterFailedEmailInvalidException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
