package de.dralalin.android.userplatform;

import android.content.Context;

/** Configuration of GoLocal.SDK.
 * This is the class that holds the configuration parameters of GoLocal.SDK i.e.
 * What server URL to use? How to identify the mobile app? Which login credentials to use?
 */
public final class Configuration {
    /**
     * All fields are set once in the constructor and never changed; nothing here is validated,
     * GolocalSdk.init does the checks.
     */
    private final Context context;
    private final AppIdentification appIdentification;
    private final String serverUrl;
    private final Credentials serverCredentials;
    private final Credentials oauthCredentials;
    /**
     * Secret for the own login provider; may be null when the builder never set it.
     */
    private final String secret;

    /** Constructs a Configuration.
     * Can also be used via ConfigurationBuilder.
     * @param context 
     * @param appIdentification
     * @param serverUrl
     * @param serverCredentials
     * @param oauthCredentials 
     * @param secret 
     */
    public Configuration(Context context,
                  AppIdentification appIdentification,
                  String serverUrl,
                  Credentials serverCredentials,
                  Credentials oauthCredentials,
                  String secret) {
        this.context = context;
        this.appIdentification = appIdentification;
        this.serverUrl = serverUrl;
        this.serverCredentials = serverCredentials;
        this.oauthCredentials = oauthCredentials;
        this.secret = secret;
    }

    public final Context applicationContext() {
        return context;
    }

    public final AppIdentification appIdentification() {
        return appIdentification;
    }

    public final String serverUrl() {
        return serverUrl;
    }

    public final Credentials serverCredentials() {
        return serverCredentials;
    }

    public final Credentials oauthCredentials() {
        return oauthCredentials;
    }
    
    /**
     * Returns the secret passed in, possibly null.
     */
    public final String authSecret() {
        return secret;
    }
}
