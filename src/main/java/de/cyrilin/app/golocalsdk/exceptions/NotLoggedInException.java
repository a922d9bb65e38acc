package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The operation cannot be executed because the user has not been logged-in, or has logged-out.
 * 
 */
public final class NotLoggedInException extends PreconditionException {
	/**
	 * Extends PreconditionException, so precondition handlers also catch it.
	 */
	private static final long serialVersionUID = -400273318096184162L;

	public NotLoggedInException() {
		super("This operation requires the user to be logged-in.");
	}

	public NotLoggedInException(String message, Throwable cause) {
		super(message, cause);
	}

	public NotLoggedInException(String message) {
		this(message, null);
	}

	public NotLoggedInException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
