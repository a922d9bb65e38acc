/*
 * Reads the unread-message count response. The counts come from the attributes of the
 * followupmessagelist element, which become an UnreadCount result.
 */
package de.cyrilin.app.localtops.parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserHandlerFollowUpMessagesCountUnread extends ParserHandlerBase<FollowUpMessageList.UnreadCount> {

    public static final String SEARCH_COMMAND = "countUnreadFollowUpMessages";

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // When parseResponse reports true, this element is not examined any further.
        if (parseResponse(localName, attributes)) {
            return;
        }
        // getPositiveInteger converts both the "count" and "unread" attribute strings.
        if("followupmessagelist".equals(qName)){
            result.setGenericResult(new FollowUpMessageList.UnreadCount(getPositiveInteger(attributes.getValue("count")),getPositiveInteger(attributes.getValue("unread"))));
        }
    }
}
