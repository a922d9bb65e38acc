/*
 * Read-only city and post code of a contact; with no setters or constructor arguments, both stay
 * null unless the object is filled by reflection, as Gson does when it reads a ContactAO.
 */
package de.evlavo.cdand.model;

import java.io.Serializable;

/**
 * Postal address of a remote contact, as the contact web service sends it.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class Address implements Serializable {

    private String city;
    private String postCode;

    public String getCity() {
        return city;
    }

    public String getPostCode() {
        return postCode;
    }
}
