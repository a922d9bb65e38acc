package de.cyrilin.app.golocalsdk.exceptions;

/**
 * A required parameter (Eg. a location Id) was infered to exist, but it was not valid.
 * 
 */
public final class InvalidParameterException extends PreconditionException {
	/**
	 * Extends PreconditionException, so precondition handlers also catch it.
	 */
	private static final long serialVersionUID = 3010182758280386311L;

	public InvalidParameterException() {
		super("");
	}

	public InvalidParameterException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidParameterException(String message) {
		this(message, null);
	}

	public InvalidParameterException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
