/*
 * Builds the parameters for submitting a review by a user known only by user id, together with the
 * data of a location that does not exist yet, and turns the response text into a typed result.
 * Callers fill the fields through the setters. get_parameters then reads every field at call time
 * and flattens them into a fixed list of named string parameters. get_search_page supplies the
 * page path and get_result wraps the raw response string. Every field starts with a non-null
 * default (empty strings, fresh objects, zero stars), so an untouched request still produces a
 * full parameter list.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.NewLocation;
import de.cyrilin.app.golocalsdk.NewLocationEditorialInfo;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.PublishReviewForNotValidatedUserForNewLocationResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class PublishReviewForNotValidatedUserForNewLocationRequest implements IRequest<PublishReviewForNotValidatedUserForNewLocationResult> {

    /**
     * Only appId() of this object is read, as the coop parameter; replacing it with null makes
     * get_parameters throw a NullPointerException.
     */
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
     * Stores the value sent as loggedInUserId; this request carries no session key, so the user id
     * alone identifies the author.
     */
    public final void setUesrId(String userId) {
        this.userId = userId;
    }

    /**
     * Read field by field when get_parameters runs, so the values the location holds at that
     * moment are sent, not those it held when setNewLocation was called; a null here throws in
     * get_parameters.
     */
    private NewLocation newLocation = new NewLocation();

    public final NewLocation getNewLocation() {
        return this.newLocation;
    }

    public final void setNewLocation(NewLocation newLocation) {
        this.newLocation = newLocation;
    }

    /**
     * Supplies the four values sent as verlagsNr, verlagsId, buabNr and varId; like newLocation,
     * it must not be null when parameters are built.
     */
    private NewLocationEditorialInfo newLocationEditorialInfo = new NewLocationEditorialInfo();

    public final NewLocationEditorialInfo getNewLocationEditorialInfo() {
        return this.newLocationEditorialInfo;
    }

    public final void setNewLocationEditorialInfo(NewLocationEditorialInfo newLocationEditorialInfo) {
        this.newLocationEditorialInfo = newLocationEditorialInfo;
    }

    private String text = "";

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Sent as decimal text, for example 4 becomes "4"; no range is checked here, so 0 or a
     * negative count goes out unchanged.
     */
    private int starsCount = 0;

    public final int getStarsCount() {
        return this.starsCount;
    }

    public final void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "fallbackLinkUnadmitted/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        // Nothing is streamed: all data goes through get_parameters, which matches is_upload
        // returning false.
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        // Produces 23 parameters in a fixed order: coop and loggedInUserId, fifteen location
        // fields, four editorial fields, then stars and text; no tags parameter is built here,
        // unlike the requests for existing locations.
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        params.add(new Parameter("coop", appIdentification.appId()));
        params.add(new Parameter("loggedInUserId", userId));
        params.add(new Parameter("name", newLocation.getName()));
        params.add(new Parameter("street", newLocation.getStreet()));
        params.add(new Parameter("housenumber", newLocation.getHouseNumber()));
        params.add(new Parameter("zipcode", newLocation.getZipCode()));
        // The city is sent under the name locality.
        params.add(new Parameter("locality", newLocation.getCity()));
        params.add(new Parameter("telareacode", newLocation.getPhoneAreaCode()));
        params.add(new Parameter("faxareacode", newLocation.getFaxAreaCode()));
        params.add(new Parameter("mobareacode", newLocation.getMobilePhoneAreaCode()));
        params.add(new Parameter("telnumber", newLocation.getPhoneNumber()));
        params.add(new Parameter("faxnumber", newLocation.getFaxNumber()));
        params.add(new Parameter("mobnumber", newLocation.getMobilePhoneNumber()));
        params.add(new Parameter("email", newLocation.getEmail()));
        params.add(new Parameter("url", newLocation.getWebSite()));
        params.add(new Parameter("categorytext", newLocation.getCategory()));
        params.add(new Parameter("comment", newLocation.getComment()));
        params.add(new Parameter("verlagsNr", newLocationEditorialInfo.editorNumber()));
        params.add(new Parameter("verlagsId", newLocationEditorialInfo.editorId()));
        params.add(new Parameter("buabNr", newLocationEditorialInfo.bookPartNumber()));
        params.add(new Parameter("varId", newLocationEditorialInfo.productLineId()));
        params.add(new Parameter("stars", java.lang.Integer.toString(starsCount)));
        params.add(new Parameter("text", text));
        return params;
    }

    @Override
    public PublishReviewForNotValidatedUserForNewLocationResult get_result(String resultString) {
        // The raw response string goes unchanged to the result type's constructor; no parsing
        // happens in this class.
        return new PublishReviewForNotValidatedUserForNewLocationResult(resultString);
    }
}
