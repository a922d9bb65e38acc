/*
 * Immutable record of a user session: user name, user id, session key and expiry time. isValid()
 * requires all three strings to be non-empty, and the expiry to be non-zero and not yet passed.
 * The no-argument constructor builds the empty session that PersistenceService uses as its
 * default, and that session is never valid.
 */
package de.dralalin.android.userplatform.internals;

final public class Session {
	private final String userName;
	private final String userId;
	private final String sessionKey;
	private final long   expirationTime; // In milliseconds since January 1, 1970

	public Session() {
		this.userName       = "";
		this.userId         = "";
		this.sessionKey     = "";
		this.expirationTime =  0;
	}
	
	public Session(final String userName, final String userId, final String sessionKey, final long expirationTime) {
		this.userName       = userName;
		this.userId         = userId;
		this.sessionKey     = sessionKey;
		this.expirationTime = expirationTime;
	}

	public final String userName() {
		return this.userName;
	}
	
	public final String userId() {
		return this.userId;
	}

	public final String sessionKey() {
		return this.sessionKey;
	}

	public final boolean isValid() {
		if (this.userName.length() <= 0) {
			return false;
		}
		if (this.userId.length() <= 0) {
			return false;
		}
		if (this.sessionKey.length() <= 0) {
			return false;
		}
		if (this.expirationTime == 0) {
			return false;
		}
		// For example, an expiry of 1000 with the current time at 2000 gives 2000 > 1000, so the
		// session is invalid; when the two times are equal, it still counts as valid.
		if (System.currentTimeMillis() > this.expirationTime) {
			return false;
		}
		
		return true;
	}
}
