/*
 * Holds one education entry as five string fields, degreee, from, name, to and type, each starting
 * empty.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Education implements Serializable
{
    private final static long serialVersionUID = 1l;
    public String degreee = "";
    public String from = "";
    public String name = "";
    public String to = "";
    public String type = "";

}
