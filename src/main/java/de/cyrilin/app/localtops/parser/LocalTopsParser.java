/*
 * Wraps a JAXP SAX parser that runs a caller-supplied ParserHandlerBase over an XML string and
 * keeps the handler's LocalTopsResult for later retrieval. A caller sets the handler with
 * setParserHandler, calls parse, then reads getData. On an IOException or SAXException, the stored
 * result is replaced by an empty LocalTopsResult before the exception is rethrown, so getData does
 * not return an earlier run's data after such a failure. The nested enums map fuel types, search
 * orders, search kinds and actions to and from short strings.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class LocalTopsParser<G> {

	/**
	 * Created once per instance and reused by every parse call; a JAXP SAXParser is not
	 * thread-safe, so one instance must not parse on two threads at once.
	 */
	private final SAXParser parser;
	private ParserHandlerBase<G> parserHandler;
	/**
	 * Stays null until the first parse either completes or fails.
	 */
	private LocalTopsResult<G> result;
	
	/**
	 * Throws if the platform cannot create a SAX parser with the factory's default settings.
	 */
	public LocalTopsParser() throws SAXException, ParserConfigurationException {
		parser = SAXParserFactory.newInstance().newSAXParser();
	}

	public LocalTopsResult<G> getData() {
		return result;
	}

	public void setParserHandler(ParserHandlerBase<G> parserHandler) {
		this.parserHandler = parserHandler;
	}
	
	public void parse(final String data) throws IOException, SAXException {
		try {
			XMLReader xmlReader = parser.getXMLReader();
			// do not resolve external entities; ignored if the reader does not support these features
			try {
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
			}
			// The reader is fetched from the shared parser on each call, so the handler installed
			// here is whichever one setParserHandler stored last.
			xmlReader.setContentHandler(parserHandler);
			InputSource inputSource = new InputSource(new StringReader(data));
			inputSource.setEncoding("ISO-8859-1");
			xmlReader.parse(inputSource);
			// The handler's result is read only after parsing returns normally; a failure leaves
			// it unread.
			result = parserHandler.getData();
		} catch(IOException ioe) {
			// Resets the result to an empty one before rethrowing, so a failed parse does not
			// leave the previous result visible through getData.
			result = new LocalTopsResult<G>();
			throw ioe;
		} catch (SAXException e) {
			result = new LocalTopsResult<G>();
			throw e;
		}
	}

    @Deprecated
    public enum SearchType {
        DIESEL, SUPER, SUPERE10, SUPERPLUS, AUTOGAS, ERDGAS, DIESELBIO, DIESELLKW, ADBLUE, ZWEITAKT;

        @Override
        public String toString() {
            // Each constant maps to a lowercase string; DIESELBIO and DIESELLKW use underscores,
            // giving "diesel_bio" and "diesel_lkw".
            switch (this) {
                case DIESEL:
                    return "diesel";
                case SUPER:
                    return "super";
                case SUPERE10:
                    return "supere10";
                case SUPERPLUS:
                    return "superplus";
                case AUTOGAS:
                    return "autogas";
                case ERDGAS:
                    return "erdgas";
                case DIESELBIO:
                    return "diesel_bio";
                case DIESELLKW:
                    return "diesel_lkw";
                case ADBLUE:
                    return "adblue";
                case ZWEITAKT:
                    return "zweitakt";
                default:
                    return "";
            }
        }

        @Deprecated
        public static SearchType fromString(String fuel) {
            // Null, unknown or differently cased strings all fall back to SUPER.
            return fromStringWithDefault(fuel, SUPER);

        }

        @Deprecated
        public static SearchType fromStringWithDefault(String fuel, SearchType defaultType) {
            // Null is handled first because a switch on a null String throws NullPointerException.
            if (fuel == null) {
                return defaultType;
            }
            // Matching is exact and case-sensitive, so "Diesel" or "diesel " falls through to
            // defaultType; each case is the inverse of toString, so
            // fromStringWithDefault(t.toString(), x) returns t for every constant.
            switch (fuel) {
                case "diesel":
                    return DIESEL;
                case "super":
                    return SUPER;
                case "supere10":
                    return SUPERE10;
                case "superplus":
                    return SUPERPLUS;
                case "autogas":
                    return AUTOGAS;
                case "erdgas":
                    return ERDGAS;
                case "diesel_bio":
                    return DIESELBIO;
                case "diesel_lkw":
                    return DIESELLKW;
                case "adblue":
                    return ADBLUE;
                case "zweitakt":
                    return ZWEITAKT;
            }
            return defaultType;
        }
	}

    public enum SearchOrder {
        DISTANCE, PRICE;

        @Override
        public String toString() {
            // Each constant maps to its name in lowercase, so PRICE gives "price".
            switch (this) {
                case DISTANCE:
                    return "distance";
                case PRICE:
                    return "price";
                default:
                    return "";
            }
        }
    }

    public enum TbAction {
        OFFER, SEARCH, REVERSESEARCH, DETAILSEARCH, WEBSITE, PHONECALL, NOTHING, EMAIL
    }

    public enum OetbSearchType {

        RADIUS, STANDARD, DETAILS, EMERGENCY_PHARMACIES, ATM, FUELSTATIONS, CINEMAS, OFFERS, UNKNOWN;

        /**
         * Input that StringTool.isEmpty reports as empty, and any code not listed, map to UNKNOWN;
         * matching is exact and case-sensitive, so "fuel" gives FUELSTATIONS but "Fuel" gives
         * UNKNOWN.
         */
        public static OetbSearchType getType(String type) {
            if (StringTool.isEmpty(type)) {
                return UNKNOWN;
            }
            if (type.equals("c")) {
                return RADIUS;
            }
            if (type.equals("v")) {
                return STANDARD;
            }
            if (type.equals("d")) {
                return DETAILS;
            }
            if (type.equals("pha")) {
                return EMERGENCY_PHARMACIES;
            }
            if (type.equals("atm")) {
                return ATM;
            }
            if (type.equals("fuel")) {
                return FUELSTATIONS;
            }
            if (type.equals("cinema")) {
                return CINEMAS;
            }
            if (type.equals("offer")) {
                return OFFERS;
            }
            return UNKNOWN;
        }
	}

    public enum OetbAction {
        WHATS_NEW, OPEN, SEARCH, WEBVIEW, NOTHING
	}

}
