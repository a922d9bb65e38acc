/*
 * Abstract base for password-reset request failures; concrete subclasses choose the message, and
 * constructors mirror the usual message, cause and wrapped-exception forms of the SDK exceptions.
 */
package de.dralalin.android.userplatform.exceptions;

public abstract class ResetPasswordRequestException extends GolocalSdkException {

	private static final long serialVersionUID = -8627702494910801534L;

	public ResetPasswordRequestException() {
		super("");
	}

	public ResetPasswordRequestException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ResetPasswordRequestException(String detailMessage) {
		this(detailMessage, null);
	}

	public ResetPasswordRequestException(Exception exception) {
		this(exception.getMessage(), exception);
	}

}
