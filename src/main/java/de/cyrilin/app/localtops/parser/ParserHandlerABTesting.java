/*
 * A SAX handler that builds an ABTestingResult from a campaign list response. startElement takes
 * each campaign's identifier, id, name and date range, and each shaping's id, from their
 * attributes. endElement fills in the rest from element text, such as colors, button text and
 * image, and the tracking texts. Campaigns and shapings are built in reusable builders that are
 * reset after each build. The collected result is published only when the closing root element
 * arrives. Campaigns build up in one result object during the parse, so each handler instance is
 * meant for a single document.
 */
package de.cyrilin.app.localtops.parser;

import android.graphics.Color;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parser for the list command responses.
 *
 * XML example: (status optional)
 * <abtestinglist status="SC" button="0">
 *  <campaign identifier="AndroidNews" id="1" name="Mobil News + Inhalt" start="2015-04-01" stop="2015-05-04">
 *      <trackings>
 *          <view>Der Nutzer hat AndroidNews angezeigt</view>
 *          <action>Der Nutzer hat AndroidNews aufgerufen</action>
 *          <session>Der Nutzer hat sich am LocalTOPS angemeldet</session>
 *      </trackings>
 *      <shapings>
 *          <shaping id="1">
 *              <settings>
 *                  <foreground><red></red><green></green><blue></blue></foreground>
 *                  <background><red></red><green></green><blue></blue></background>
 *              </settings>
 *              <button>
 *                  <text>1</text>
 *                  <image>1test.png</image>
 *              </button>
 *          </shaping>
 *      </shapings>
 *  </campaign>
 * </abtestinglist>
 */
public class ParserHandlerABTesting extends ParserHandlerBase<ABTestingResult> {
    public final static String SEARCH_COMMAND = "listABTestingCampaigns";
    public final static String LIST_ALL_COMMAND = "listAllABTestingCampaigns";

    /**
     * Collects every finished campaign and becomes the generic result when the root element
     * closes.
     */
    private final ABTestingResult abObject = new ABTestingResult();
    /**
     * colorTmp gathers the channels of the current foreground or background; hasColor records
     * whether any channel had text.
     */
    private int colorTmp = 0; private boolean hasColor = false;
    /**
     * Both builders are reused: buildAndReset returns the finished object and clears the builder
     * for the next element.
     */
    private ABTestingResult.Campaign.Builder campaingTmp = new ABTestingResult.Campaign.Builder();
    private ABTestingResult.Shaping.Builder shapingTmp = new ABTestingResult.Shaping.Builder();
    /**
     * The tracking texts of the current campaign; each shaping copies them when it closes, so they
     * only reach shapings that come after the trackings block.
     */
    private String trackingViewTmp, trackingActionTmp, trackingSessionTmp;

    /**
     * Matchers are kept and reset for each use, so one handler must not be used from two threads
     * at once.
     */
    private final Matcher rootList = Pattern.compile("abtestinglist|campaignlist").matcher("");
    private Matcher digitsMatcher = Pattern.compile("\\d+").matcher("");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        // The builder is cleared at every start tag, so at an end tag it holds only the text since
        // the most recent start tag.
        listenToTextContent = true;
        textContentBuilder.setLength(0);
        // The response element only sets the status, and no campaign handling follows.
        if (parseResponse(qName, atts)) {
            return;
        }

        switch (qName.toLowerCase()) {
            case "campaign":
                campaingTmp.identifier = attributeOrNull(atts, "identifier");
                campaingTmp.id = longAttributeOrZero(atts, "id");
                campaingTmp.name = attributeOrNull(atts, "name");
                Calendar start = dateAttributeOrNull(atts, "start");
                if(start != null) {
                    // Sets the hour field to 0 on a date the pattern already parsed with no time
                    // part.
                    start.set(Calendar.HOUR, 0);
                    campaingTmp.start = start;
                }
                Calendar stop = dateAttributeOrNull(atts, "stop");
                if(stop != null) {
                    stop.set(Calendar.HOUR, 0);
                    // Moves stop to the last millisecond of the stop day, so a campaign covers its
                    // final day in full: day D becomes D at 23:59:59.999.
                    stop.add(Calendar.DAY_OF_YEAR, 1);
                    stop.add(Calendar.MILLISECOND, -1);
                    campaingTmp.stop = stop;
                }
                break;
            case "shaping":
                shapingTmp.id = longAttributeOrZero(atts, "id");
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        listenToTextContent = false;
        String text = textContentBuilder.toString();

        switch (qName.toLowerCase()) {
            // Adds the built campaign, with the shapings collected into its builder, and clears
            // the tracking texts so the next campaign does not inherit them.
            case "campaign": abObject.campaingns.add(campaingTmp.buildAndReset()); trackingViewTmp = trackingActionTmp = trackingSessionTmp = null; break;
            // Gives the shaping the campaign's current tracking texts, then moves it into the
            // campaign builder.
            case "shaping": shapingTmp.trackingView = trackingViewTmp; shapingTmp.trackingAction = trackingActionTmp; shapingTmp.trackingSession = trackingSessionTmp; campaingTmp.shapings.add(shapingTmp.buildAndReset()); break;
            case "text": shapingTmp.text = text; break;
            case "image": shapingTmp.image = text; break;
            // A foreground or background with no non-empty channel leaves the shaping's color
            // unset; the channel state is then cleared for the next block.
            case "foreground": if (hasColor) { shapingTmp.foreground = colorTmp; } colorTmp = 0; hasColor = false; break;
            case "background": if (hasColor) { shapingTmp.background = colorTmp; } colorTmp = 0; hasColor = false; break;
            // Each channel comes out as an opaque color with just that channel set, and OR-ing the
            // channels combines them. For example, red 255 and blue 16 give 0xFFFF0010.
            // Non-numeric text makes parseInt throw out of the handler.
            case "red": if (!text.equals("")) { hasColor = true; colorTmp |= Color.rgb(Integer.parseInt(text),0,0); } break;
            case "green": if (!text.equals("")) { hasColor = true; colorTmp |= Color.rgb(0,Integer.parseInt(text),0); } break;
            case "blue": if (!text.equals("")) { hasColor = true; colorTmp |= Color.rgb(0,0,Integer.parseInt(text)); } break;
            case "view": trackingViewTmp = text; break;
            case "action": trackingActionTmp = text; break;
            case "session": trackingSessionTmp = text; break;
            default:
                // Only the closing abtestinglist or campaignlist tag publishes the result; any
                // other unknown tag is ignored.
                if (rootList.reset(qName.toLowerCase()).matches()) {
                    result.setGenericResult(abObject);
                }
                break;
        }
    }

    private String attributeOrNull(Attributes atts, String key){
        String tmp = atts.getValue(key);
        // Treats a missing and an empty attribute the same way, returning null.
        return !(tmp == null || tmp.isEmpty()) ? tmp : null;
    }

    private long longAttributeOrZero(Attributes atts, String key){
        String tmp = atts.getValue(key);
        // Only plain digit strings are parsed, so "-5" or "12a" gives 0; a digit string too long
        // for a long makes parseLong throw.
        return tmp != null && digitsMatcher.reset(tmp).matches() ? Long.parseLong(tmp) : 0;
    }

    /**
     * Returns null for a missing attribute or text that does not match yyyy-MM-dd.
     */
    private Calendar dateAttributeOrNull(Attributes atts, String key){
        String tmp = atts.getValue(key);
        Calendar cal = null;
        if (tmp != null) {
            try {
                cal = Calendar.getInstance();
                cal.setTime(dateFormat.parse(tmp));
            } catch (ParseException e) {
                cal = null;
            }
        }
        return cal;
    }
}
