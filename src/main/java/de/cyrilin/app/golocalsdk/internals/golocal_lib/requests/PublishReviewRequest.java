/*
 * Builds the parameters for publishing a review of an existing location by a user with a session
 * key, and wraps the response in a typed result. Setters fill the fields. get_parameters then
 * reads them into a list that starts with publish set to true, adds the app's coop id, the session
 * key, the location, stars and text, and ends with the comma-joined keywords as tags.
 * get_search_page gives the page path and get_result converts the response text; all fields start
 * non-null.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class PublishReviewRequest implements IRequest<PublishReviewResult> {

    private AppIdentification appIdentification = new AppIdentification();

    public final AppIdentification getAppIdentification() {
        return this.appIdentification;
    }

    public final void setAppIdentification(AppIdentification appIdentification) {
        this.appIdentification = appIdentification;
    }

    /**
     * Identifies the user, in place of the user id that the unadmitted variants send.
     */
    private String sessionKey = "";

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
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
     * Internal list, copied on set and on get, so outside changes never reach the sent tags.
     */
    private java.util.List<String> keywords = new java.util.ArrayList<String>();

    public final java.util.List<String> getKeywords() {
        return new java.util.ArrayList<String>(this.keywords);
    }

    /**
     * Replaces the whole list; an empty list leads to an empty tags value, which is still sent.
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
        return "addReviewDraft/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        // Sent first and always as the literal "true"; no setter changes it.
        params.add(new Parameter("publish", "true"));
        params.add(new Parameter("coop", appIdentification.appId()));
        params.add(new Parameter("sessionKey", sessionKey));
        params.add(new Parameter("locationId", locationId));
        // Decimal text of the count, for example 5 becomes "5"; the range is not checked.
        params.add(new Parameter("stars", java.lang.Integer.toString(starsCount)));
        params.add(new Parameter("text", text));
        {
            // A comma goes before every keyword except the first, so ["a","b"] yields "a,b"; a
            // null element shows up as the text null.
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
    public PublishReviewResult get_result(String resultString) {
        // The response string is passed on unchanged; no parsing happens here.
        return new PublishReviewResult(resultString);
    }
}
