/*
 * Names a result source. fromValue needs the exact constant name, so fromValue("web") throws.
 */
package de.renlevan.tb.wnt.extern;

public enum DataSource
{

    WEB,
    SOCIAL,
    undefined;

    public String value() {
        return name();
    }

    public static DataSource fromValue(String v) {
        return valueOf(v);
    }

}
