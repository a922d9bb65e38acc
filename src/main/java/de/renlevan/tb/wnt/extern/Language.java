/*
 * Holds one language name with its level, both empty strings by default.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Language  implements Serializable
{
    private final static long serialVersionUID =1l;
    public String level = "";
    public String name = "";

}
