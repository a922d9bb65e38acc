/*
 * Sends a review together with the details of a location that does not exist yet, for a user who
 * is given by user id rather than by session key. A caller sets the fields through the setters,
 * then the IRequest machinery takes the page name, the form parameters and the result wrapper from
 * the overrides. get_parameters reads the fields only when it is called, so all setters must run
 * first. Unset fields keep their defaults: empty strings, zero stars and freshly built NewLocation
 * and NewLocationEditorialInfo objects. As a result, an unset request still yields every
 * parameter.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.NewLocation;
import de.dralalin.android.userplatform.NewLocationEditorialInfo;
import de.dralalin.android.userplatform.internals.golocal_lib.results.PublishReviewForNotValidatedUserForNewLocationResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class PublishReviewForNotValidatedUserForNewLocationRequest extends IRequest<PublishReviewForNotValidatedUserForNewLocationResult>{

    public PublishReviewForNotValidatedUserForNewLocationRequest(
            Configuration theConfiguration) {
        super(theConfiguration);
    }

    private AppIdentification appIdentification = new AppIdentification();
    /**
     * Sent as "loggedInUserId" in place of the session key used by
     * PublishReviewForNewLocationRequest.
     */
    private String userId = "";
    private NewLocation newLocation = new NewLocation();
    private NewLocationEditorialInfo newLocationEditorialInfo = new NewLocationEditorialInfo();
    private String text = "";
    private int starsCount = 0;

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
     * This setter, spelled setUesrId, is the only way to assign userId; getUserId reads the same
     * field.
     */
    public final void setUesrId(String theValue) {
        userId = theValue;
    }

    public final NewLocation getNewLocation() {
        return newLocation;
    }
    /**
     * The reference is kept as given, so edits made to the object after this call still affect the
     * parameters.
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
        // The page differs from the session-based variant's "fallbackLink/"; the location
        // parameters that follow are the same.
        return "fallbackLinkUnadmitted/";
    }

    @Override
    public List<Parameter> get_parameters() {

        // A fresh list is assembled on every call, so the result always mirrors the current field
        // values.
        List<Parameter> result = new ArrayList<Parameter>();

        result.add(new Parameter("coop", appIdentification.appId()));
        // The second entry identifies the user by id; a null userId is passed into the Parameter
        // as it stands.
        result.add(new Parameter("loggedInUserId", userId));

        // Fifteen location values are read from the NewLocation object. If the setter stored null
        // there, the first getter call throws a NullPointerException.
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

        // The editorial values are sent as returned, under the parameter names given here.
        result.add(new Parameter("verlagsNr", newLocationEditorialInfo.editorNumber()));
        result.add(new Parameter("verlagsId", newLocationEditorialInfo.editorId()));
        result.add(new Parameter("buabNr", newLocationEditorialInfo.bookPartNumber()));
        result.add(new Parameter("varId", newLocationEditorialInfo.productLineId()));

        // The star count is turned into text without a range check, so 3 is sent as "3".
        result.add(new Parameter("stars", Integer.toString(starsCount)));
        result.add(new Parameter("text", text));

        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // Null instead of an empty list: this request carries no streamed data.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public PublishReviewForNotValidatedUserForNewLocationResult get_result(String result_page) {
        // Wraps the response body; any interpretation happens in the result class.
        return new PublishReviewForNotValidatedUserForNewLocationResult(result_page);
    }

}
