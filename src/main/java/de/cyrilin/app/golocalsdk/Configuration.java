/*
 * Holds the context, app identification, server URL and server credentials fixed at construction
 * and returns them through accessors. ConfigurationBuilder is the shown code that creates it.
 */
package de.cyrilin.app.golocalsdk;

import android.content.Context;

/**
 * Immutable structure holding all needed configuration parameters.
 *
 */
public final class Configuration {
	private final Context context;
	private final AppIdentification appIdentification;
	private final String serverUrl;
	private final Credentials serverCredentials;

	public Configuration(Context context, AppIdentification appIdentification,
				  String serverUrl, Credentials serverCredentials) {
		// Arguments are stored unchecked, so a null passed in comes back unchanged from the
		// matching accessor.
		this.context = context;
		this.appIdentification = appIdentification;
		this.serverUrl = serverUrl;
		this.serverCredentials = serverCredentials;
	}

	/**
	 * Returns the context exactly as it was passed; nothing here converts it to an application
	 * context.
	 */
	public final Context applicationContext() {
		return this.context;
	}

	public final AppIdentification appIdentification() {
		return this.appIdentification;
	}

	public final String serverUrl() {
		return this.serverUrl;
	}

	public final Credentials serverCredentials() {
		return this.serverCredentials;
	}
}
