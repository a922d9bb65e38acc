/*
 * License failure whose default message tells callers to accept the privacy policy through
 * setUserAcceptedPrivacyPolicy(); catching LicenseException catches it too.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class PrivacyPolicyNotAcceptedException extends LicenseException {

	private static final long serialVersionUID = -202997314318273527L;

	public PrivacyPolicyNotAcceptedException() {
		super("The user must first have accepted the golocal Privacy Policy. See setUserAcceptedPrivacyPolicy().");
	}

	public PrivacyPolicyNotAcceptedException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public PrivacyPolicyNotAcceptedException(String msg) {
		this(msg, null);
	}

	/**
	 * Reuses the cause's message as this exception's message; a null argument throws
	 * NullPointerException before construction finishes.
	 */
	public PrivacyPolicyNotAcceptedException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
