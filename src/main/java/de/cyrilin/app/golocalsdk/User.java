package de.cyrilin.app.golocalsdk;

/**
* A Golocal platform user as seen by the SDK.
*/
public final class User {

    private final String userId;

    /**
     * Instances are only created through getInstanceWithUserId.
     */
    private User() {
        this.userId = "";
    }

    private User(String userId) {
        this.userId = userId;
    }

    /**
     * The id is stored unchecked and may be null or empty.
     */
    public static User getInstanceWithUserId(String userId) {
        return new User(userId);
    }

    public final String userId() {
        return this.userId;
    }
}
