/*
 * Carries an error code, which is zero unless set, and a message that starts empty.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class Error implements Serializable
{
    private final static long serialVersionUID =1l;
    public int code;
    public String message = "";

}
