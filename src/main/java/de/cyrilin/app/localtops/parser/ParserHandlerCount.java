/*
 * Reads a count response: a response element sets the status, and the text of a count element
 * becomes the result as a string. The three commands share this handler.
 */
package de.cyrilin.app.localtops.parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserHandlerCount extends ParserHandlerBase<String> {

	public final static String SEARCH_COMMAND_RECORD = "countRecordRegistrations";
	public final static String SEARCH_COMMAMD_FUEL_STATION = "countFuelStationRegistrations";
	public final static String SERACH_COMMAND_CINEMA = "countCinemaRegistrations";

	public ParserHandlerCount() {
		super();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		// The text builder is cleared here, so only the current element's text is in the count.
		if(parseResponse( localName, atts)) {
			//nothing to do
			return;
		}

		// Starts collecting text only after a non-response start tag, so the response element's
		// own text is never gathered.
		textContentBuilder.setLength(0);
		listenToTextContent = true;
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		listenToTextContent = false;
		String currentString = textContentBuilder.toString();

		// The count stays a raw string; no numeric check is made here.
		if (localName.equalsIgnoreCase("count")) {
			result.setGenericResult(currentString);

		}
	}
}
