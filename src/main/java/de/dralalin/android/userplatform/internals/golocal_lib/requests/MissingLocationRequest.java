/*
 * Describes a server request that reports a new location or a change to an existing one. It
 * targets the page missinglocation/, sends plain parameters only and is not an upload. Callers
 * fill in fields through the setters, then get_parameters turns them into the parameter list.
 * Session key, mode and hasStreet are always sent, closingReason only in CHANGE mode and mlocId
 * only in CHANGE_MLOC mode. Every other field is sent only when it is non-null and non-empty. The
 * reply page goes into a MissingLocationResult.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.MissingLocationResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class MissingLocationRequest extends IRequest<MissingLocationResult> {
	/**
	 * Each constant carries the exact text sent as the mode parameter. Renaming a constant leaves
	 * the request unchanged, but editing its string changes what the server receives.
	 */
	public enum EMode {
		NEW         ("new"),
		CHANGE      ("change"),
		CHANGE_MLOC ("changeMloc");

		private String val;

		EMode(final String val) {
			this.val = val;
		}

		public String getVal() {
			return this.val;
		}
	}

	/**
	 * The carried string becomes the closingReason parameter value, which is sent only when mode
	 * is CHANGE.
	 */
	public enum EClosingReason {
		LOCATION_GONE      ("locationGone"),
		LOCATION_MOVED     ("locationMoved"),
		LOCATION_DUPLICATE ("locationDuplicate");

		EClosingReason(final String val) {
			this.val = val;
		}

		private String val;

		public String getVal() {
			return this.val;
		}
	}

	/**
	 * Empty by default, and sent even when empty, unlike the optional fields.
	 */
	private String          sessionKey    = "";
	/**
	 * Defaults to NEW. get_parameters calls mode.getVal() without a null check, so mode must not
	 * be null when parameters are built.
	 */
	private EMode           mode          = EMode.NEW;
	/**
	 * Defaults to false and is always sent, as the text true or false.
	 */
	private boolean         hasStreet;
	/**
	 * Null means no reason. Any value is ignored unless mode is CHANGE.
	 */
	private EClosingReason  closingReason = null;
	private String			loggedInUserId;
	/**
	 * The three ids default to empty strings, which hasValue treats as unset, so each is left out
	 * of the request until it is given non-empty text.
	 */
	private String			locationId    = "";
	private String			tinyId        = "";
	private String			mlocId        = "";
	/**
	 * This field and the ones below start as null, and each is sent only once it holds non-empty
	 * text.
	 */
	private String			name;
	private String			locality;
	private String			zipcode;
	private String			street;
	private String			housenumber;
	private String			coordX;
	private String			coordY;
	private String			telareacode;
	private String			telnumber;
	private String			faxareacode;
	private String			faxnumber;
	private String			mobareacode;
	private String			mobnumber;
	private String			email;
	private String			url;
	private String			categorytext;
	private String			categorytext2;
	private String			comment;
	private String			formatted;

	public MissingLocationRequest(final Configuration configuration) {
		super(configuration);
	}

	public String getSessionKey() {
		return this.sessionKey;
	}

	public void setSessionKey(final String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public void setLocationId(final String locationId) {
		this.locationId = locationId;
	}

	public void setTinyId(final String tinyId) {
		this.tinyId = tinyId;
	}

	/**
	 * Affects the request only while mode is CHANGE_MLOC; in other modes the stored value is kept
	 * but not sent.
	 */
	public void setMlocId(final String mlocId) {
		this.mlocId = mlocId;
	}

	public String getLocationId() {
		return this.locationId;
	}

	public String getTinyId() {
		return this.tinyId;
	}

	public String getMlocId() {
		return this.mlocId;
	}

	public EMode getMode() {
		return this.mode;
	}

	/**
	 * Mode decides whether closingReason and mlocId are sent. Their stored values survive a mode
	 * change, so switching back makes them reappear in the request.
	 */
	public void setMode(final EMode mode) {
		this.mode = mode;
	}

	public boolean isHasStreet() {
		return this.hasStreet;
	}

	public void setHasStreet(final boolean hasStreet) {
		this.hasStreet = hasStreet;
	}

	public EClosingReason getClosingReason() {
		return this.closingReason;
	}

	public void setClosingReason(final EClosingReason closingReason) {
		this.closingReason = closingReason;
	}

	public String getLoggedInUserId() {
		return this.loggedInUserId;
	}

	public void setLoggedInUserId(final String userId) {
		this.loggedInUserId = userId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getLocality() {
		return this.locality;
	}

	public void setLocality(final String locality) {
		this.locality = locality;
	}

	public String getZipcode() {
		return this.zipcode;
	}

	public void setZipcode(final String zipcode) {
		this.zipcode = zipcode;
	}

	public String getStreet() {
		return this.street;
	}

	public void setStreet(final String street) {
		this.street = street;
	}

	public String getHousenumber() {
		return this.housenumber;
	}

	public void setHousenumber(final String housenumber) {
		this.housenumber = housenumber;
	}

	public String getCoordX() {
		return this.coordX;
	}

	public void setCoordX(final String coordX) {
		this.coordX = coordX;
	}

	public String getCoordY() {
		return this.coordY;
	}

	public void setCoordY(final String coordY) {
		this.coordY = coordY;
	}

	public String getTelareacode() {
		return this.telareacode;
	}

	public void setTelareacode(final String telareacode) {
		this.telareacode = telareacode;
	}

	public String getTelnumber() {
		return this.telnumber;
	}

	public void setTelnumber(final String telnumber) {
		this.telnumber = telnumber;
	}

	public String getFaxareacode() {
		return this.faxareacode;
	}

	public void setFaxareacode(final String faxareacode) {
		this.faxareacode = faxareacode;
	}

	public String getFaxnumber() {
		return this.faxnumber;
	}

	public void setFaxnumber(final String faxnumber) {
		this.faxnumber = faxnumber;
	}

	public String getMobareacode() {
		return this.mobareacode;
	}

	public void setMobareacode(final String mobareacode) {
		this.mobareacode = mobareacode;
	}

	public String getMobnumber() {
		return this.mobnumber;
	}

	public void setMobnumber(final String mobnumber) {
		this.mobnumber = mobnumber;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public String getCategorytext() {
		return this.categorytext;
	}

	public void setCategorytext(final String categorytext) {
		this.categorytext = categorytext;
	}

	public String getCategorytext2() {
		return this.categorytext2;
	}

	public void setCategorytext2(String categorytext2) {
		this.categorytext2 = categorytext2;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(final String comment) {
		this.comment = comment;
	}

	public String getFormatted() {
		return this.formatted;
	}

	public void setFormatted(final String formatted) {
		this.formatted = formatted;
	}
	
	@Override
	public List<Parameter> get_parameters() {
		// Builds a new list on each call in a fixed order: the three always-sent entries, then
		// closingReason, then the optional fields in the order the fields are declared.
		final List<Parameter> parameters = new ArrayList<Parameter>();

		parameters.add(new Parameter("sessionKey", this.sessionKey));
		parameters.add(new Parameter("mode",       this.mode.getVal()));
		// Boolean.toString gives exactly true or false.
		parameters.add(new Parameter("hasStreet",  Boolean.toString(hasStreet)));

		// For example, mode CHANGE with LOCATION_MOVED adds closingReason=locationMoved, while
		// mode NEW with the same reason set adds nothing.
		if ((this.mode == EMode.CHANGE) && (this.closingReason != null)) {
			parameters.add(new Parameter("closingReason", this.closingReason.getVal()));
		}

		// For example, in NEW mode with locationId left empty and name set to Cafe, the list holds
		// sessionKey, mode=new, hasStreet=false and name=Cafe, with no locationId entry.
		if (hasValue(this.locationId))                    { parameters.add(new Parameter("locationId",  this.locationId)); }
		if (hasValue(this.tinyId))                        { parameters.add(new Parameter("tinyId",      this.tinyId)); }
		// mlocId needs both CHANGE_MLOC mode and a value; in any other mode it is dropped even
		// when set.
		if ((this.mode == EMode.CHANGE_MLOC) && hasValue(this.mlocId)) { parameters.add(new Parameter("mlocId",      this.mlocId)); }
		if (hasValue(this.name))                          { parameters.add(new Parameter("name",        this.name)); }
		if (hasValue(this.locality))                      { parameters.add(new Parameter("locality",    this.locality)); }
		if (hasValue(this.zipcode))                       { parameters.add(new Parameter("zipcode",     this.zipcode)); }
		if (hasValue(this.street))                        { parameters.add(new Parameter("street",      this.street)); }
		if (hasValue(this.housenumber))                   { parameters.add(new Parameter("housenumber", this.housenumber)); }
		if (hasValue(this.coordX))                        { parameters.add(new Parameter("coordX",      this.coordX)); }
		if (hasValue(this.coordY))                        { parameters.add(new Parameter("coordY",      this.coordY)); }
		if (hasValue(this.telareacode))                   { parameters.add(new Parameter("telareacode", this.telareacode)); }
		if (hasValue(this.telnumber))                     { parameters.add(new Parameter("telnumber",   this.telnumber)); }
		if (hasValue(this.faxareacode))                   { parameters.add(new Parameter("faxareacode", this.faxareacode)); }
		if (hasValue(this.faxnumber))                     { parameters.add(new Parameter("faxnumber",   this.faxnumber)); }
		if (hasValue(this.mobareacode))                   { parameters.add(new Parameter("mobareacode", this.mobareacode)); }
		if (hasValue(this.mobnumber))                     { parameters.add(new Parameter("mobnumber",   this.mobnumber)); }
		if (hasValue(this.email))                         { parameters.add(new Parameter("email",       this.email)); }
		if (hasValue(this.url))                           { parameters.add(new Parameter("url",         this.url)); }
		// The two category fields go out under the names category and category2, not under their
		// field names.
		if (hasValue(this.categorytext))                  { parameters.add(new Parameter("category",    this.categorytext)); }
		if (hasValue(this.categorytext2))                 { parameters.add(new Parameter("category2",   this.categorytext2)); }
		if (hasValue(this.comment))                       { parameters.add(new Parameter("comment",     this.comment)); }
		if (hasValue(this.formatted))                     { parameters.add(new Parameter("formatted",   this.formatted)); }

		return parameters;
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		// No stream parameters are needed, because this request sends only the plain parameters
		// above.
		return null;
	}

	@Override
	public MissingLocationResult get_result(final String result_page) {
		// The reply page text goes unchanged into the MissingLocationResult constructor.
		return new MissingLocationResult(result_page);
	}

	@Override
	public String get_search_page() {
		return "missinglocation/";
	}

	@Override
	public boolean is_upload() {
		return false;
	}
	
	/**
	 * Treats null and the empty string alike as having no value, while whitespace-only text still
	 * counts as a value, so a single space would be sent.
	 */
	private boolean hasValue(final String s) {
		return (s != null) && !s.equals("");
	}

}
