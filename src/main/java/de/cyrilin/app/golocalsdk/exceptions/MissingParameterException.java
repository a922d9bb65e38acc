package de.cyrilin.app.golocalsdk.exceptions;

/**
 * A required parameter (Eg. a location Id) was not provided, and can't be retrieved by the SDK.
 * 
 */
public final class MissingParameterException extends PreconditionException {
	/**
	 * Extends PreconditionException, so precondition handlers also catch it.
	 */
	private static final long serialVersionUID = 2486631835573818251L;

	public MissingParameterException() {
		super("");
	}

	public MissingParameterException(String message, Throwable cause) {
		super(message, cause);
	}

	public MissingParameterException(String message) {
		this(message, null);
	}

	public MissingParameterException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
