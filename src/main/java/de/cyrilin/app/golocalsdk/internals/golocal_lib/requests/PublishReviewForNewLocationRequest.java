/*
 * Assembles one request that creates a location and publishes a review of it, sent to the
 * "fallbackLink/" page. The location data, editorial info, app identification, session key, review
 * text and star count are set through setters and read only when get_parameters runs. Every field
 * starts with an empty or default-constructed value, so the parameter list can be built before any
 * setter is called. The response text becomes a PublishReviewForNewLocationResult.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.NewLocation;
import de.cyrilin.app.golocalsdk.NewLocationEditorialInfo;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNewLocationResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Create a new location and publish a new review on golocal.
 */
public final class PublishReviewForNewLocationRequest implements IRequest<PublishReviewForNewLocationResult> {

    /**
     * The identification information for the sending application.
     */
    private AppIdentification appIdentification = new AppIdentification();

    /**
     * The session key for the logged in user.
     */
    private String sessionKey = "";

    /**
     * The data of the to be created location.
     */
    private NewLocation newLocation = new NewLocation();

    /**
     * Editorial information for the to be created location.
     */
    private NewLocationEditorialInfo newLocationEditorialInfo = new NewLocationEditorialInfo();

    /**
     * The text for the review of the to be created location.
     */
    private String text = "";

    /**
     * The rating for the review of the to be created location.
     */
    private int starsCount = 0;

    /**
     * Get list parameters for the request.
     */
    public List<Parameter> get_parameters() {
        // Unlike the missing-location request, this always adds all 23 parameters in a fixed
        // order, even when a value is empty. None of the held objects may be null, since their
        // getters are called directly.
        final List<Parameter> parameters = new ArrayList<Parameter>();
        // The coop parameter carries the app id taken from the AppIdentification.
        parameters.add(new Parameter("coop", this.appIdentification.appId()));
        parameters.add(new Parameter("sessionKey", this.sessionKey));
        parameters.add(new Parameter("name", this.newLocation.getName()));
        parameters.add(new Parameter("street", this.newLocation.getStreet()));
        parameters.add(new Parameter("housenumber", this.newLocation.getHouseNumber()));
        parameters.add(new Parameter("zipcode", this.newLocation.getZipCode()));
        parameters.add(new Parameter("locality", this.newLocation.getCity()));
        parameters.add(new Parameter("telareacode", this.newLocation.getPhoneAreaCode()));
        parameters.add(new Parameter("faxareacode", this.newLocation.getFaxAreaCode()));
        parameters.add(new Parameter("mobareacode", this.newLocation.getMobilePhoneAreaCode()));
        parameters.add(new Parameter("telnumber", this.newLocation.getPhoneNumber()));
        parameters.add(new Parameter("faxnumber", this.newLocation.getFaxNumber()));
        parameters.add(new Parameter("mobnumber", this.newLocation.getMobilePhoneNumber()));
        parameters.add(new Parameter("email", this.newLocation.getEmail()));
        parameters.add(new Parameter("url", this.newLocation.getWebSite()));
        // Here the category goes out under the key categorytext, not category.
        parameters.add(new Parameter("categorytext", this.newLocation.getCategory()));
        parameters.add(new Parameter("comment", this.newLocation.getComment()));
        // The four editorial values go out under the keys verlagsNr, verlagsId, buabNr and varId.
        parameters.add(new Parameter("verlagsNr", this.newLocationEditorialInfo.editorNumber()));
        parameters.add(new Parameter("verlagsId", this.newLocationEditorialInfo.editorId()));
        parameters.add(new Parameter("buabNr", this.newLocationEditorialInfo.bookPartNumber()));
        parameters.add(new Parameter("varId", this.newLocationEditorialInfo.productLineId()));
        // The star count is sent as decimal text with no range check; for example 4 becomes "4"
        // and -1 becomes "-1".
        parameters.add(new Parameter("stars", Integer.toString(this.starsCount)));
        parameters.add(new Parameter("text", this.text));
        return parameters;
    }

    /**
     * Create result depending on parameters and response stream.
     *
     * @param responseString String constructed from server response.
     * @return The resulting object.
     */
    public PublishReviewForNewLocationResult get_result(final String responseString) {
        return new PublishReviewForNewLocationResult(responseString);
    }


    /**
     * Returns the held object itself, so changes made to it through this getter show up in the
     * next get_parameters call.
     */
    public final AppIdentification getAppIdentification() {
        return this.appIdentification;
    }

    public final void setAppIdentification(AppIdentification appIdentification) {
        this.appIdentification = appIdentification;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public final NewLocation getNewLocation() {
        return this.newLocation;
    }

    /**
     * Passing null here makes a later get_parameters call throw a NullPointerException.
     */
    public final void setNewLocation(NewLocation newLocation) {
        this.newLocation = newLocation;
    }

    public final NewLocationEditorialInfo getNewLocationEditorialInfo() {
        return this.newLocationEditorialInfo;
    }

    public final void setNewLocationEditorialInfo(NewLocationEditorialInfo newLocationEditorialInfo) {
        this.newLocationEditorialInfo = newLocationEditorialInfo;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final int getStarsCount() {
        return this.starsCount;
    }

    public final void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    /**
     * Page name for this request, with its trailing slash included.
     */
    public String get_search_page() {
        return "fallbackLink/";
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        // Returns null rather than an empty list, so any code that reads stream parameters from
        // this request must handle null.
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }
}
