/*
 * Read-only latitude and longitude of a contact; as primitives, a value the service leaves out
 * reads as 0.0 rather than null, unlike the boxed values of Rating.
 */
package de.evlavo.cdand.model;

import java.io.Serializable;

/**
 * Geographic position of a remote contact.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class Location implements Serializable {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
