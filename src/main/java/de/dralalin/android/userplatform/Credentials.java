/*
 * Holds an immutable name and password pair: both are fixed at construction and only read
 * afterwards, and isSet tells a filled pair apart from the placeholder.
 */
package de.dralalin.android.userplatform;

/**
 * User name and password pair, used for server access (basic auth) and for OAuth client
 * credentials. The no-argument form is the empty, unset placeholder.
 * Serialized with Gson by PersistenceService and inside MyTBUserSession.
 */
public final class Credentials {
    private final String userName;
    private final String password;

    public Credentials() {
        this.userName = null;
        this.password = null;
    }

    public Credentials(final String userName, final String password) {
        this.userName = userName;
        this.password = password;
    }

    public final String userName() {
        return userName;
    }

    public final String password() {
        return password;
    }

    /**
     * Set means both parts are present.
     */
    public final boolean isSet() {
        // Only null counts as missing, so new Credentials("", "") is set.
        return userName != null && password != null;
    }
}
