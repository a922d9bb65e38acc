/*
 * Declares a serializable type with no fields beyond its fixed serialization version.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class WntXmlWriter implements Serializable {

    private final static long serialVersionUID =1l;

}
