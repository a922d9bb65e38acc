/*
 * Builds a FollowUpActionList from a SAX stream using a small state machine. The state lives in
 * followUpActionList and currentAction, and each callback branches on which of the two is set.
 * startElement opens the list, then each action, and inside an action it records attributes and
 * clears the text buffer. endElement uses the text buffer to fill leaf fields, and it appends
 * finished buttons and actions. The completed list is published as the generic result when its
 * closing tag arrives.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.Logging;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserHandlerFolluwUpActions extends ParserHandlerBase<FollowUpActionList> {

    static final String TAG = ParserHandlerFolluwUpActions.class.getSimpleName();
    public static final String SEARCH_COMMAND = "listFollowUpActions";

    /**
     * Timestamps must match the pattern yyyy-MM-dd HH:mm:ss. Each handler instance owns its own
     * formatter.
     */
    private final DateFormat dateFormat;

    /**
     * Stays null until followupactionlist starts, and is set back to null after it is published.
     */
    private FollowUpActionList followUpActionList;
    /**
     * Non-null between an outer action start and its matching end. Child elements are only
     * interpreted while it is set.
     */
    private FollowUpActionList.Action currentAction;
    /**
     * Created on a button start and consumed on the button end, where it gets its label.
     */
    private FollowUpActionList.Button currentButton;
    /**
     * Captured from the most recent phone element and paired with that element's text in
     * endElement.
     */
    private String phoneNumberCharge;

    public ParserHandlerFolluwUpActions() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

        // The charge is read before parseResponse, so it is captured even for elements that the
        // base response check handles.
        if("phone".equals(qName)){
            phoneNumberCharge = attributes.getValue("charge");
        }

        if (parseResponse(qName, attributes)) {
            return; // command is already complete,
        }
        // No list yet: only followupactionlist starts one, and every other element is ignored.
        if (followUpActionList == null) {
            if("followupactionlist".equals(qName)){
                this.followUpActionList = new FollowUpActionList();
            }
        } else if (currentAction == null) {

            // List open but no action yet: an action element starts a new action, and other
            // elements are ignored.
            if("action".equals(qName)){
                String actionIso = attributes.getValue("timestamp");
                Date timestamp;
                try {
                    // If the attribute is missing, parse(null) throws NullPointerException. That
                    // case, like an unparseable value, falls back to the current time instead of
                    // failing the parse.
                    timestamp = dateFormat.parse(actionIso);
                } catch (ParseException | NullPointerException e) {
                    Logging.error(TAG, "missing or wrong timestamp '" + actionIso + "' in " + qName);
                    timestamp = new Date();
                }
                // A missing or non-numeric id becomes -1.
                this.currentAction = new FollowUpActionList.Action(readInt(attributes,"id",-1,qName),timestamp);
            }
        } else {

            // read the tag text content to the text buffer...
            this.listenToTextContent = true;
            // Every element inside an action clears the buffer, so the buffer holds only text that
            // follows the most recent start tag.
            this.textContentBuilder.setLength(0); // reset the text buffer

            // An action element nested inside the current action carries the action key. Its text
            // is later stored as the action text.
            if("action".equals(qName)){
                this.currentAction.setActionKey(EagleAction.fromAttribute(attributes, "key",qName));
            } else if("status".equals(qName)){
                this.currentAction.setStatusKey(FollowUpActionList.StatusKey.fromAttribute(attributes, "key",qName));
            } else if("provider".equals(qName)){
                this.currentAction.setProviderKey(attributes.getValue("key"));
                this.currentAction.setProviderName(attributes.getValue("name"));
            } else if("subscriber".equals(qName)){
                this.currentAction.setPublisherAndRecord(attributes.getValue("publisher"),attributes.getValue("record"),attributes.getValue("recordAdvanced"));
            } else if("button".equals(qName)){
                this.currentButton = new FollowUpActionList.Button();
                this.currentButton.setActionToTake(EagleAction.fromAttribute(attributes,"action",qName));
                this.currentButton.setClickTracking(attributes.getValue("onclick"));
            }

        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        // The flag is copied before it is reset, because it tells whether the element now ending
        // is the one whose text was collected. A nested end tag in between has already cleared it.
        // For example, after </name> closes inside <subscriber>, the </subscriber> end sees false
        // and is skipped.
        boolean listenToTextContentCopy = this.listenToTextContent;
        this.listenToTextContent = false;

        if (followUpActionList == null) {
            return; // not inside a follow-up action list
        }

        // Publishing sets the list back to null, so a later followupactionlist would start a new
        // list.
        if ("followupactionlist".equals(qName)) {
            result.setGenericResult(followUpActionList);
            this.followUpActionList = null;
        } else if (currentAction == null) {
            return; // not in a current action now
        } else {

            // A false flag means a container closed. Only the outer action end matters here: it
            // appends the finished action and clears currentAction.
            if (!listenToTextContentCopy) {
                // we are not in an element that has potential textual content => still adding an action, check if action ending otherwise just return
                if ("action".equals(qName)) {
                    // end of action =>
                    this.followUpActionList.getActions().add(currentAction);
                    currentAction=null;
                }
                return; // not in simple text element, we are done here...
            }

            // get the element's text..
            String tagText = this.textContentBuilder.toString();

            // Inner action element: its text becomes the action text, while the outer action end
            // was handled above.
            if("action".equals(qName)){
                this.currentAction.setActionText(tagText);
            } else if("status".equals(qName)){
                this.currentAction.setStatusText(tagText);
            } else if("name".equals(qName)){
                this.currentAction.setSubscriberName(tagText);
            } else if("street".equals(qName)){
                this.currentAction.setSubscriberStreet(tagText);
            } else if("zip".equals(qName)){
                this.currentAction.setSubscriberZip(tagText);
            } else if("city".equals(qName)){
                this.currentAction.setSubscriberCity(tagText);
            } else if("phone".equals(qName)){
                // The charge captured at the phone start tag is stored together with the number
                // text.
                this.currentAction.setSubscriberPhone(tagText, this.phoneNumberCharge);
            } else if("rating".equals(qName)){
                this.currentAction.setSubscriberRating(tagText);
            } else if("button".equals(qName)){
                // A button end without a preceding button start is ignored.
                if(this.currentButton != null){
                    this.currentButton.setLabel(tagText);
                    this.currentAction.getButtons().add(currentButton);
                    this.currentButton = null;
                }
            }
        }
    }

    /**
     * Integer.parseInt(null) throws NumberFormatException, so a missing attribute also logs and
     * returns defaultValue. For example, id="abc" returns -1.
     */
    private int readInt(Attributes attributes, String attribute, int defaultValue, String qName) {
        try {
            return Integer.parseInt(attributes.getValue(attribute));
        } catch (NumberFormatException ex) {
            Logging.error(TAG, "missing or wrong " + attribute + " in " + qName +" (defaulting to "+ defaultValue+ ")");
        }
        return defaultValue;
    }

}
