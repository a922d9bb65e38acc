package de.dralalin.android.userplatform.exceptions;

/**<p>An exception that signals that some step in the operation has failed.</p>*/
public final class ActionFailureException extends GolocalSdkException
{
	private static final long serialVersionUID = 1154374763828739299L;

	public ActionFailureException()
	{
		super("A general failure has occured.");
	}

	public ActionFailureException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ActionFailureException(String message)
	{
		this(message, null);
	}

	public ActionFailureException(Exception cause)
	{
		// The cause must not be null, since its message is read before delegating; the cause's
		// message becomes this exception's message.
		this(cause.getMessage(), cause);
	}
}
