/*
 * Keeps an account's login state in plain mutable fields behind getters and setters, with empty
 * tokens and zero times as the logged-out defaults. isAlive looks only at the access token.
 * expiresAfter and creationTime are written together by one setter and together describe when the
 * token runs out.
 */
package de.dralalin.android.userplatform;

/**
 * Login session of a MyTB account, stored as JSON (Gson) by MyTBClient. The no-argument form is
 * the logged-out placeholder.
 */
public class MyTBUserSession {

    /**
     * Starts empty, so a new instance is not alive until a token is set.
     */
    private String accessToken = "";
    private String refreshToken = "";
    private long expiresAfter = 0L;     // token duration in seconds, as reported by the server
    private long creationTime = 0L;     // timestamp in milliseconds at which expiresAfter was set
    private String userId;
    /**
     * Zero by default, so a new session counts as unconfirmed.
     */
    private int emailApprovalStatus = 0;
    private String email;
    private String displayName;
    private String firstName;
    private String lastName;
    private Credentials credentials;

    public MyTBUserSession() {}

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The clock starts when this is called, not when the server issued the token.
     */
    public void setExpiresAfter(final long expiresAfter) {
        this.expiresAfter = expiresAfter;
        // For example, setExpiresAfter(3600) called at 1 000 000 ms means the token runs out at 1
        // 000 000 + 3 600 000 = 4 600 000 ms on this device's clock.
        this.creationTime = System.currentTimeMillis();
    }

    /**
     * Alive means logged in: an access token is present. An expired access token does not end the
     * session; the refresh token stays usable and the server's invalid_token answer logs out.
     */
    public boolean isAlive() {
        // Both null and the empty string mean logged out.
        return accessToken != null && accessToken.length() > 0;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * 1 means the e-mail address is confirmed.
     */
    public int getEmailApprovalStatus() {
        return emailApprovalStatus;
    }

    public void setEmailApprovalStatus(final int emailApprovalStatus) {
        this.emailApprovalStatus = emailApprovalStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    /**
     * The first name, last name and credentials have setters only, so this class never reads them
     * back.
     */
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setCredentials(final Credentials credentials) {
        this.credentials = credentials;
    }
}
