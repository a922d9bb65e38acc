package de.dralalin.android.userplatform.exceptions;

/**<p>Base class for exceptions that involve license or compliance issues.
 * Most of the time a developer needs to change the code in order to fix the underlying problem.</p>*/
public abstract class LicenseException extends GolocalSdkException
{
	/**
	 * Abstract, so only concrete subclasses such as PrivacyPolicyNotAcceptedException are thrown;
	 * catch this type to handle all license problems.
	 */
	private static final long serialVersionUID = 6957021680618729697L;

	public LicenseException()
	{
		super("");
	}

	public LicenseException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LicenseException(String message)
	{
		this(message, null);
	}

	public LicenseException(Exception cause)
	{
		// The cause must not be null; its message is read first and then kept along with the
		// cause.
		this(cause.getMessage(), cause);
	}
}
