/*
 * Holds a version number and an array of contacts that starts empty.
 */
package de.evlavo.cdand.sdk.model;

public class MockedContacts {
    private int version;

    private MockedContact[] contacts = {};

    public int getVersion() {
        return version;
    }

    public MockedContact[] getContacts() {
        return contacts;
    }
}
