/*
 * Parses fuel station responses into the fuel station list on result. Start tags create the
 * objects under construction and record attribute data. End tags fill their fields from the
 * element text and add finished stations, groups and opening-hour entries to their owners. Many
 * fields are reused across stations, including the current station, its details, the group, the
 * open weekday or other day, and the last fuel timestamp.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.tools.FuelTypeTool;
import de.cyrilin.app.localtops.tools.StringTool;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Element names are compared case-insensitively against the local name.
 */
class ParserHandlerFuelStation extends ParserHandlerBase {

    public static final String SEARCH_COMMAND_FUEL_DETAIL = "getFuelStationDetails";
    public static final String SEARCH_COMMAND_MATCH_FUEL_STATION = "matchFuelStation";
    public static final String SEARCH_COMMAND_LIST_FUEL_STATIONS = "listFuelStations";

    /**
     * Initialised up front so that text elements ending before any location start still have an
     * object to write into.
     */
    private FuelStation fuelStation  = new FuelStation();
	/**
	 * Filled field by field and attached to the current station when details closes.
	 */
	private FuelStationDetails fuelStationDetails  = new FuelStationDetails();
	private Weekday weekday;
	private Otherday otherday;
    /**
     * Non-null only between a group start and its end. A group end without a matching start is
     * ignored.
     */
    private FuelStationGroup group = null;
    /**
     * Set only while inside openinghours. Weekday, other and hours elements outside it are
     * ignored.
     */
    private boolean isOpeningHours = false;
	/**
	 * The timestamp attribute of the latest fuel-type start tag, used when that element ends to
	 * date its price.
	 */
	private String timestampAtts = null;

    public ParserHandlerFuelStation() {
    }

	public LocalTopsResult getData() {
		return result;
	}

	/**
	 * Gets called on a start tag
	 */
	public void startElement(String uri, String tagName, String qName, Attributes atts) throws SAXException {

		// Listening is switched on and the buffer cleared before the response check, so even
		// elements handled by parseResponse collect their text.
		listenToTextContent = true;
		textContentBuilder.setLength(0); // reset the text buffer

		if (parseResponse(tagName, atts)) {
			return; // command is already complete,
		}

        if (tagName.equalsIgnoreCase("service")) {
            // The service element carries list-wide values: count, radius, provider and sort
            // order.
            result.getFuelStationList().count = getPositiveInteger(atts.getValue("found"));
            result.getFuelStationList().radius = getPositiveInteger(atts.getValue("radius"));
            result.setProvider(atts.getValue("provider"));
            result.getFuelStationList().order = LocalTopsParser.SearchType.fromString(atts.getValue("fueltypeorder"));
        } else if (tagName.equalsIgnoreCase("grouplist")) {
            // nothing to do for the list element itself
        } else if (tagName.equalsIgnoreCase("group")) {
            group = new FuelStationGroup(atts.getValue("id"), getPositiveInteger(atts.getValue("count")));
        } else if (tagName.equalsIgnoreCase("location")) {
            // Each location replaces the station reference. Stations already added at an earlier
            // location end stay in the list.
            fuelStation = new FuelStation();
            fuelStation.status = atts.getValue("status");
            fuelStation.open = atts.getValue("open");
            fuelStation.openInfo = atts.getValue("openinfo");

		} else if (tagName.equalsIgnoreCase("details")) {
			fuelStationDetails = new FuelStationDetails();

		} else if (tagName.equalsIgnoreCase("openinghours")) {
			isOpeningHours = true;
		} else if (tagName.equalsIgnoreCase("content")) {
			fuelStation.timestamp = StringTool.stringToDate(atts.getValue("timeStamp"));
		} else if (tagName.equalsIgnoreCase("weekday") && isOpeningHours) {
			weekday = new Weekday();
			// The from and to attributes are 1-based. For example, "1" maps to values()[0]. A
			// non-numeric value throws NumberFormatException, and one outside the enum's range
			// throws ArrayIndexOutOfBoundsException.
			weekday.from = Weekday.Day.values()[Integer.parseInt(atts.getValue("from")) - 1];
			weekday.to = Weekday.Day.values()[Integer.parseInt(atts.getValue("to")) - 1];
		} else if (tagName.equalsIgnoreCase("other") && isOpeningHours) {
			otherday = new Otherday();
			otherday.name =atts.getValue("name");
		} else if (FuelTypeTool.isTypeName(tagName)) {
			timestampAtts = atts.getValue("timestamp");
		}

	}

	/**
	 * Gets called on a end tag
	 */

	public void endElement(String uri, String tagName, String qName) throws SAXException {
		// Two independent if-chains follow. The first writes detail fields, the second writes
		// station fields and closes containers.
		listenToTextContent = false;
		String tagText = textContentBuilder.toString();

		if (tagName.equalsIgnoreCase("phone")) {
			fuelStationDetails.phone = tagText;
		} else if (tagName.equalsIgnoreCase("fax")) {
			fuelStationDetails.fax = tagText;
		} else if (tagName.equalsIgnoreCase("payment")) {
			fuelStationDetails.payment = tagText;
		} else if (tagName.equalsIgnoreCase("openingtimes")) {
			fuelStationDetails.openingtimes = tagText;
		} else if (tagName.equalsIgnoreCase("open24")) {
			// Only the exact text "1" counts as true. "0", an empty string or " 1" give false.
			fuelStationDetails.open24 = tagText.equals("1");
		} else if (tagName.equalsIgnoreCase("shop")) {
			fuelStationDetails.shop = tagText.equals("1");
		} else if (tagName.equalsIgnoreCase("carwash")) {
			fuelStationDetails.carwash = tagText.equals("1");
		} else if (tagName.equalsIgnoreCase("carrepair")) {
			fuelStationDetails.carrepair = tagText.equals("1");
		} else if (tagName.equalsIgnoreCase("automate")) {
			fuelStationDetails.automate = tagText.equals("1");
		} else if (tagName.equalsIgnoreCase("status")) {
			// The text "open" in any case marks the station as open now.
			fuelStationDetails.openNow = tagText.equalsIgnoreCase("open");
		} else if (tagName.equalsIgnoreCase("highway")) {
			fuelStationDetails.highway = tagText.equalsIgnoreCase("1");
		} else if (tagName.equalsIgnoreCase("details")) {
			// The details object built since the details start tag is attached to the current
			// station.
			fuelStation.setDetails(fuelStationDetails);
		}

		if (tagName.equalsIgnoreCase("id")) {
			fuelStation.id = tagText;
		} else if (tagName.equalsIgnoreCase("latitude")) {
			fuelStation.latitude = getDouble(tagText);
		} else if (tagName.equalsIgnoreCase("longitude")) {
			fuelStation.longitude = getDouble(tagText);
		} else if (tagName.equalsIgnoreCase("distance")) {
			fuelStation.distance = tagText;
		} else if (tagName.equalsIgnoreCase("name")) {
			fuelStation.name = tagText;
		} else if (tagName.equalsIgnoreCase("street")) {
			fuelStation.street = tagText;
		} else if (tagName.equalsIgnoreCase("number")) {
			fuelStation.number = tagText;
		} else if (tagName.equalsIgnoreCase("zip")) {
			fuelStation.zip = tagText;
		} else if (tagName.equalsIgnoreCase("city")) {
			fuelStation.city = tagText;

		} else if (tagName.equalsIgnoreCase("location")) {
            // The finished station is added here. The next location start then creates a new
            // object, so this one is not overwritten.
            result.getFuelStationList().addFuelStation(fuelStation);

		} else if (FuelTypeTool.isTypeName(tagName)) {
			// The price text, the fuel type derived from the tag name, and the timestamp captured
			// at the start tag form one FuelPrice.
			fuelStation.fuelPrices.add(new FuelPrice(tagText,FuelTypeTool.getFuelByTypeName(tagName), StringTool.stringToDate(timestampAtts)));
		} else if (tagName.equalsIgnoreCase("group") && group != null) {
            // A group's name is the text after its last start tag, which is read when the group
            // ends.
            group.name = tagText;
            result.getFuelStationList().addGroup(group);
            group = null;
        } else if (tagName.equalsIgnoreCase("openinghours")) {
            isOpeningHours = false;
        } else if (tagName.equalsIgnoreCase("weekday") && isOpeningHours && weekday != null) {
            fuelStation.weekdays.add(weekday);
            weekday = null;
        }  else if (tagName.equalsIgnoreCase("other") && isOpeningHours && otherday != null) {
            fuelStation.otherdays.add(otherday);
            otherday = null;
        } else if (tagName.equalsIgnoreCase("hours") && isOpeningHours && weekday != null) {
            if(weekday.hours == null){
                // The hours list is created lazily, so a day with no hours elements keeps a null
                // list.
                weekday.hours = new ArrayList<>();
            }
            weekday.hours.add(tagText);
		} else if (tagName.equalsIgnoreCase("hours") && isOpeningHours && otherday != null) {
			if(otherday.hours == null){
				otherday.hours = new ArrayList<>();
			}
			otherday.hours.add(tagText);
		}
	}
}
