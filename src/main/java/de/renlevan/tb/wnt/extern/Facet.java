/*
 * Describes one facet with its count, display name, key and query; the strings start empty and the
 * count starts at zero.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Facet  implements Serializable
{
    private final static long serialVersionUID =1l;
    public int count;
    public String displayName = "";
    public String key = "";
    public String query = "";

}
