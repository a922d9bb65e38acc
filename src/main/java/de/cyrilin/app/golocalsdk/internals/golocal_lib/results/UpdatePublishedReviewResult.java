/*
 * Parses the server's JSON reply to a published-review update with Gson and maps its response code
 * to a ResponseResult, keeping the parsed object so the draft id can be read later. The string
 * constructor parses at once, while the no-argument one leaves UNKNOWN_ERROR and an empty JSON
 * object until init_from_string is called.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.UpdateReviewResponseJson;

import java.util.List;

public final class UpdatePublishedReviewResult implements IResultWithDraftId {
    /**
     * Stays UNKNOWN_ERROR until init_from_string assigns a mapped code.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private UpdateReviewResponseJson updateReviewResponseJson = new UpdateReviewResponseJson();
    private final Gson _gson = new Gson();

    /**
     * for deserializing
     */
    public UpdatePublishedReviewResult() {
    }

    public UpdatePublishedReviewResult(String result_string) {
        init_from_string(result_string);
    }

    @Override
    public void init_from_string(String response) {
        // Replaces the held JSON object, so getReviewDraftId always answers from the most recent
        // parse.
        updateReviewResponseJson = _gson.fromJson(response, UpdateReviewResponseJson.class);
        if (updateReviewResponseJson.getResponseCode().equals("OK")) {
            responseResult = ResponseResult.OK;
        } else {
            if (updateReviewResponseJson.getResponseCode().equals("INPUT")) {
                List<UpdateReviewResponseJson.Response.InputError> errors = updateReviewResponseJson.getResponse().getErrors();
                // Example: an INPUT reply whose first error has REVIEW "REVIEW_NOT_FOUND" gives
                // REVIEW_NOT_FOUND, while an empty error list gives UNKNOWN_ERROR; errors after
                // the first are never looked at.
                if (errors.size() > 0) {
                    UpdateReviewResponseJson.Response.InputError inputError = errors.get(0);
                    // REVIEW is checked before LOCATION, so an error carrying both markers maps to
                    // REVIEW_NOT_FOUND.
                    if (inputError.getREVIEW().equals("REVIEW_NOT_FOUND"))
                        responseResult = ResponseResult.REVIEW_NOT_FOUND;
                    else {
                        if (inputError.getLOCATION().equals("NOT_ALLOWED")) {
                            responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
                        } else
                            responseResult = ResponseResult.UNKNOWN_ERROR;
                    }
                } else
                    responseResult = ResponseResult.UNKNOWN_ERROR;
            } else { // not input error
                // The server code uses a hyphen, unlike the enum name, so it is matched as a
                // literal; any code other than the five handled ends in UNKNOWN_ERROR.
                if (updateReviewResponseJson.getResponseCode().equals("SERVER-ERROR")) {
                    responseResult = ResponseResult.SERVER_ERROR;
                } else {
                    if (updateReviewResponseJson.getResponseCode().equals("INVALID_KEY")) {
                        responseResult = ResponseResult.INVALID_KEY;
                    } else {
                        if (updateReviewResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
                            responseResult = ResponseResult.EXPIRED_KEY;
                        } else
                            responseResult = ResponseResult.UNKNOWN_ERROR;
                    }
                }
            }
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    @Override
    public String getReviewDraftId() {
        return updateReviewResponseJson.getResponse().getReviewDraftId();
    }

    /**
     * REVIEW_NOT_FOUND and LOCATION_NOT_ALLOWED come only from the first error of an INPUT reply.
     */
    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        REVIEW_NOT_FOUND,
        LOCATION_NOT_ALLOWED
    }
}
