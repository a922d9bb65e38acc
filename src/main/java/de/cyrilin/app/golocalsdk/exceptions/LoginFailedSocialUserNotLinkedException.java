/*
 * Login failure for a social account not linked to a user. It has the same default message as the
 * no-social-user and social-input-error types, so the type is what distinguishes it.
 */
package de.cyrilin.app.golocalsdk.exceptions;

public final class LoginFailedSocialUserNotLinkedException extends LoginFailedException {
	private static final long serialVersionUID = 4374110294317979789L;

	public LoginFailedSocialUserNotLinkedException() {
		super("Social Network User does not exist.");
	}

	public LoginFailedSocialUserNotLinkedException(String message, Throwable cause) {
		super(message, cause);
	}

	public LoginFailedSocialUserNotLinkedException(String message) {
		this(message, null);
	}

	/**
	 * Requires a non-null cause, because its message is taken.
	 */
	public LoginFailedSocialUserNotLinkedException(Exception cause) {
		this(cause.getMessage(), cause);
	}
}
