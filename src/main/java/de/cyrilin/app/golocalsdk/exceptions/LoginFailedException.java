/*
 * Non-final base of every login failure type in this package; catching it covers all of them. The
 * no-argument form leaves the message empty.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * A login was not completed for whichever reason.
 */
public class LoginFailedException extends GolocalSdkException {
	private static final long serialVersionUID = -3218440995737504304L;

	public LoginFailedException() {
		super("");
	}

	public LoginFailedException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedException(String message) {
		this(message, null);
	}

	/**
	 * A null cause cannot be passed, since its message is read.
	 */
	public LoginFailedException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
