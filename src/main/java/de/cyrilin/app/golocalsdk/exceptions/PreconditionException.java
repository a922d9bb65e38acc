/*
 * Abstract base for failed preconditions; its no-arg constructor uses an empty message, and the
 * other constructors pass a message and cause to the superclass.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public abstract class PreconditionException extends GolocalSdkException {

	private static final long serialVersionUID = 5110240874037571447L;

	public PreconditionException() {
		super("");
	}

	public PreconditionException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public PreconditionException(String msg) {
		this(msg, null);
	}

	/**
	 * Takes its message from the cause, so passing null throws NullPointerException.
	 */
	public PreconditionException(final Exception cause) {
		this(cause.getMessage(), cause);
	}
}
