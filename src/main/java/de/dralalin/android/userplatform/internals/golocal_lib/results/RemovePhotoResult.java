/*
 * Maps the JSON reply of a photo removal onto a ResponseResult by matching the response code
 * against the enum constant names. Only the status is kept.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.UpdatePhotoDescriptionResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class RemovePhotoResult implements IResult
{
	public RemovePhotoResult()
	{
	}

	public RemovePhotoResult(String raw_result) {
		init_from_string(raw_result);
	}

	// Public structures

	public enum ResponseResult
	{
		UNKNOWN_ERROR,
		SERVER_ERROR,

		IMAGE_DELETED,

		WRONG_USER, NO_MEDIAID, IMAGE_NOT_FOUND
	}

	@Override
	public void init_from_string(String raw) {

		// The reply is read with the update-photo-description response shape, and only its
		// response code is used.
		UpdatePhotoDescriptionResponseJson removePhotoResponseJson = new Gson().fromJson(raw, UpdatePhotoDescriptionResponseJson.class);

		String errorCode = removePhotoResponseJson.getResponseCode();

		try {
			// Only an exact name match counts: "IMAGE_NOT_FOUND" gives IMAGE_NOT_FOUND, while any
			// name not in the enum makes valueOf throw and gives UNKNOWN_ERROR.
			responseResult = ResponseResult.valueOf(errorCode);
		} catch( IllegalArgumentException e ) {
			// Response code not known to the enum
			responseResult = ResponseResult.UNKNOWN_ERROR;
		}
	}

	public final ResponseResult getResponseResult()
	{
		return responseResult;
	}

	// Private data
	private ResponseResult responseResult;

	{
		responseResult = ResponseResult.UNKNOWN_ERROR;
	}
}
