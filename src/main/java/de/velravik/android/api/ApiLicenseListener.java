/*
 * Callbacks for licence changes, licence errors, and waiting for an online licence.
 */
package de.velravik.android.api;

import de.velravik.android.api.enums.ApiError;

public interface ApiLicenseListener {

	public void onApiLicenseChanged();

	public void onApiLicenseError(ApiError apiError);

	public void onApiLicenseWaiting();
}
