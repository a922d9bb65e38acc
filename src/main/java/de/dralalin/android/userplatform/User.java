/*
 * Immutable wrapper for a user ID; both constructors are private, so instances come only from
 * getInstanceWithUserId.
 */
package de.dralalin.android.userplatform;

public final class User {
    private final String userId;

    private User() { userId = ""; }

    private User( final String userId) { this.userId = userId; }

    public static User getInstanceWithUserId( final String userId) { return new User( userId); }

    public final String userId() { return userId; }
}
