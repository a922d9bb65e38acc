/*
 * Login failure when the user's email address has not been validated; the default constructor
 * supplies a fixed message, and the other forms forward message and cause to LoginFailedException.
 */
package de.cyrilin.app.golocalsdk.exceptions;

/**
 * The user has not validated his email address.
 *
 */
public final class LoginFailedUserNotValidatedException extends LoginFailedException {
	private static final long serialVersionUID = -5524111825005364942L;

	public LoginFailedUserNotValidatedException() {
		super("The user's email address has not been validated.");
	}

	public LoginFailedUserNotValidatedException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedUserNotValidatedException(String message) {
		this(message, null);
	}

	/**
	 * The cause must not be null, since its message is read before delegating.
	 */
	public LoginFailedUserNotValidatedException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
