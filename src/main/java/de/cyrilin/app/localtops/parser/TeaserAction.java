package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.parser.LocalTopsParser.OetbAction;
import de.cyrilin.app.localtops.parser.LocalTopsParser.OetbSearchType;
import de.cyrilin.app.localtops.parser.LocalTopsParser.TbAction;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TeaserAction implements Serializable {

	/**
	 * The Uid
	 */
	private static final long serialVersionUID = -8374821231521737378L;

	TeaserActionType type;
	String content;

	public enum TeaserActionType {
		URL, OFFER, UNKNOWN
	}

	/**
	 * Throws when type is still null, because a new TeaserAction leaves it unset.
	 */
	@Override
	public String toString() {
		return "Type: " + type.name() + ", " + "Action: "
		        + getOetbAction().name() + ", " + "Content: " + content;
	}

	public TeaserAction() {

	}

	public TeaserActionType getType() {
		return type;
	}

	public void setType(TeaserActionType type) {
		this.type = type;
	}

	/**
	 * Matching ignores case; "Angebot" maps to OFFER, and anything else, including null or empty,
	 * maps to UNKNOWN.
	 */
	public void setType(String type) {
		if (!StringTool.isEmpty(type) && type.equalsIgnoreCase("URL"))
			this.type = TeaserActionType.URL;
		else if (!StringTool.isEmpty(type) && type.equalsIgnoreCase("Angebot"))
			this.type = TeaserActionType.OFFER;
		else
			this.type = TeaserActionType.UNKNOWN;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * returns the action to be performed for oetb teasers
	 * 
	 * @return the action
	 */
	public OetbAction getOetbAction() {

		if (StringTool.isEmpty(content))
			return OetbAction.NOTHING;

		if (content.startsWith("http"))
			return OetbAction.WEBVIEW;

		if (content.contains("search"))
			return OetbAction.SEARCH;

		if (content.contains("whatsnew"))
			return OetbAction.WHATS_NEW;

		if (content.contains("open"))
			return OetbAction.OPEN;

		return OetbAction.NOTHING;
	}

	/**
	 * returns an array with all parameters for a oetb teaser
	 * 
	 * @return the params as a string array
	 */
	private String[] getAllContentParamsOetb() {

		if (StringTool.isEmpty(content))
			return new String[0];

		String[] result = content.split("\\?");

		if (result.length < 2)
			return new String[0];

		return result[1].split("&");
	}

	/**
	 * get a specific param
	 * 
	 * @param paramName
	 *            the name of the param
	 * @return the value
	 */
	public String getParamOetb(String paramName) {

		String[] params = getAllContentParamsOetb();

		for (String string : params) {
			String[] values = string.split("=");

			if (values.length > 1 && values[0].equals(paramName))
				return values[1];
		}

		return "";
	}

	/**
	 * gets the id if the oetb action requires it
	 * 
	 * @return the id
	 */
	public String getOpenAppIdOetb() {
		if (getOetbAction() != OetbAction.OPEN)
			return "";
		return getParamOetb("id");
	}

	/**
	 * gets the schema
	 * 
	 * @return the schema
	 */
	public String getOpenShemaOetb() {
		if (getOetbAction() != OetbAction.OPEN)
			return "";
		return getParamOetb("schema");
	}

	/**
	 * gets the search type (hitlist or detail) as a string
	 * 
	 * @return the type as a string
	 */
	public String getSearchTypeStringOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("po");
	}

	/**
	 * The search typ (hitlist or detail) as a enum
	 * 
	 * @return the search typ as enum type
	 */
	public OetbSearchType getSearchTypeOetb() {
		return OetbSearchType.getType(getSearchTypeStringOetb());
	}

	/**
	 * name of the search
	 * 
	 * @return the name
	 */
	public String getSearchNameOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("qs");
	}

	/**
	 * the search topic id (tos parameter)
	 * 
	 * @return the id
	 */
	public String getSearchTopicIdOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("tos");
	}

	/**
	 * the category ids as a string
	 * 
	 * @return the category ids
	 */
	public String getCategorieIdsOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("cat");
	}

	/**
	 * the search location (dv) for the search
	 * 
	 * @return the name of the location
	 */
	public String getSearchLocationOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("dv");
	}

	/**
	 * the radius for the search
	 * 
	 * @return the radius
	 */
	public String getRadiusMetresOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("cr");
	}

	/**
	 * the id of the location
	 * 
	 * @return the id of the searchlocation
	 */
	public String getSearchLocationIdOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("of");
	}

	/**
	 * The name of the hitlist
	 * 
	 * @return the name
	 */
	public String getHitlistNameOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("catname");
	}

	/**
	 * id of the detail
	 * 
	 * @return the detail id
	 */
	public String getDetailIdOetb() {
		if (getOetbAction() != OetbAction.SEARCH)
			return "";
		return getParamOetb("did");
	}

	/**
	 * returns the action to be performed for tb teasers
	 * 
	 * @return the action
	 */
	public TbAction getTbAction() {

		if (StringTool.isEmpty(content))
			return TbAction.NOTHING;

		if (type == TeaserActionType.OFFER)
			return TbAction.OFFER;

		if (content.startsWith("tel:"))
			return TbAction.PHONECALL;

		if (content.contains("cmd=detail"))
			return TbAction.DETAILSEARCH;

		if (content.contains("cmd=invsearch"))
			return TbAction.REVERSESEARCH;

		if (content.contains("cmd=search"))
			return TbAction.SEARCH;

		if (content.startsWith("http") || content.startsWith("www"))
			return TbAction.WEBSITE;

		if (content.startsWith("mailto:"))
			return TbAction.EMAIL;

		return TbAction.NOTHING;
	}

	/**
	 * returns an array with all parameters for a tb teaser
	 * 
	 * @return the params as a string array
	 */
	private String[] getAllContentParamsTb() {

		if (StringTool.isEmpty(content))
			return new String[0];

		return content.split("&");
	}

	/**
	 * get a specific param
	 * 
	 * @param paramName
	 *            the name of the param
	 * @return the value
	 */
	public String getParamTb(String paramName) {

		String[] params = getAllContentParamsTb();

		for (String string : params) {
			String[] values = string.split("=");

			if (values.length > 1 && values[0].equals(paramName))
				return values[1];
		}

		return "";
	}

	/**
	 * gets the id if the tb action requires it
	 * 
	 * @return the id
	 */
	public String getOfferIdTb() {
		if (getTbAction() != TbAction.OFFER)
			return "";
		return content;
	}

	/**
	 * gets the website if the tb action requires it
	 * 
	 * @return the url
	 */
	public String getWebsiteTb() {
		if (getTbAction() != TbAction.WEBSITE)
			return "";
		return content;
	}

	/**
	 * gets the number which should be dialed if the tb action requires it
	 * 
	 * @return the number which should be dialed
	 */
	public String getPhoneNumberToCallTb() {
		if (getTbAction() != TbAction.PHONECALL)
			return "";

		if (StringTool.isEmpty(content))
			return "";

		// Example: "tel:0123" gives "0123"; content with a second ':' gives "" because the split
		// yields more than two parts.
		String[] result = content.split(":");

		if (result.length != 2)
			return "";

		return result[1];
	}

	/**
	 * gets the detailid if the tb action requires it
	 * 
	 * @return the detailid
	 */
	public String getDetailIdTb() {
		if (getTbAction() != TbAction.DETAILSEARCH)
			return "";
		return getParamTb("itemid");
	}

	/**
	 * gets the niceId if the tb action requires it
	 * 
	 * @return the niceId
	 */
	public String getNiceIdTb() {
		if (getTbAction() != TbAction.DETAILSEARCH)
			return "";
		// If UTF-8 decoding is not supported, the raw encoded value is returned.
		String niceId = getParamTb("niceid");
		try {
			niceId = URLDecoder.decode(niceId, "UTF-8");
		} catch (UnsupportedEncodingException e) {

		}

		return niceId;
	}

	/**
	 * gets the sdid if the tb action requires it
	 * 
	 * @return the sdid
	 */
	public String getSdidTb() {
		if (getTbAction() != TbAction.DETAILSEARCH)
			return "";
		return getParamTb("sdid");
	}

	/**
	 * gets the phonenumber if the action is a reverse search
	 * 
	 * @return the phonenumber
	 */
	public String getPhonenumberReverseSearchTb() {
		if (getTbAction() != TbAction.REVERSESEARCH)
			return "";
		return getParamTb("ph");
	}

	/**
	 * gets the keyword if the tb action requires it
	 * 
	 * @return the keyword
	 */
	public String getKeywordTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("kw");
	}

	/**
	 * gets the location if the tb action requires it
	 * 
	 * @return the location
	 */
	public String getLocationTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("ort");
	}

	/**
	 * gets the ciid if the tb action requires it
	 * 
	 * @return the ciid
	 */
	public String getCiidTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("ciid");
	}

	/**
	 * gets the radius if the tb action requires it
	 * 
	 * @return the radius
	 */
	public String getRadiusTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("radius");
	}

	/**
	 * gets the latitude if the tb action requires it
	 * 
	 * @return the latitude or -1
	 */
	public double getLatitudeTb() {
		if (getTbAction() != TbAction.SEARCH)
			return -1;

		String cx = getParamTb("cx");
		String lat = getParamTb("lat");

		if (StringTool.isEmpty(cx) && StringTool.isEmpty(lat))
			return -1;

		double result = 0;
		try {
			result = Double.parseDouble(cx);
		} catch (NumberFormatException e) {
		}

		if (result == 0) {
			try {
				result = Double.parseDouble(lat);
			} catch (NumberFormatException e) {
			}
		}
		return result;
	}

	/**
	 * gets the longitude if the tb action requires it
	 * 
	 * @return the longitude or -1
	 */
	public double getLongitudeTb() {
		if (getTbAction() != TbAction.SEARCH)
			return -1;

		String cy = getParamTb("cy");
		String lon = getParamTb("lon");

		if (StringTool.isEmpty(cy) && StringTool.isEmpty(lon))
			return -1;

		double result = 0;
		try {
			result = Double.parseDouble(cy);
		} catch (NumberFormatException e) {
		}

		if (result == 0) {
			try {
				result = Double.parseDouble(lon);
			} catch (NumberFormatException e) {
			}
		}
		return result;
	}

	/**
	 * gets the zipcode if the tb action requires it
	 * 
	 * @return the zipcode
	 */
	public String getZipcodeTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("pc");
	}

	/**
	 * gets the housenumber if the tb action requires it
	 * 
	 * @return the housenumber
	 */
	public String getHouseNumberTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("hn");
	}

	/**
	 * gets the street if the tb action requires it
	 * 
	 * @return the street
	 */
	public String getStreetTb() {
		if (getTbAction() != TbAction.SEARCH)
			return "";
		return getParamTb("st");
	}
}
