package de.dralalin.android.userplatform;

import android.content.Context;

public final class ConfigurationBuilder {
    /**
     * Used unless setServerUrl overrides it; passing null or an empty string there makes
     * GolocalSdk.init throw.
     */
    private static final String DEFAULT_PRODUCTION_SERVER_URL = "https://www.golocal.de/api/v1.6/";

    /**
     * Context, AppIdentification, credentials and secret have no default and stay null until set.
     */
    private Context context = null;
    private AppIdentification appIdentification = null;
    private String serverUrl = DEFAULT_PRODUCTION_SERVER_URL;
    private Credentials serverCredentials = null;
    /**
     * Stored as the OAuth credentials of the built Configuration.
     */
    private Credentials oathCredentials = null;
    private String secret = null;

    /** Constructs a ConfigurationBuilder.
     */
    public ConfigurationBuilder() {}

    /** Overwrite application context.
     * @param context Android Application Context to use. No default.
     * @return ConfigurationBuilder with the context set.
     */
    public final ConfigurationBuilder setApplicationContext(Context context) {
        // No check is done here; a null context is only rejected later by GolocalSdk.init.
        this.context = context;
        return this;
    }

    /** Overwrite AppIdentification.
     * @param appIdentification AppIdentification to use. No default.
     * @return ConfigurationBuilder with the AppIdentification set.
     */
    public final ConfigurationBuilder setAppIdentification(AppIdentification appIdentification) {
        this.appIdentification = appIdentification;
        return this;
    }

    /** Set the base URL of the golocal server that GoLocal.SDK should be talking with
     * i.e. https://www.golocal.de/api/v1.6/
     * @param serverUrl URL of the golocal server to use. Defaults to the production server URL.
     * @return ConfigurationBuilder with the serverUrl set.
     */
    public final ConfigurationBuilder setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    /** Overwrite Credentials to use against the server.
     * @param serverCredentials Credentials for the server. No default.
     * @return ConfigurationBuilder with the ServerCredentials set.
     */
    public final ConfigurationBuilder setServerCredentials(Credentials serverCredentials) {
        // Null means no server credentials; a non-null value must report isSet() or
        // GolocalSdk.init throws.
        this.serverCredentials = serverCredentials;
        return this;
    }

    /** Overwrite OAuthCredentials.
     * @param oathCredentials OAuthCredentials to use. No default.
     * @return ConfigurationBuilder with the OAuthCredentials set.
     */
    public final ConfigurationBuilder setOAuthCredentials(Credentials oathCredentials) {
        this.oathCredentials = oathCredentials;
        return this;
    }

    /** Overwrite secret.
     * @param secret secret to use for own login provider.
     * @return ConfigurationBuilder with the secret set.
     */
    public final ConfigurationBuilder setAuthorizationSecret(String secret) {
        this.secret = secret;
        return this;
    }

    /** Produces a Configuration by configuration of this builder.
     * @return Configuration of GoLocal.
     */
    public final Configuration getConfiguration() {
        // Builds a new Configuration on every call from the current field values, so later setter
        // calls do not change configurations already built.
        return new Configuration(context,
                appIdentification,
                serverUrl,
                serverCredentials,
                oathCredentials,
                secret);
    }
}
