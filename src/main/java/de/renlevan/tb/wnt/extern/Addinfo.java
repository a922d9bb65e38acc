/*
 * Holds one type and value pair of extra information; both start as empty strings.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Addinfo implements Serializable
{
    private final static long serialVersionUID =1l;
    public String type = "";
    public String value = "";

}
