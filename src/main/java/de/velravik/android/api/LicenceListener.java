/*
 * Receives licence events registered through Licence.registerLicenceListener: an automatic update,
 * or invalidation together with its ApiError reason.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

public interface LicenceListener {

	/**
	 * The current licence automatically has been updated.
	 */
	public void licenceChanged();

	/**
	 * The current licence has been marked as invalid.
	 * 
	 * @param apiError The reason apiError error.
	 */
	public void licenceIsInvalid(ApiError apiError);
}
