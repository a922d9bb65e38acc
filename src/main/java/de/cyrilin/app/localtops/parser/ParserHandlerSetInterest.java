/*
 * Reads the response to a setInterest command. The ID attribute of the followup element becomes
 * the string result.
 */
package de.cyrilin.app.localtops.parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserHandlerSetInterest extends ParserHandlerBase<String> {

    public static final String SEARCH_COMMAND = "setInterest";
	public static final String EL_FOLLOWUP = "followup";
	public static final String ATTR_ID = "ID";

	/**
	 * Gets called on a start tag
	 */
	public void startElement(String uri, String tagName, String qName, Attributes atts) throws SAXException {

		this.listenToTextContent = true;
		this.textContentBuilder.setLength(0); // reset the text buffer

		// When parseResponse reports true, the element is not checked for followup.
		if (parseResponse(tagName, atts)) {
			return; // command is really complete,
		}

		// This tag match is case-sensitive, unlike the case-insensitive checks in the fuel station
		// handler. If several followup elements appear, the last one's ID wins.
		if (tagName.equals(EL_FOLLOWUP)) {
			result.setGenericResult(atts.getValue(ATTR_ID));
		}

	}

}
