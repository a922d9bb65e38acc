/*
 * Names ascending, descending or undefined order, converted to and from text through the constant
 * name.
 */
package de.renlevan.tb.wnt.extern;

public enum SortDirection
{

    ASCENDING,
    DESCENDING,
    undefined;


    public String value() {
        return name();
    }

    public static SortDirection fromValue(String v) {
        return valueOf(v);
    }

}
