/*
 * Base SAX handler for the server responses. It gathers element text into a shared buffer while
 * subclasses have listening switched on, and holds a LocalTopsResult that starts as OK. Subclasses
 * call parseResponse from startElement, so a response element can overwrite that status and
 * message.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.tools.Logging;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ParserHandlerBase<R> extends DefaultHandler {

	/**
	 * The result data.
	 */
	protected final LocalTopsResult<R> result = new LocalTopsResult<R>(Status.StatusCode.OK, "Default Ok");

	/**
	 * Set and cleared by subclasses around each element; text arriving while it is false is
	 * dropped.
	 */
	protected boolean listenToTextContent = false;
	protected final StringBuilder textContentBuilder = new StringBuilder();

	ParserHandlerBase() {
		super();
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (listenToTextContent) {
			if (length > 0) {
				textContentBuilder.append(ch, start, length);
			}
		}
	}

	public LocalTopsResult getData() { 
		return result; 
	}
	/**
	 * Returns -1 for null or non-integer input; negative integers are returned as they are.
	 */
	public int getPositiveInteger(String input) {
		int ret;
		try {
			ret = Integer.parseInt(input);
		} catch(NumberFormatException ex) {
			ret = -1;
			Logging.info("LocalTopsParser", input + " is not an integer");
		}
		return ret;
	}
	/**
	 * Returns 0 for text that does not parse as a double.
	 */
	public double getDouble(String input) {
		double ret;
		try {
			ret = Double.parseDouble(input);
		} catch(NumberFormatException ex) {
			ret = 0;
			Logging.info("LocalTopsParser", input + " is not a double");
		}
		return ret;
	}
	/**
	 * The element name is compared ignoring case. A missing or non-numeric status attribute gives
	 * -1, which is passed to Status.fromInteger as it is.
	 */
	protected boolean parseResponse(String qName, Attributes atts) {
		if( qName.equalsIgnoreCase("response") ) {
			int status = getPositiveInteger( atts.getValue("status") );
			result.setStatusCode(Status.fromInteger(status));
			result.setStatusMessage(atts.getValue("message"));
			return true;
		}

		return false;
	}
}
