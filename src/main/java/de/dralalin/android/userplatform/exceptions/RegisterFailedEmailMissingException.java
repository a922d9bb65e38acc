/*
 * Reports that no email address was given during registration. It is a final
 * RegisterFailedException subtype, caught with the other registration failures.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>No email address was given.</p>*/
public final class RegisterFailedEmailMissingException extends RegisterFailedException
{
	private static final long serialVersionUID = -449040011403478614L;

	public RegisterFailedEmailMissingException()
	{
		// Default text used when the caller supplies no message.
		super("The email address is missing.");
	}

	public RegisterFailedEmailMissingException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RegisterFailedEmailMissingException(String message)
	{
		this(message, null);
	}

	public RegisterFailedEmailMissingException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
