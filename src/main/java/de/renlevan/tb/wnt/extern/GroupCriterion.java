/*
 * Names how hits are grouped, with undefined as SearchResult's default; conversion uses the
 * case-sensitive constant name.
 */
package de.renlevan.tb.wnt.extern;

public enum GroupCriterion
{

    AUTO,
    CITY,
    FIRSTNAME,
    NAME,
    NONE,
    undefined;

    public String value() {
        return name();
    }

    public static GroupCriterion fromValue(String v) {
        return valueOf(v);
    }

}
