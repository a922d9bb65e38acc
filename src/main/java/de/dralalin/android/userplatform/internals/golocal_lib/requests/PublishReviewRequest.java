/*
 * Publishes a review with stars, text and comma-joined keywords for an existing location
 * identified by locationId, for a user identified by session key. A caller configures it through
 * the setters, then the IRequest overrides supply the page name, the form parameters and the
 * result wrapper. get_parameters reads the current field values when called, so all setters must
 * run first. The keyword list is kept private by copying it both in and out.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.PublishReviewResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewRequest extends IRequest<PublishReviewResult> {

    public PublishReviewRequest(
            Configuration theConfiguration) {
        super(theConfiguration);
    }

    private AppIdentification appIdentification = new AppIdentification();
    private String sessionKey = "";
    private String locationId = "";
    private String text = "";
    private int starsCount = 0;

    /**
     * The only keyword storage; setKeywords refills it and getKeywords hands out a copy.
     */
    private List<String> keywords = new ArrayList<String>();

    public final AppIdentification getAppIdentification() {
        return appIdentification;
    }
    public final void setAppIdentification(AppIdentification theValue) {
        appIdentification = theValue;
    }

    public final String getSessionKey() {
        return sessionKey;
    }
    public final void setSessionKey(String theValue) {
        sessionKey = theValue;
    }

    public final String getLocationId() {
        return locationId;
    }
    public final void setLocationId(String theValue) {
        locationId = theValue;
    }

    public final String getText()
    {
        return text;
    }
    public final void setText(String theValue)
    {
        text = theValue;
    }

    public final int getStarsCount()
    {
        return starsCount;
    }
    public final void setStarsCount(int theValue)
    {
        starsCount = theValue;
    }

    public final List<String> getKeywords()
    {
        // A defensive copy; editing the returned list leaves the request unchanged.
        return new ArrayList<String>(keywords);
    }
    public final void setKeywords(List<String> theValue)
    {
        // Clearing first makes this a full replacement. A null argument empties the list and then
        // throws a NullPointerException inside addAll.
        keywords.clear();
        keywords.addAll(theValue);
    }

    @Override
    public String get_search_page() {
        return "addReviewDraft/";
    }

    @Override
    public List<Parameter> get_parameters() {

        List<Parameter> result = new ArrayList<Parameter>();

        // The constant "publish" flag is always the first parameter; the not-validated variant
        // omits it.
        result.add(new Parameter("publish", "true"));

        // The app id comes from appIdentification, so that field must not be null here.
        result.add(new Parameter("coop", appIdentification.appId()));
        result.add(new Parameter("sessionKey", sessionKey));
        result.add(new Parameter("locationId", locationId));

        // Sent as a decimal string with no bounds check; 4 becomes "4".
        result.add(new Parameter("stars", Integer.toString(starsCount)));
        result.add(new Parameter("text", text));

        // Commas are placed only between entries: ["a", "b", "c"] gives "a,b,c", one keyword gives
        // just that keyword, and no keywords give an empty "tags" value.
        StringBuilder listParameter = new StringBuilder();
        for (int i = 0; i < keywords.size(); i++) {
            if (i == 0) {
                listParameter.append(keywords.get(i));
            } else {
                listParameter.append("," + keywords.get(i));
            }
        }

        result.add(new Parameter("tags", listParameter.toString()));

        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // Null signals that no streamed parts exist; is_upload agrees by returning false.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public PublishReviewResult get_result(String result_page) {
        return new PublishReviewResult(result_page);
    }
}
