/*
 * Sends a review with stars, text and comma-joined keywords for an existing location identified by
 * locationId, on behalf of a user given by user id. The setters fill the fields, and
 * get_parameters then reads them in one pass to build the form. The page name and the result
 * wrapper come from the other overrides. The keyword list is owned by the request: it is copied in
 * and copied out, so a caller never holds the internal list.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.PublishReviewForNotValidatedUserResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNotValidatedUserRequest extends IRequest<PublishReviewForNotValidatedUserResult> {

    public PublishReviewForNotValidatedUserRequest(
            Configuration theConfiguration) {
        super(theConfiguration);
    }

    private AppIdentification appIdentification = new AppIdentification();
    private String userId = "";
    private String locationId = "";
    private String text = "";
    private int starsCount = 0;

    /**
     * Mutated only through setKeywords, which replaces its contents; the field itself is never
     * reassigned.
     */
    private List<String> keywords = new ArrayList<String>();

    public final AppIdentification getAppIdentification() {
        return appIdentification;
    }
    public final void setAppIdentification(AppIdentification theValue) {
        appIdentification = theValue;
    }

    public final String getUserId() {
        return userId;
    }
    /**
     * The setter, named setUesrId, fills the userId that is sent as "loggedInUserId".
     */
    public final void setUesrId(String theValue) {
        userId = theValue;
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
        // Returns a copy, so changes a caller makes to the result do not reach the request.
        return new ArrayList<String>(keywords);
    }
    public final void setKeywords(List<String> theValue)
    {
        // The old contents are cleared before the new ones are copied in, so the call replaces the
        // keywords rather than appending to them. Passing null makes addAll throw a
        // NullPointerException after the list has already been emptied.
        keywords.clear();
        keywords.addAll(theValue);
    }

    @Override
    public String get_search_page() {
        // The page name differs from PublishReviewRequest's "addReviewDraft/"; this request also
        // sends no "publish" flag.
        return "addReviewDraftUnadmitted/";
    }

    @Override
    public List<Parameter> get_parameters() {

        List<Parameter> result = new ArrayList<Parameter>();

        result.add(new Parameter("coop", appIdentification.appId()));
        result.add(new Parameter("loggedInUserId", userId));
        result.add(new Parameter("locationId", locationId));

        result.add(new Parameter("stars", Integer.toString(starsCount)));
        result.add(new Parameter("text", text));

        // Joins keywords with commas and no spaces: ["pizza", "cheap"] gives "pizza,cheap", and an
        // empty list gives "", which is still sent as "tags". A keyword that itself contains a
        // comma is passed through unchanged.
        StringBuilder listParameter = new StringBuilder();
        for(int i = 0; i < keywords.size(); i++)
        {
            if(i == 0) {
                listParameter.append(keywords.get(i));
            }
            else {
                listParameter.append("," + keywords.get(i));
            }
        }

        result.add(new Parameter("tags", listParameter.toString()));

        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // Returns null; the request has no streamed parts.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public PublishReviewForNotValidatedUserResult get_result(String result_page) {
        return new PublishReviewForNotValidatedUserResult(result_page);
    }
}
