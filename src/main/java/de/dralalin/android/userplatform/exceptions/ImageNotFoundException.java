/*
 * Reports a missing image as a final GolocalSdkException subtype. Its constructors chain down to
 * the message-and-cause form.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>The image could not be found.</p>*/
public final class ImageNotFoundException extends GolocalSdkException
{
	private static final long serialVersionUID = 1355174163860041295L;

	public ImageNotFoundException()
	{
		super("Image was not found.");
	}

	public ImageNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ImageNotFoundException(String message)
	{
		this(message, null);
	}

	public ImageNotFoundException(Exception cause)
	{
		// A wrapped exception lends its message, which is null if the cause had none.
		this(cause.getMessage(), cause);
	}
}
