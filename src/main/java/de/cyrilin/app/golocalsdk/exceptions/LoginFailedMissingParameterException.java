/*
 * Login failure for a missing parameter. Its default message is empty, so handlers should rely on
 * the exception type rather than the text.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedMissingParameterException extends LoginFailedException {
	private static final long serialVersionUID = 8757614776578148870L;

	public LoginFailedMissingParameterException() {
		super("");
	}

	public LoginFailedMissingParameterException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedMissingParameterException(String message) {
		this(message, null);
	}

	/**
	 * The cause must not be null; its message becomes this exception's message.
	 */
	public LoginFailedMissingParameterException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
