package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.UploadPhotoResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * provides methods for getting data and status information contained in upload photo result
 */
public final class UploadPhotoResult implements IResult {
    /**
     * Stays UNKNOWN_ERROR when the object is built by the no-argument constructor and never
     * initialised.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    /**
     * Empty rather than null so callers can iterate without a check when no thumbnails are
     * returned.
     */
    private String[] thumbnails = new String[0];

    /**
     * used by gson
     */
    public UploadPhotoResult() {
    }

    /**
     * Creates result from string coming from server
     *
     * @param result_string - string coming from server
     */
    public UploadPhotoResult(String result_string) {
        init_from_string(result_string);
    }

    @Override
    public void init_from_string(String response) {
        // deserializing using specific json object before creating result

        UploadPhotoResponseJson temp_obj = new Gson().fromJson(response, UploadPhotoResponseJson.class);
        String responseCode = temp_obj.getResponseCode();
        // Thumbnails are taken only on OK; on any other code they keep their previous value.
        if (responseCode.equals("OK")) {
            responseResult = ResponseResult.OK;

            UploadPhotoResponseJson.Response response_obj = temp_obj.getResponse();
            if (response_obj != null)
                thumbnails = response_obj.getThumbnails();
        } else {
            try {
                // Non-OK codes are matched to enum constants by exact name, so the server code
                // must equal a constant's spelling; any other code becomes UNKNOWN_ERROR.
                responseResult = ResponseResult.valueOf(responseCode);
            } catch (IllegalArgumentException e) {
                // in case valueOf() fails
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        }
    }

    /**
     * Returns status code coming from the server
     *
     * @return status code
     */
    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    /**
     * Returns results coming from server json object in case response indicates that uploading
     * file was successful
     *
     * @return - thumbnails
     */
    public final String[] getThumbnails() {
        return thumbnails;
    }

    /**
     * Possible response codes, which can be returned by the server
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        NO_SESSION,
        SESSION_INVALID,
        SESSION_EXPIRED,
        OK,
        FAILURE,
        LOCATION_NOT_ALLOWED
    }
}
