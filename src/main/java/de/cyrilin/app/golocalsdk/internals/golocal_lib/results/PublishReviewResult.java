/*
 * Turns the JSON body of a review-publish reply into a ResponseResult and keeps the parsed reply
 * so the review draft id can be read afterwards. init_from_string runs from the string constructor
 * or directly on an empty instance. It parses the text with Gson, then maps the textual response
 * code onto the enum, and the getters only read what the last call stored.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.results;

import com.google.gson.Gson;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.responses.json_objects.PublishReviewResponseJson;

import java.util.List;

public final class PublishReviewResult implements IResultWithDraftId {

    public enum ResponseResult {
        UNKNOWN_ERROR,
        SERVER_ERROR,
        INVALID_KEY,
        EXPIRED_KEY,
        OK,
        NO_SESSION,
        MISSING_LOCATION_ID,
        MISSING_REVIEW_STARS_COUNT,
        MISSING_REVIEW_TEXT,
        LOCATION_NOT_ALLOWED
    }

    /**
     * Stays UNKNOWN_ERROR until init_from_string sets it, so an instance built with the
     * no-argument constructor reports an unknown error.
     */
    private ResponseResult responseResult = ResponseResult.UNKNOWN_ERROR;
    private PublishReviewResponseJson publishReviewResponseJson = new PublishReviewResponseJson();
    private final Gson _gson = new Gson();

    public PublishReviewResult() {}

    public PublishReviewResult(String jsonString) {
        init_from_string(jsonString);
    }

    @Override
    public void init_from_string(String jsonString) {
        // The parsed reply replaces the default object, and getReviewDraftId later reads from it.
        publishReviewResponseJson = _gson.fromJson(jsonString, PublishReviewResponseJson.class);

        if (publishReviewResponseJson.getResponseCode().equals("OK")) {
            this.responseResult = ResponseResult.OK;
        } else if (publishReviewResponseJson.getResponseCode().equals("NO_SESSION") || publishReviewResponseJson.getResponseCode().equals("SESSION_INVALID") || publishReviewResponseJson.getResponseCode().equals("SESSION_EXPIRED")) {
            this.responseResult = ResponseResult.NO_SESSION;
        } else if (publishReviewResponseJson.getResponseCode().equals("INPUT")) {
            // For an INPUT code only the first entry of the error list decides the result, and
            // later entries are ignored.
            final List<PublishReviewResponseJson.Response.InputError> errors = publishReviewResponseJson.getResponse().getErrors();
            if (errors.size() > 0) {
                final PublishReviewResponseJson.Response.InputError e = errors.get(0);

                // The entry's fields are tested in a fixed order, location id, stars, text,
                // location, and the first match wins: an entry with STARS and TEXT both MANDATORY
                // but LOCATIONID not yields MISSING_REVIEW_STARS_COUNT.
                if (e.getLOCATIONID().equals("MANDATORY")) {
                    this.responseResult = ResponseResult.MISSING_LOCATION_ID;

                } else if (e.getSTARS().equals("MANDATORY")) {
                    this.responseResult = ResponseResult.MISSING_REVIEW_STARS_COUNT;

                } else if (e.getTEXT().equals("MANDATORY")) {
                    this.responseResult = ResponseResult.MISSING_REVIEW_TEXT;

                } else if (e.getLOCATION().equals("NOT_ALLOWED")) {
                    this.responseResult = ResponseResult.LOCATION_NOT_ALLOWED;
                } else {
                    this.responseResult = ResponseResult.UNKNOWN_ERROR;
                }
            } else {
                this.responseResult = ResponseResult.UNKNOWN_ERROR;
            }
        } else if (publishReviewResponseJson.getResponseCode().equals("SERVER-ERROR")) {
            this.responseResult = ResponseResult.SERVER_ERROR;
        } else if (publishReviewResponseJson.getResponseCode().equals("INVALID_KEY")) {
            this.responseResult = ResponseResult.INVALID_KEY;
        } else if (publishReviewResponseJson.getResponseCode().equals("EXPIRED_KEY")) {
            this.responseResult = ResponseResult.EXPIRED_KEY;
        } else {
            this.responseResult = ResponseResult.UNKNOWN_ERROR;
        }
    }

    public final ResponseResult getResponseResult() {
        return responseResult;
    }

    @Override
    public String getReviewDraftId() {
        return publishReviewResponseJson.getResponse().getReviewDraftId();
    }
}
