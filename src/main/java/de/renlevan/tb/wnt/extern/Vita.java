/*
 * Holds one vita entry: company, description, title and from and to text, each an empty string
 * until set.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Vita implements Serializable
{
    private final static long serialVersionUID =1l;
    public String company = "";
    public String desc = "";
    public String from = "";
    public String title = "";
    public String to = "";

}
