/*
 * License failure whose default message tells callers to accept the terms of use through
 * setUserAcceptedTermsOfUse(); catching LicenseException catches it too.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class TermsOfUseNotAcceptedException extends LicenseException {

	private static final long serialVersionUID = 7113948212201443984L;

	public TermsOfUseNotAcceptedException() {
		super("The user must first have accepted the golocal Terms of Use. See setUserAcceptedTermsOfUse().");
	}

	public TermsOfUseNotAcceptedException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public TermsOfUseNotAcceptedException(String msg) {
		this(msg, null);
	}

	/**
	 * Reuses the cause's message; a null argument throws NullPointerException before construction
	 * finishes.
	 */
	public TermsOfUseNotAcceptedException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
