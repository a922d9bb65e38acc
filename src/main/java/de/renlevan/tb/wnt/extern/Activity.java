/*
 * Holds one activity entry with description, from and to text, each empty rather than null by
 * default.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Activity implements Serializable
{
    private final static long serialVersionUID = 1l;
    public String description = "";
    public String from = "";
    public String to = "";
}
