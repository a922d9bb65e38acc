/*
 * Wraps a RawEvent together with its parsed remote contacts, its Base64-decoded raw contacts and
 * the phone number chosen by SdkEventMapper. Category, action, label, index and event phone number
 * are read straight from the wrapped RawEvent, so they cannot be changed here. SdkEventHandler
 * reads the contacts to pick the one the contact index points at.
 */
package de.evlavo.cdand.sdk.model.event;

import de.evlavo.cdand.model.RemoteContact;

import java.util.List;

/**
 * Enriched {@link RawEvent} containing the unwrapped remote contacts and the relevant phone number.
 */
public class SdkEvent {

    private RawEvent rawEvent;

    /**
     * Decoded raw contact strings; null when no contact carried a non-blank raw contact.
     */
    private List<String> rawContacts;
    private List<RemoteContact> remoteContacts;
    /**
     * Either the event's own phone number or, for an alternative, the selected contact's number.
     */
    private String relevantPhoneNumber;

    public SdkEvent(RawEvent rawEvent, String relevantPhoneNumber, List<RemoteContact> remoteContacts,
                    List<String> rawContacts) {
        this.rawEvent = rawEvent;

        this.rawContacts = rawContacts;
        this.remoteContacts = remoteContacts;
        this.relevantPhoneNumber = relevantPhoneNumber;
    }

    public int getContactIndex() {
        return rawEvent.getContactIndex();
    }

    public String getPhoneNumber() {
        return rawEvent.getPhoneNumber();
    }

    public Category getCategory() {
        return rawEvent.getCategory();
    }

    public Action getAction() {
        return rawEvent.getAction();
    }

    public Label getLabel() {
        return rawEvent.getLabel();
    }

    public List<String> getRawContacts() {
        return rawContacts;
    }

    /**
     * Picks the raw contact at the event's contact index; returns null only when there is no raw
     * contact list.
     */
    public String getRelevantRawContact() {
        return getRawContacts() != null ? getRawContacts().get(getContactIndex()) : null;
    }

    public String getRelevantPhoneNumber() {
        return relevantPhoneNumber;
    }

    /**
     * Protected, so SdkEventHandler in the same package can reach the parsed contacts.
     */
    protected List<RemoteContact> getRemoteContacts() {
        return remoteContacts;
    }
}
