/*
 * Interprets the JSON reply to an update of an already published review. init_from_string parses
 * it with Gson into an UpdateReviewResponseJson and keeps that object. It maps the response code
 * onto ResponseResult, and for an INPUT code it uses the first input error. getReviewDraftId reads
 * the draft id from the same kept reply.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.golocal_lib.responses.json_objects.UpdateReviewResponseJson;

import java.util.List;

public final class UpdatePublishedReviewResult implements IResultWithDraftId {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        REVIEW_NOT_FOUND,
        LOCATION_NOT_ALLOWED
    }

    ;

    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private UpdateReviewResponseJson updateReviewResponseJson = new UpdateReviewResponseJson();
    private final Gson _gson = new Gson();

    public UpdatePublishedReviewResult()
    {

    }

    public UpdatePublishedReviewResult(String parameter)
    {
        init_from_string(parameter);
    }

    public void init_from_string(String parameter) {
        updateReviewResponseJson = _gson.fromJson(parameter, UpdateReviewResponseJson.class);


        // Codes compare case-sensitively, and the branches test the single parsed code in order.
        // The server-error code is matched in its hyphenated spelling.
        if (updateReviewResponseJson.getResponseCode().equals("OK")) { //$NON-NLS-1$
            responseResult = ResponseResult.OK;
        } else if (updateReviewResponseJson.getResponseCode().equals("INPUT")) {

            UpdateReviewResponseJson.Response.InputError error;
            List<UpdateReviewResponseJson.Response.InputError> errors = updateReviewResponseJson.getResponse().getErrors();
            // Only the first error counts. A REVIEW value of REVIEW_NOT_FOUND is checked before a
            // LOCATION value of NOT_ALLOWED, and an empty list or any other values give
            // UNKNOWN_ERROR.
            if (errors.size() > 0) {
                error = errors.get(0);
                if (error.getREVIEW().equals("REVIEW_NOT_FOUND")) { //$NON-NLS-1$
                    responseResult = ResponseResult.REVIEW_NOT_FOUND;
                } else if (error.getLOCATION().equals("NOT_ALLOWED")) { //$NON-NLS-1$
                    responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
                } else {
                    responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            } else {
                responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        } else if (updateReviewResponseJson.getResponseCode().equals("SERVER-ERROR")) { //$NON-NLS-1$
            responseResult = ResponseResult.SERVER_ERROR;
        } else if (updateReviewResponseJson.getResponseCode().equals("INVALID_KEY")) { //$NON-NLS-1$
            responseResult = ResponseResult.INVALID_KEY;
        } else if (updateReviewResponseJson.getResponseCode().equals("EXPIRED_KEY")) { //$NON-NLS-1$
            responseResult = ResponseResult.EXPIRED_KEY;
        } else {
            responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }


    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    /**
     * Reads from the last parsed reply, whatever its response code was, so it depends on
     * init_from_string having run.
     */
    public String getReviewDraftId(){
        return updateReviewResponseJson.getResponse().getReviewDraftId();
    }
}
