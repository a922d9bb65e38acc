/*
 * Describes one picture or video by URL, with width and height that stay 0 until set.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Multimedia implements Serializable
{
    private final static long serialVersionUID =1l;
    public int height;
    public String url = "";
    public int width;

}
