/*
 * Signals a general failure of an action; the no-argument form supplies a fixed message, and the
 * other forms pass message and cause up unchanged.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * A general failure while executing an action.
 * 
 */
public final class ActionFailureException extends GolocalSdkException {

	private static final long serialVersionUID = 1154374763828739299L;

	public ActionFailureException() {
		super("A general failure has occured.");
	}

	public ActionFailureException(String message, Throwable cause) {
		super(message, cause);
	}

	public ActionFailureException(String message) {
		this(message, null);
	}

	/**
	 * The cause must not be null, because its message is read before the call is delegated.
	 */
	public ActionFailureException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
