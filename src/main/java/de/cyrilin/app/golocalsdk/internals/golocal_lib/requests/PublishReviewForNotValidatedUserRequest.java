/*
 * Builds the parameters for adding a review to an existing location for a user known only by user
 * id, and wraps the response in a typed result. Setters fill the fields, and get_parameters reads
 * them at call time into a list of named strings that ends with a comma-joined tags value.
 * get_search_page names the page and get_result converts the response text. All fields start
 * non-null, and the keyword list is copied both in and out, so callers never hold the internal
 * list.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNotValidatedUserResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class PublishReviewForNotValidatedUserRequest implements IRequest<PublishReviewForNotValidatedUserResult> {

    private AppIdentification appIdentification = new AppIdentification();

    public final AppIdentification getAppIdentification() {
        return this.appIdentification;
    }

    public final void setAppIdentification(AppIdentification appIdentification) {
        this.appIdentification = appIdentification;
    }

    private String userId = "";

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Stores the value sent as loggedInUserId.
     */
    public final void setUesrId(String userId) {
        this.userId = userId;
    }

    private String locationId = "";

    public final String getLocationId() {
        return this.locationId;
    }

    public final void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    private String text = "";

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    private int starsCount = 0;

    public final int getStarsCount() {
        return this.starsCount;
    }

    public final void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    /**
     * Owned by this request: setKeywords copies the given elements in and getKeywords returns a
     * fresh copy, so later edits to either caller list do not change what is sent.
     */
    private java.util.List<String> keywords = new java.util.ArrayList<String>();

    public final java.util.List<String> getKeywords() {
        return new java.util.ArrayList<String>(this.keywords);
    }

    /**
     * Clears before copying, so each call replaces the list rather than appending to it; passing
     * null throws from addAll after the list has already been emptied.
     */
    public final void setKeywords(java.util.List<String> values) {
        this.keywords.clear();
        this.keywords.addAll(values);
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "addReviewDraftUnadmitted/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        // Always produces six parameters in this order: coop, loggedInUserId, locationId, stars,
        // text and tags; stars go out as decimal text with no range check.
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        params.add(new Parameter("coop", appIdentification.appId()));
        params.add(new Parameter("loggedInUserId", userId));
        params.add(new Parameter("locationId", locationId));
        params.add(new Parameter("stars", java.lang.Integer.toString(starsCount)));
        params.add(new Parameter("text", text));
        {
            // Joins keywords with commas and no spaces, for example ["cafe","quiet","wifi"] gives
            // "cafe,quiet,wifi" and a single keyword gives just that word; an empty list still
            // sends tags as an empty string.
            StringBuilder value = new StringBuilder();
            for (int index = 0; index < keywords.size(); ++index) {
                if (index == 0) {
                    value.append(keywords.get(index));
                } else {
                    value.append("," + keywords.get(index));
                }
            }
            params.add(new Parameter("tags", value.toString()));
        }
        return params;
    }

    @Override
    public PublishReviewForNotValidatedUserResult get_result(String resultString) {
        // The response string is handed unchanged to the result constructor.
        return new PublishReviewForNotValidatedUserResult(resultString);
    }
}
