/*
 * Converts the JSON reply of a photo-description update into a ResponseResult. The response code
 * is matched against the enum constant names, and getResponseResult reads the stored value back.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.UpdatePhotoDescriptionResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class UpdatePhotoDescriptionResult implements IResult {

	public enum ResponseResult {
		UNKNOWN_ERROR,
		SERVER_ERROR,
		NO_SESSION,
		SESSION_INVALID,
		SESSION_EXPIRED,
		IMAGE_DESCRIPTION_CHANGED,
		WRONG_USER,
		NO_MEDIAID,
		IMAGE_NOT_FOUND
	}

	private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    public UpdatePhotoDescriptionResult() {

	}

	public UpdatePhotoDescriptionResult(String parameter) {
		init_from_string(parameter);
	}

	public void init_from_string(String parameter) {

        UpdatePhotoDescriptionResponseJson updatePhotoDescriptionResponseJson;
        updatePhotoDescriptionResponseJson = new Gson().fromJson(parameter, UpdatePhotoDescriptionResponseJson.class);

        String responseCode = updatePhotoDescriptionResponseJson.getResponseCode();
		try {
			// valueOf needs the exact, case-sensitive constant name. "IMAGE_DESCRIPTION_CHANGED"
			// maps directly, while a hyphenated "SERVER-ERROR" is not a constant name and so
			// becomes UNKNOWN_ERROR.
			responseResult = ResponseResult.valueOf(responseCode);
		} catch (IllegalArgumentException e) {
			responseResult = ResponseResult.UNKNOWN_ERROR;
		}
	}

	public final ResponseResult getResponseResult() {
		return responseResult;
	}
}
