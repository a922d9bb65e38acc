/*
 * Collects configuration values through chained setters, each storing one value and returning this
 * same builder. getConfiguration then copies the current values into a new Configuration. Unset
 * values stay null except the server URL, which starts at the production default. The builder can
 * be reused, and each call yields a separate Configuration.
 */
package de.cyrilin.app.golocalsdk;

import android.content.Context;

/**
 * Builder for the Configuration structure holding all needed configuration parameters.
 *
 */
public final class ConfigurationBuilder {
	/**
	 * Used only while setServerUrl has not been called; calling setServerUrl(null) replaces it
	 * with null.
	 */
	private static final String DEFAULT_PRODUCTION_SERVER_URL = "https://www.golocal.de/api/v1.6/";

	private Context context = null;
	private AppIdentification appIdentification = null;
	private String serverUrl = DEFAULT_PRODUCTION_SERVER_URL;
	private Credentials serverCredentials = null;

	public final ConfigurationBuilder setApplicationContext(Context context) {
		this.context = context;
		return this;
	}

	public final ConfigurationBuilder setAppIdentification(AppIdentification appIdentification) {
		this.appIdentification = appIdentification;
		return this;
	}

	public final ConfigurationBuilder setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}

	public final ConfigurationBuilder setServerCredentials(Credentials serverCredentials) {
		this.serverCredentials = serverCredentials;
		return this;
	}

	/**
	 * creates an immutable structure holding all passed configuration parameters.
	 *
	 * @return The resulting immutable configuration
	 */
	public final Configuration getConfiguration() {
		return new Configuration(
				context,
				appIdentification,
				serverUrl,
				serverCredentials);
	}
}
