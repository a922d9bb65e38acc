/*
 * Names the order applied to results, with undefined as SearchResult's default; conversion uses
 * the exact constant name.
 */
package de.renlevan.tb.wnt.extern;

public enum SortCriterion
{

    AUTO,
    CITY,
    DISTANCE,
    FIRSTNAME,
    NAME,
    RELEVANCE,
    undefined;

    public String value() {
        return name();
    }

    public static SortCriterion fromValue(String v) {
        return valueOf(v);
    }

}
