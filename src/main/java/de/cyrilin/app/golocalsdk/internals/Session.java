package de.cyrilin.app.golocalsdk.internals;

/**
 * Container to access a successful login's session data.
 */
public final class Session {

    //region Data

    /**
     * Name of the logged in user.
     */
    private final String userName;

    /**
     * Id of the logged in user.
     */
    private final String userId;

    /**
     * Session key necessary for all operations on server side.
     */
    private final String sessionKey;

    /**
     * Creation timestamp.
     */
    private final long creationTime;

    /**
     * Calculated expiration timestamp.
     */
    private final long expirationTime;

    //endregion

    /**
     * Construct invalid session.
     */
    public Session() {

        // The empty strings and zero timestamps make isValid() return false for a session built
        // this way, so it can stand in for "not logged in" without a null check.
        userName = "";

        userId = "";

        sessionKey = "";

        creationTime = 0;

        expirationTime = 0;

    }

    /**
     * Constructor.
     *
     * @param userName       Name of the logged in user.
     * @param userId         Id of the logged in user.
     * @param sessionKey     Session key necessary for all operations on server side.
     * @param creationTime   Creation timestamp.
     * @param expirationTime Expiration timestamp in milliseconds.
     */
    public Session(final String userName, final String userId, final String sessionKey, final long creationTime, final long expirationTime) {

        this.userName = userName;

        this.userId = userId;

        this.sessionKey = sessionKey;

        this.creationTime = creationTime;

        this.expirationTime = expirationTime;

    }

    /**
     * Returns the logged in user's name.
     */
    final public String userName() {

        return this.userName;

    }

    /**
     * Returns the logged in user's id.
     */
    final public String userId() {

        return this.userId;

    }

    /**
     * Returns the session key (to access the server).
     */
    final public String sessionKey() {

        return this.sessionKey;

    }

    /**
     * Checks if the session is valid.
     * Considered the parameters userName, userId, sessionKey, creationTime, expirationTime
     */
    final public boolean isValid() {
        // Each text field must be non-empty; a null field would throw here instead of returning
        // false, so the value constructor expects non-null strings.
        if (this.userName.length() <= 0)
            return false;
        if (this.userId.length() <= 0)
            return false;
        if (this.sessionKey.length() <= 0)
            return false;
        // Zero in either timestamp is treated as unset, matching the no-argument constructor.
        if (this.creationTime == 0 || this.expirationTime == 0)
            return false;
        // Expiry is compared against wall-clock milliseconds, so expirationTime must be in the
        // same unit; a session is still valid at exactly its expiration instant.
        if (System.currentTimeMillis() > this.expirationTime)
            return false;
        return true;
    }

}
