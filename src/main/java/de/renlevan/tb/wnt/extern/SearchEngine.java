/*
 * Declares a serializable type with no fields, only a fixed serialization version.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class SearchEngine implements Serializable
{
    private final static long serialVersionUID =1l;
}
