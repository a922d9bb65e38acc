/*
 * Holds only the id of a contact category, read-only here, so it stays null unless filled by
 * reflection when a ContactAO is read.
 */
package de.evlavo.cdand.model;

import java.io.Serializable;

/**
 * Business category of a remote contact; its id is what a search by category asks for.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class Category implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
