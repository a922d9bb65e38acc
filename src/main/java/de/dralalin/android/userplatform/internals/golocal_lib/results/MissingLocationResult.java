/*
 * Parses the JSON reply of a missing-location request into a ResponseResult and, on success, keeps
 * the response payload for getResponseData. Codes other than OK are mapped onto the enum by
 * constant name.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.MissingLocationResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class MissingLocationResult implements IResult
{
	public MissingLocationResult()
	{
	}

	public MissingLocationResult(String raw_result) {
		init_from_string(raw_result);
	}

	// Public structures

	public enum ResponseResult
	{
		UNKNOWN_ERROR,
		SERVER_ERROR,
		NO_SESSION,
		SESSION_INVALID,
		SESSION_EXPIRED,
		OK
	}

	@Override
	public void init_from_string(String raw) {

		MissingLocationResponseJson missingLocationResponseJson = new Gson().fromJson(raw, MissingLocationResponseJson.class);

		String errorCode = missingLocationResponseJson.getResponseCode();

		if (errorCode.equals("OK")) {
			responseResult = ResponseResult.OK;
			response = missingLocationResponseJson.getResponse();
		} else {
			try {
				// A code that exactly names a constant, such as "SESSION_EXPIRED", maps to it; any
				// other name makes valueOf throw and falls back to UNKNOWN_ERROR.
				responseResult = ResponseResult.valueOf(errorCode);
			} catch(IllegalArgumentException e) {
				// Response code not known to the enum
				responseResult = ResponseResult.UNKNOWN_ERROR;
			}
		}
	}

	public final ResponseResult getResponseResult()
	{
		return responseResult;
	}

	public final MissingLocationResponseJson.Response getResponseData() {
		return response;
	}

	// Private data
	private ResponseResult responseResult;
	private MissingLocationResponseJson.Response response;

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
		// A fresh instance returns null from getResponseData; only an OK reply sets the payload.
		response = null;
	}
}
