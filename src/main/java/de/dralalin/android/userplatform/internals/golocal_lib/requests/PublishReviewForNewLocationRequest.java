/*
 * Sends a review (star count and text) for a location that does not exist yet, with the location's
 * address and contact details and editorial data, on behalf of a user identified by a session key.
 * A caller fills the fields through the setters and then hands the request to the IRequest
 * machinery. That machinery reads the page name from get_search_page and the form fields from
 * get_parameters, and turns the response text into a result through get_result. The parameters are
 * read from the fields at the moment get_parameters runs, so every setter call must come before
 * it.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.NewLocation;
import de.dralalin.android.userplatform.NewLocationEditorialInfo;
import de.dralalin.android.userplatform.internals.golocal_lib.results.PublishReviewForNewLocationResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNewLocationRequest extends IRequest<PublishReviewForNewLocationResult>{

    public PublishReviewForNewLocationRequest(
            Configuration theConfiguration) {
        super(theConfiguration);
    }

    /**
     * Supplies the "coop" value; if the setter stores null here, get_parameters throws a
     * NullPointerException at appId().
     */
    private AppIdentification appIdentification = new AppIdentification();
    private String sessionKey = "";
    private NewLocation newLocation = new NewLocation();
    private NewLocationEditorialInfo newLocationEditorialInfo = new NewLocationEditorialInfo();
    private String text = "";
    /**
     * No range is enforced; the value is sent as its decimal string, so 5 becomes "5" and -1
     * becomes "-1".
     */
    private int starsCount = 0;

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

    public final NewLocation getNewLocation() {
        return newLocation;
    }
    /**
     * Stores the reference, not a copy, so later changes to the same NewLocation object show up in
     * the next get_parameters call.
     */
    public final void setNewLocation(NewLocation theValue) {
        newLocation = theValue;
    }

    public final NewLocationEditorialInfo getNewLocationEditorialInfo() {
        return newLocationEditorialInfo;
    }
    public final void setNewLocationEditorialInfo(NewLocationEditorialInfo theValue) {
        newLocationEditorialInfo = theValue;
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

    @Override
    public String get_search_page() {
        // Page name only; the not-validated-user variant differs here by using
        // "fallbackLinkUnadmitted/" and by sending a user id instead of a session key.
        return "fallbackLink/";
    }

    @Override
    public List<Parameter> get_parameters() {

        // A new list is built on each call, in a fixed order: identification, location fields,
        // editorial data, then rating and text.
        List<Parameter> result = new ArrayList<Parameter>();

        result.add(new Parameter("coop", appIdentification.appId()));
        result.add(new Parameter("sessionKey", sessionKey));

        // Each location getter is called at request-building time, and the object is sent field by
        // field rather than as one value.
        result.add(new Parameter("name", newLocation.getName()));
        result.add(new Parameter("street", newLocation.getStreet()));
        result.add(new Parameter("housenumber", newLocation.getHouseNumber()));
        result.add(new Parameter("zipcode", newLocation.getZipCode()));
        result.add(new Parameter("locality", newLocation.getCity()));
        result.add(new Parameter("telareacode", newLocation.getPhoneAreaCode()));
        result.add(new Parameter("faxareacode", newLocation.getFaxAreaCode()));
        result.add(new Parameter("mobareacode", newLocation.getMobilePhoneAreaCode()));
        result.add(new Parameter("telnumber", newLocation.getPhoneNumber()));
        result.add(new Parameter("faxnumber", newLocation.getFaxNumber()));
        result.add(new Parameter("mobnumber", newLocation.getMobilePhoneNumber()));
        result.add(new Parameter("email", newLocation.getEmail()));
        result.add(new Parameter("url", newLocation.getWebSite()));
        result.add(new Parameter("categorytext", newLocation.getCategory()));
        result.add(new Parameter("comment", newLocation.getComment()));

        // The four editorial values travel under the parameter names written here, exactly as
        // given.
        result.add(new Parameter("verlagsNr", newLocationEditorialInfo.editorNumber()));
        result.add(new Parameter("verlagsId", newLocationEditorialInfo.editorId()));
        result.add(new Parameter("buabNr", newLocationEditorialInfo.bookPartNumber()));
        result.add(new Parameter("varId", newLocationEditorialInfo.productLineId()));

        result.add(new Parameter("stars", Integer.toString(starsCount)));
        result.add(new Parameter("text", text));

        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // No file parts are sent; this returns null rather than an empty list, matching is_upload
        // returning false.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public PublishReviewForNewLocationResult get_result(String result_page) {
        // The raw response text is handed unparsed to the result type.
        return new PublishReviewForNewLocationResult(result_page);
    }
}
