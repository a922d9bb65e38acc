/*
 * Login failure when no user exists for the social network login. Its default message is shared
 * with two sibling types, so only the type distinguishes them.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedNoSocialUserException extends LoginFailedException {
	private static final long serialVersionUID = 4374110294317979789L;

	public LoginFailedNoSocialUserException() {
		super("Social Network User does not exist.");
	}

	public LoginFailedNoSocialUserException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedNoSocialUserException(String message) {
		this(message, null);
	}

	/**
	 * Needs a non-null cause, whose message is reused.
	 */
	public LoginFailedNoSocialUserException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
