package de.dralalin.android.userplatform;

/**
 * Identifier of the client.
 * 
 */
public final class AppIdentification {
    
    private final String appId;
    private final String clientId;
    private final String appAPIKey;
    private final String appAPIVer;
    
    /**
     * Creates an empty AppIdentification instance.
     */
    public AppIdentification() {
        // Empty strings rather than null, so every accessor returns a non-null value unless null
        // is passed to the four-argument constructor.
        this("", "", "", "");
    }
    
    /**
     * Constructs an <code>AppIdentification</code> instance without API key and version.
     * 
     * @param appId
     * @param clientId
     */
    public AppIdentification(String appId, String clientId) {
        // The API key and version default to empty strings, not null.
        this(appId, clientId, "", "");
    }

    /**
     * Constructs an <code>AppIdentification</code> instance.
     * 
     * @param appId
     * @param clientId
     * @param appAPIKey
     * @param appAPIVer
     */
    public AppIdentification(String appId, String clientId, String appAPIKey, String appAPIVer) {
        // Values are stored as given; no check for null or empty is done here.
        this.appId = appId;
        this.clientId = clientId;
        this.appAPIKey = appAPIKey;
        this.appAPIVer = appAPIVer;
    }

    public final String appId() {
        return appId;
    }

    public final String clientId() {
        return clientId;
    }

    public final String appAPIKey() {
        return appAPIKey;
    }

    public final String appAPIVer() {
        return appAPIVer;
    }
}
