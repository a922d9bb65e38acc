/*
 * Callbacks that report an init error with its message, a successful init, and an uninit.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

public interface ApiInitListener {

	public void onApiInitError(ApiError apiError, String errorMsg);

	public void onApiInitialized();
	
	public void onApiUninitialized();
}
