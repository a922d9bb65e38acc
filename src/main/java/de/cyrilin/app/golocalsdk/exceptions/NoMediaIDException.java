/*
 * Signals that the given media id does not exist; the default constructor supplies a fixed
 * message.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The Media Id provided does not exist.
 * 
 */
public final class NoMediaIDException extends GolocalSdkException {
	private static final long serialVersionUID = 1355174163860039295L;

	public NoMediaIDException() {
		super("Wrong media selected for this action.");
	}

	public NoMediaIDException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoMediaIDException(String message) {
		this(message, null);
	}

	/**
	 * Requires a non-null cause whose message is reused.
	 */
	public NoMediaIDException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
