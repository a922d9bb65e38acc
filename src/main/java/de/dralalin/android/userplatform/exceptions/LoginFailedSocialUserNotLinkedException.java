package de.dralalin.android.userplatform.exceptions;

/**<p>The user has not linked his social network account with his golocal account.</p>*/
public final class LoginFailedSocialUserNotLinkedException extends LoginFailedException
{
	/**
	 * Extends LoginFailedException, so a general login catch also receives this case unless it is
	 * handled first.
	 */
	private static final long serialVersionUID = 4374110294317979789L;

	public LoginFailedSocialUserNotLinkedException()
	{
		// The default text is the same as the one in LoginFailedNoSocialUserException, so callers
		// must compare types to tell these cases apart.
		super("Social Network User does not exist.");
	}

	public LoginFailedSocialUserNotLinkedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public LoginFailedSocialUserNotLinkedException(String message)
	{
		this(message, null);
	}

	public LoginFailedSocialUserNotLinkedException(Exception cause)
	{
		this(cause.getMessage(), cause);
	}
}
