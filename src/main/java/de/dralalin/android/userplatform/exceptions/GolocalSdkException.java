/*
 * Abstract root of the SDK exceptions, which passes each message and cause on to
 * ExceptionWithUrlFromThreadlocal. Subclasses copy its four constructor shapes, all ending in the
 * two-argument form.
 */
package de.dralalin.android.userplatform.exceptions;

import de.dralalin.android.userplatform.internals.http_service.ExceptionWithUrlFromThreadlocal;

/**<p>Base class for all exceptions defined within the SDK.</p>*/
public abstract class GolocalSdkException extends ExceptionWithUrlFromThreadlocal
{
	private static final long serialVersionUID = 4324911600296242978L;

	public GolocalSdkException()
	{
		super("");
	}

	public GolocalSdkException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public GolocalSdkException(String message)
	{
		// A message alone yields a null cause, so getCause() returns null.
		this(message, null);
	}

	public GolocalSdkException(Exception cause)
	{
		// The message is taken from the cause, so a null cause throws NullPointerException here.
		this(cause.getMessage(), cause);
	}
}
