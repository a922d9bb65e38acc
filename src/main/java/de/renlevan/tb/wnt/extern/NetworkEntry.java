/*
 * Holds one network entry's id, key and URL as strings that start empty rather than null.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class NetworkEntry  implements Serializable
{
    private final static long serialVersionUID =1l;
    public String id = "";
    public String key = "";
    public String url = "";

}
