/*
 * Signals an action attempted before the user accepted the terms of use, classed as a license
 * exception; the default message names setUserAcceptedTermsOfUse() as the call to make first.
 */
package de.dralalin.android.userplatform.exceptions;

public final class TermsOfUseNotAcceptedException extends LicenseException {

	private static final long serialVersionUID = 7113948212201443984L;

	public TermsOfUseNotAcceptedException() {
		super("The user must first have accepted the golocal Terms of Use. See setUserAcceptedTermsOfUse().");
	}

	public TermsOfUseNotAcceptedException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public TermsOfUseNotAcceptedException(String detailMessage) {
		this(detailMessage, null);
	}

	public TermsOfUseNotAcceptedException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
