/*
 * Publishes changes to an existing review draft identified by its id, using a session key, and
 * wraps the response in a typed result. Setters fill the fields, and get_parameters reads them
 * into six named strings that start with publish set to true and end with the comma-joined
 * keywords as tags. get_result converts the response text. The keyword list is copied both into
 * and out of the request.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.UpdatePublishedReviewResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class UpdatePublishedReviewRequest implements IRequest<UpdatePublishedReviewResult> {

    private String sessionKey = "";

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Sent under the name reviewDraftId.
     */
    private String reviewId = "";

    public final String getReviewId() {
        return this.reviewId;
    }

    public final void setReviewId(String reviewId) {
        this.reviewId = reviewId;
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
     * Internal list: setKeywords clears it and copies the given elements in, and getKeywords hands
     * out a copy, so callers never share it.
     */
    private java.util.List<String> keywords = new java.util.ArrayList<String>();

    public final java.util.List<String> getKeywords() {
        return new java.util.ArrayList<String>(this.keywords);
    }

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
        return "updateReviewDraft/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        // Always the literal "true" and always first in the list; no setter changes it.
        params.add(new Parameter("publish", "true"));
        params.add(new Parameter("sessionKey", sessionKey));
        params.add(new Parameter("reviewDraftId", reviewId));
        // A value of 3 becomes "3"; there is no range check, so the default 0 goes out as "0".
        params.add(new Parameter("stars", java.lang.Integer.toString(starsCount)));
        params.add(new Parameter("text", text));
        {
            // Same joining as in the publish requests: ["x"] gives "x", ["x","y"] gives "x,y", and
            // no keywords give an empty tags value that is still sent.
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
    public UpdatePublishedReviewResult get_result(String resultString) {
        // The response string is handed unchanged to the result constructor.
        return new UpdatePublishedReviewResult(resultString);
    }
}
