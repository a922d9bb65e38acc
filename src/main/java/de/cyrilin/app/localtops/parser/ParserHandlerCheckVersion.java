/*
 * Reads an update check response into the result, taking the text of the version and changelog
 * elements. The ATTR_ constants are compared with element names, not with attributes.
 */
package de.cyrilin.app.localtops.parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserHandlerCheckVersion extends ParserHandlerBase {
	public final static String SEARCH_COMMAND = "checkForUpdate";
	public final static String ATTR_VERSION = "version";
	public final static String ATTR_CHANGELOG = "changelog";

	public ParserHandlerCheckVersion() {
		super();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		listenToTextContent = true;
		textContentBuilder.setLength(0);

		if(parseResponse( localName, atts)) {
			//nothing to do
		}
	}

	/**
	 * Both checks run for every closing element; a repeated version or changelog element
	 * overwrites the earlier value.
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		listenToTextContent = false;
		String currentString = textContentBuilder.toString();

		if (localName.equalsIgnoreCase(ATTR_VERSION)) {
			result.setVersion(currentString);
		}
		if (localName.equalsIgnoreCase(ATTR_CHANGELOG)) {
			result.setChangelog(currentString);
		}
	}
}
