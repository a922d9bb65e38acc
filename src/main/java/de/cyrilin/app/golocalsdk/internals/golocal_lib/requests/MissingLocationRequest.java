/*
 * Builds the parameter list for a missing-location report sent to the "missinglocation/" page,
 * covering new entries, changes and changeMloc changes as chosen by EMode. Callers fill the fields
 * through setters, and get_parameters then reads them. It always sends sessionKey, mode and
 * hasStreet, and sends each other field only when it is set and allowed by the mode. The response
 * text becomes a MissingLocationResult, and the request has no stream parameters and is not an
 * upload.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.MissingLocationResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Perform a missing location request on golocal.
 */
public final class MissingLocationRequest implements IRequest<MissingLocationResult> {

    /**
     * Variables that are always needed
     */
    private String sessionKey = "";
    /**
     * Defaults to NEW. It must not be null, because get_parameters calls getVal on it without a
     * check.
     */
    private EMode mode = EMode.NEW;
    /**
     * Stays null unless it is set, and it reaches the server only in CHANGE mode.
     */
    private EClosingReason closingReason;
    /**
     * Defaults to false and is always sent, as the text "true" or "false".
     */
    private boolean hasStreet;

    /**
     * Needed when changing/closing an existing entry
     */
    private String locationId = "";
    /**
     * Like locationId, tinyId is sent in any mode once it is non-empty, while mlocId is sent only
     * in CHANGE_MLOC mode.
     */
    private String tinyId = "";
    private String mlocId = "";

    /**
     * Id of the logged in user.
     */
    private String loggedInUserId;

    /**
     * Name of location.
     */
    private String name;

    /**
     * Zip code of location.
     */
    private String zipcode;

    /**
     * Street of location.
     */
    private String street;

    /**
     * House number of location.
     */
    private String housenumber;

    /**
     * Location of the city the location is located in.
     */
    private String locality;

    /**
     * X coordinate of the location.
     */
    private String coordX;

    /**
     * Y coordinate of the location.
     */
    private String coordY;

    /**
     * Phone Area Code.
     */
    private String telareacode;

    /**
     * Phone number.
     */
    private String telnumber;

    /**
     * Fax Area Code.
     */
    private String faxareacode;

    /**
     * Fax number.
     */
    private String faxnumber;

    /**
     * Mobile Phone Area Code.
     */
    private String mobareacode;

    /**
     * Mobile phone number.
     */
    private String mobnumber;

    /**
     * E-Mail address.
     */
    private String email;

    /**
     * Web site address.
     */
    private String url;

    /**
     * Category of the reported location.
     */
    private String categorytext;

    /**
     * 2nd Category of the reported location.
     */
    private String categorytext2;

    /**
     * User entered comment.
     */
    private String comment;

    /**
     * Address string to one-field-processing in the backend
     */
    private String formatted;

    /**
     * Get list parameters for the missingLocation request.
     */
    public List<Parameter> get_parameters() {
        // The list keeps insertion order: the fixed fields come first, then the ids, then the
        // location details in the order below.
        final List<Parameter> parameters = new ArrayList<Parameter>();

        // Variables that are always needed
        parameters.add(new Parameter("sessionKey", this.sessionKey));
        parameters.add(new Parameter("mode", this.mode.getVal()));
        parameters.add(new Parameter("hasStreet", Boolean.toString(this.hasStreet)));
        // A closing reason set while mode is NEW or CHANGE_MLOC is dropped without notice. For
        // example, LOCATION_GONE with mode NEW adds nothing, while with mode CHANGE it adds
        // closingReason=locationGone.
        if (this.mode == EMode.CHANGE && this.closingReason != null)
            parameters.add(new Parameter("closingReason", this.closingReason.getVal()));

        // The ids are not tied to the mode here, so a non-empty locationId is sent even for a NEW
        // report.
        if (hasValue(this.locationId))
            parameters.add(new Parameter("locationId", this.locationId));
        if (hasValue(this.tinyId))
            parameters.add(new Parameter("tinyId", this.tinyId));
        if (this.mode == EMode.CHANGE_MLOC && hasValue(this.mlocId))
            parameters.add(new Parameter("mlocId", this.mlocId));

        // Each optional detail is added only if hasValue accepts it, so setting a field to null or
        // "" removes its parameter rather than sending an empty value.
        if (hasValue(this.name))
            parameters.add(new Parameter("name", this.name));
        if (hasValue(this.locality))
            parameters.add(new Parameter("locality", this.locality));
        if (hasValue(this.zipcode))
            parameters.add(new Parameter("zipcode", this.zipcode));
        if (hasValue(this.street))
            parameters.add(new Parameter("street", this.street));
        if (hasValue(this.housenumber))
            parameters.add(new Parameter("housenumber", this.housenumber));
        if (hasValue(this.coordX))
            parameters.add(new Parameter("coordX", this.coordX));
        if (hasValue(this.coordY))
            parameters.add(new Parameter("coordY", this.coordY));
        if (hasValue(this.telareacode))
            parameters.add(new Parameter("telareacode", this.telareacode));
        if (hasValue(this.telnumber))
            parameters.add(new Parameter("telnumber", this.telnumber));
        if (hasValue(this.faxareacode))
            parameters.add(new Parameter("faxareacode", this.faxareacode));
        if (hasValue(this.faxnumber))
            parameters.add(new Parameter("faxnumber", this.faxnumber));
        if (hasValue(this.mobareacode))
            parameters.add(new Parameter("mobareacode", this.mobareacode));
        if (hasValue(this.mobnumber))
            parameters.add(new Parameter("mobnumber", this.mobnumber));
        if (hasValue(this.email))
            parameters.add(new Parameter("email", this.email));
        if (hasValue(this.url))
            parameters.add(new Parameter("url", this.url));
        // Here the field names differ from the keys sent: categorytext goes out as category, and
        // categorytext2 as category2.
        if (hasValue(this.categorytext))
            parameters.add(new Parameter("category", this.categorytext));
        if (hasValue(this.categorytext2))
            parameters.add(new Parameter("category2", this.categorytext2));
        if (hasValue(this.comment))
            parameters.add(new Parameter("comment", this.comment));
        if (hasValue(this.formatted))
            parameters.add(new Parameter("formatted", this.formatted));
        return parameters;
    }

    /**
     * Treats null and the empty string as absent. A string of spaces still counts as a value and
     * is sent unchanged.
     */
    private boolean hasValue(String value) {
        return value != null && !value.equals("");
    }

    /**
     * Create result depending on parameters and response stream.
     *
     * @param responseString String constructed from server response.
     * @return The resulting object.
     */
    public MissingLocationResult get_result(final String responseString) {
        // No checks are made here; the response text is handed to MissingLocationResult as
        // received.
        return new MissingLocationResult(responseString);
    }

    /**
     * Page name for this request, with its trailing slash included.
     */
    public String get_search_page() {
        return "missinglocation/";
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

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setTinyId(String tinyId) {
        this.tinyId = tinyId;
    }

    public void setMlocId(String mlocId) {
        this.mlocId = mlocId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getTinyId() {
        return tinyId;
    }

    public String getMlocId() {
        return mlocId;
    }

    public EMode getMode() {
        return mode;
    }

    public void setMode(EMode mode) {
        this.mode = mode;
    }

    public boolean isHasStreet() {
        return hasStreet;
    }

    public void setHasStreet(boolean hasStreet) {
        this.hasStreet = hasStreet;
    }

    public EClosingReason getClosingReason() {
        return closingReason;
    }

    public void setClosingReason(EClosingReason closingReason) {
        this.closingReason = closingReason;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHousenumber() {
        return housenumber;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    public String getCoordX() {
        return coordX;
    }

    public void setCoordX(String coordX) {
        this.coordX = coordX;
    }

    public String getCoordY() {
        return coordY;
    }

    public void setCoordY(String coordY) {
        this.coordY = coordY;
    }

    public String getTelareacode() {
        return telareacode;
    }

    public void setTelareacode(String telareacode) {
        this.telareacode = telareacode;
    }

    public String getTelnumber() {
        return telnumber;
    }

    public void setTelnumber(String telnumber) {
        this.telnumber = telnumber;
    }

    public String getFaxareacode() {
        return faxareacode;
    }

    public void setFaxareacode(String faxareacode) {
        this.faxareacode = faxareacode;
    }

    public String getFaxnumber() {
        return faxnumber;
    }

    public void setFaxnumber(String faxnumber) {
        this.faxnumber = faxnumber;
    }

    public String getMobareacode() {
        return mobareacode;
    }

    public void setMobareacode(String mobareacode) {
        this.mobareacode = mobareacode;
    }

    public String getMobnumber() {
        return mobnumber;
    }

    public void setMobnumber(String mobnumber) {
        this.mobnumber = mobnumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCategorytext() {
        return categorytext;
    }

    public void setCategorytext(String categorytext) {
        this.categorytext = categorytext;
    }

    public String getCategorytext2() {
        return categorytext2;
    }

    public void setCategorytext2(String categorytext2) {
        this.categorytext2 = categorytext2;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFormatted() {
        return formatted;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
    }

    /**
     * Each constant carries the exact text sent as the mode parameter. Renaming a constant leaves
     * the request unchanged, but changing its string changes what the server receives.
     */
    public enum EMode {
        NEW("new"),
        CHANGE("change"),
        CHANGE_MLOC("changeMloc");

        private String val;

        EMode(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * Reasons for closing an existing entry. getVal gives the text sent as closingReason, which is
     * sent only in CHANGE mode.
     */
    public enum EClosingReason {
        LOCATION_GONE("locationGone"),
        LOCATION_MOVED("locationMoved"),
        LOCATION_DUPLICATE("locationDuplicate");

        private String val;

        EClosingReason(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }
    }
}
