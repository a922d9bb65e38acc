/*
 * Holds one event as category, action and label, plus optional contact data kept in serialized
 * form. SdkEventMapper turns it into an SdkEvent, and TrackingEvent flattens it to names. The
 * three enum values are fixed at construction. The index, phone number and serialized contacts are
 * set later through setters and stay 0 or null if never set.
 */
package de.evlavo.cdand.sdk.model.event;

import java.io.Serializable;
import java.util.List;

/**
 * SdkEvent wrapper containing the raw (serialized) data.
 */
public class RawEvent implements Serializable {

    /**
     * Position of the relevant contact in the serialized contact list; 0 is the default, and
     * values above 0 mark an alternative in SdkEventMapper and TrackingEvent.
     */
    private int contactIndex;
    private String phoneNumber;
    /**
     * Each entry is a JSON-encoded RemoteContact that SdkEventMapper parses with Gson.
     */
    private List<String> serializedRemoteContacts;

    private Category category;
    private Action action;
    private Label label;

    public RawEvent(Category category, Action action, Label label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public void setContactIndex(final int contactIndex) {
        this.contactIndex = contactIndex;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSerializedRemoteContacts(final List<String> serializedRemoteContacts) {
        this.serializedRemoteContacts = serializedRemoteContacts;
    }

    public List<String> getSerializedRemoteContacts() {
        return serializedRemoteContacts;
    }

    public int getContactIndex() {
        return contactIndex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Category getCategory() {
        return category;
    }

    public Action getAction() {
        return action;
    }

    public Label getLabel() {
        return label;
    }
}
