/*
 * Holds an app's identifier, API key and API version as three strings fixed at construction; the
 * shorter constructors fill every value they are not given with an empty string, never null.
 */
package de.cyrilin.app.golocalsdk;

/**
 * Informations about the app used with the SDK.
 * 
 */
public final class AppIdentification {

	private final String appId;
	private final String appAPIKey;
	private final String appAPIVer;

	public AppIdentification() {
		this("", "", "");
	}

	public AppIdentification(String appId) {
		this(appId, "", "");
	}

	public AppIdentification(String appId, String appAPIKey, String appAPIVer) {
		this.appId = appId;
		this.appAPIKey = appAPIKey;
		this.appAPIVer = appAPIVer;
	}

	public final String appId() {
		return appId;
	}

	public final String appAPIKey() {
		return appAPIKey;
	}

	public final String appAPIVer() {
		return appAPIVer;
	}

}
