/*
 * Lists the facet kinds plus undefined, the default in FacetResult. fromValue throws
 * IllegalArgumentException for text that is not an exact constant name.
 */
package de.renlevan.tb.wnt.extern;

public enum FacetType
{

    BIZCAT,
    CITY,
    CITY_INITIAL,
    DEGREE,
    FIRSTNAME,
    FIRSTNAME_INITIAL,
    HOBBY,
    JOBTITLE,
    NAME,
    NAME_INITIAL,
    SOURCE,
    VIPTYPES,
    undefined;


    public String value() {
        return name();
    }

    public static FacetType fromValue(String v) {
        return valueOf(v);
    }

}
