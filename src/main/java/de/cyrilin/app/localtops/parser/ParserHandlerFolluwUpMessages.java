/*
 * Builds a FollowUpMessageList from a SAX stream. Shared state in followUpMessageList,
 * currentMessage and currentAction records how deep the parser is. startElement clears the text
 * buffer on every element, opens the list, then messages, and records subscriber and action
 * attributes. endElement copies element text into headline, text and params, attaches the pending
 * action to its message, appends each message, and publishes the list when it closes.
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.Logging;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserHandlerFolluwUpMessages extends ParserHandlerBase<FollowUpMessageList> {

    static final String TAG = ParserHandlerFolluwUpMessages.class.getSimpleName();
    public static final String SEARCH_COMMAND = "listFollowUpMessages";

    private final DateFormat dateFormat;

    private FollowUpMessageList followUpMessageList;
    /**
     * Set between a message start and its end. Headline, text, params, subscriber and action are
     * only applied while it is non-null.
     */
    private FollowUpMessageList.Message currentMessage;

    /**
     * Created only inside a message. It is attached to the message when the action element closes.
     */
    private FollowUpMessageList.Action currentAction;


    public ParserHandlerFolluwUpMessages() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

        // The base response check is given the local name, while the branches below compare qName.
        if (parseResponse(localName, attributes)) {
            return; // command is already complete,
        }

        // read the tag text content to the text buffer...
        this.listenToTextContent = true;
        // The buffer is cleared for every element, so tagText at an end tag holds the text after
        // the most recent start tag.
        this.textContentBuilder.setLength(0); // reset the text buffer

            if (followUpMessageList == null) {
                if ("followupmessagelist".equals(qName)) {
                    // A missing or non-numeric unread attribute becomes 0.
                    this.followUpMessageList = new FollowUpMessageList(readInt(attributes, "unread", 0, qName));
                }
            } else if (currentMessage == null) {

                if("message".equals(qName)){ // message start
                    String read = attributes.getValue("read");
                    String actionIso = attributes.getValue("timestamp");
                    Date timestamp;
                    try {
                        // Both a missing timestamp (null makes parse throw NullPointerException)
                        // and a malformed one fall back to the current time.
                        timestamp = dateFormat.parse(actionIso);
                    } catch (ParseException | NullPointerException e) {
                        Logging.error(TAG, "missing or wrong timestamp '" + actionIso + "' in " + qName);
                        timestamp = new Date();
                    }
                    // The message is marked read only when the attribute is exactly "yes". Any
                    // other value, or a missing one, counts as unread.
                    this.currentMessage = new FollowUpMessageList.Message(readInt(attributes, "id", -1, qName),"yes".equals(read),timestamp,attributes.getValue("event"));
                }
            } else if("subscriber".equals(qName)){ // subscriber
                this.currentMessage.setPublisherAndRecord(attributes.getValue("publisher"),attributes.getValue("record"),attributes.getValue("recordAdvanced"));
            } else if((currentAction == null) && "action".equals(qName)) {
                // only one action is tracked at a time
                this.currentAction = new FollowUpMessageList.Action(FollowUpAction.fromAttribute(attributes,"key",qName),attributes.getValue("text"));

            }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        this.listenToTextContent = false;
        // The text is read before the element is matched, and is used only by the leaf branches
        // below.
        String tagText = this.textContentBuilder.toString();

        if (followUpMessageList != null) {
            // Publishing sets the list back to null, so a later list starts fresh.
            if ("followupmessagelist".equals(qName)) {

                result.setGenericResult(followUpMessageList);
                this.followUpMessageList = null;

            } else if (currentMessage != null) {
                if("message".equals(qName)){
                    followUpMessageList.getMessages().add(currentMessage);
                    currentMessage = null;
                } else if("headline".equals(qName)){
                    this.currentMessage.setHeadline(tagText);
                } else if("text".equals(qName)){
                    this.currentMessage.setText(tagText);
                } else if("params".equals(qName)){   
                    this.currentMessage.setParams(tagText);
                }  else if(this.currentAction != null && "action".equals(qName)){
                    // The action is attached before its URL is set, so setting the URL afterwards
                    // still affects the same attached object.
                    this.currentMessage.setAction(currentAction);
                    String actionUrl;
                    if(null == tagText){
                        actionUrl = "";
                    } else {
                        actionUrl = tagText.trim();
                    }
                    // Whitespace-only text leaves the URL unset. For example, "  /x  " becomes
                    // "/x".
                    if(!actionUrl.isEmpty()){
                        currentAction.setUrl(actionUrl);
                    }
                    // Clearing the action here lets a later action element inside the message be
                    // tracked again.
                    currentAction = null;
                }
            }
        }
    }

    /**
     * parseInt(null) throws NumberFormatException, so a missing attribute returns defaultValue
     * just as a malformed one does.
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
