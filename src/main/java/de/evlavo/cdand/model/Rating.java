/*
 * Read-only rating summary of a contact: how many ratings there are, their average and the highest
 * value.
 */
package de.evlavo.cdand.model;

import java.io.Serializable;

/**
 * Rating summary of a remote contact. The values are boxed: a value the service left out stays
 * null (see RemoteContact.hasRating).
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class Rating implements Serializable {

    private Integer totalCount;
    /**
     * Double because an average such as 4.5 can be fractional; count and maximum are whole
     * numbers.
     */
    private Double avgValue;
    private Integer maxValue;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Double getAvgValue() {
        return avgValue;
    }

    public Integer getMaxValue() {
        return maxValue;
    }
}
