/*
 * Maps the JSON reply of a photo-removal call onto a ResponseResult by matching its response code
 * against the enum constant names.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.UpdatePhotoDescriptionResponseJson;
import de.cyrilin.app.golocalsdk.internals.http_service.IResult;

/**
 * This class models the result object of a 'RemovePhoto' api call
 */
public final class RemovePhotoResult implements IResult {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        IMAGE_DELETED,
        WRONG_USER,
        NO_MEDIAID,
        IMAGE_NOT_FOUND
    }

    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;

    public RemovePhotoResult() {}

    public RemovePhotoResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        // Only the response code of the parsed reply is used; nothing else from it is kept.
        UpdatePhotoDescriptionResponseJson responseJson = (new Gson()).fromJson(jsonString, UpdatePhotoDescriptionResponseJson.class);
        final String responseCode = responseJson.getResponseCode();

        try {
            // valueOf needs an exact, case-sensitive constant name: IMAGE_DELETED maps directly,
            // while text such as image_deleted throws and becomes UNKNOWN_ERROR.
            responseResult = ResponseResult.valueOf(responseCode);
        } catch (IllegalArgumentException e) {
            responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }
}
