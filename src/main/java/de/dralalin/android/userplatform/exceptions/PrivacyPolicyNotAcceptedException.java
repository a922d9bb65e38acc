/*
 * Reports that the user has not accepted the privacy policy. It is a final LicenseException
 * subtype, so it is grouped with compliance problems that usually need a code change.
 */
package de.dralalin.android.userplatform.exceptions;

/**<p>Developer must first call {@code setUserAcceptedPrivacyPolicy()}.</p>*/
public final class PrivacyPolicyNotAcceptedException extends LicenseException
{
	private static final long serialVersionUID = -202997314318273527L;

	public PrivacyPolicyNotAcceptedException()
	{
		// The default message names setUserAcceptedPrivacyPolicy() as the call the developer must
		// make first.
		super("The user must first have accepted the golocal Privacy Policy. See setUserAcceptedPrivacyPolicy().");
	}

	public PrivacyPolicyNotAcceptedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public PrivacyPolicyNotAcceptedException(String message)
	{
		this(message, null);
	}

	public PrivacyPolicyNotAcceptedException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
