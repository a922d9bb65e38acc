/*
 * Reports that registration was refused because the email address is already taken. It is a final
 * RegisterFailedException subtype and is caught by handlers of that type.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>There is already a user with this email address.</p>*/
public final class RegisterFailedEmailAlreadyExistsException extends RegisterFailedException
{
	private static final long serialVersionUID = 4223437974997808843L;

	public RegisterFailedEmailAlreadyExistsException()
	{
		super("This email address is already taken.");
	}

	public RegisterFailedEmailAlreadyExistsException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RegisterFailedEmailAlreadyExistsException(String message)
	{
		this(message, null);
	}

	public RegisterFailedEmailAlreadyExistsException(Exception cause)
	{
		// A wrapped exception lends its message, and a null cause throws NullPointerException
		// here.
		this(cause.getMessage(), cause);
	}
}
