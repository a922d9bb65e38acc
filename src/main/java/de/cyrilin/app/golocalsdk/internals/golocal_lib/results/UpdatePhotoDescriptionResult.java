/*
 * Maps the JSON reply of a photo-description update onto a ResponseResult by using the response
 * code as an enum constant name.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.UpdatePhotoDescriptionResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * This class models the result object of a 'UpdatePhotoDescription' api call
 */
public final class UpdatePhotoDescriptionResult implements IResult {

    /**
     * Unlike the publish-review result, the three session codes stay separate constants here.
     */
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

    /**
     * Stays UNKNOWN_ERROR until a reply has been read.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    public UpdatePhotoDescriptionResult() {}

    public UpdatePhotoDescriptionResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        UpdatePhotoDescriptionResponseJson responseJson = (new Gson()).fromJson(jsonString, UpdatePhotoDescriptionResponseJson.class);

        final String responseCode = responseJson.getResponseCode();

        try {
            // The code must equal a constant name exactly. SESSION_EXPIRED maps as is, while
            // lowercase session_expired throws IllegalArgumentException and becomes UNKNOWN_ERROR.
            responseResult = ResponseResult.valueOf(responseCode);
        } catch (IllegalArgumentException e) {
            responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }
}
