package de.cyrilin.app.localtops.parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Result is true only when the active element's trimmed text is exactly "1".
 */
public class ParserHandlerTrackConspicuities extends ParserHandlerBase<Boolean> {

    public static final String TRACK_CONSPICUIIES = "trackConspicuities";
    public static final String SET_CONSPICUIIY = "setConspicuity";

    public void startElement(String uri, String tagName, String qName, Attributes atts) throws SAXException {
        if (parseResponse(tagName, atts)) {
            return; // command is really complete,
        }
        // The text buffer is cleared here, so only the current element's text is in the buffer
        // read when active ends.
        textContentBuilder.setLength(0);
        this.listenToTextContent = true;
    }

	public void endElement(String uri, String tagName, String qName) throws SAXException {
		listenToTextContent = false;
		String tagText = textContentBuilder.toString();
        if (tagText != null && tagName.equalsIgnoreCase("active")) {
            result.setGenericResult(tagText.trim().equals("1"));
		}
	}

}
