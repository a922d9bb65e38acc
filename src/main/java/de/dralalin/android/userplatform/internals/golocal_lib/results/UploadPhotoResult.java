/*
 * Turns the JSON reply of a photo upload into a ResponseResult and, on success, into a list of
 * thumbnail strings. An OK code is handled first so the thumbnails can be taken from the response
 * object. Every other code is matched against the enum constant names.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.UploadPhotoResponseJson;
import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class UploadPhotoResult implements IResult {
	
	public enum ResponseResult {
	    UNKNOWN_ERROR,
	    SERVER_ERROR,
	    NO_SESSION,
	    SESSION_INVALID,
	    SESSION_EXPIRED,
	    OK,
	    FAILURE,
        LOCATION_NOT_ALLOWED
	};


	private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
	/**
	 * Starts as an empty array, so getThumbnails gives no entries when the reply is not OK or
	 * carries no response object.
	 */
	private String[] thumbnails = new String[0];
	
    public UploadPhotoResult()
    {

    }

    public UploadPhotoResult(String parameter)
    {
        init_from_string(parameter);
    }

    public void init_from_string(String parameter) {

        UploadPhotoResponseJson uploadPhotoResponseJson;
        uploadPhotoResponseJson = new Gson().fromJson(parameter, UploadPhotoResponseJson.class);

        String responseCode = uploadPhotoResponseJson.getResponseCode();
    	if (responseCode.equals("OK")) {
    		responseResult = ResponseResult.OK;
    		
    		UploadPhotoResponseJson.Response response = uploadPhotoResponseJson.getResponse();
    		// A missing response object leaves thumbnails unchanged, which is an empty array on a
    		// fresh instance.
    		if(response != null) thumbnails = response.getThumbnails();
    		
    	} else{
            try {
                // An exact, case-sensitive match on constant names is required. For example,
                // "SESSION_EXPIRED" maps directly, while an unlisted code throws
                // IllegalArgumentException and becomes UNKNOWN_ERROR.
                responseResult = ResponseResult.valueOf(responseCode);
            } catch (IllegalArgumentException e) {
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }
    }

	public final ResponseResult getResponseResult() {
		return responseResult;
	}
	
	public final String[] getThumbnails(){
		return thumbnails;
	}
}
