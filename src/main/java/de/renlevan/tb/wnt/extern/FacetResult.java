/*
 * Groups facets under one FacetType. The list is final and created empty, and the type starts as
 * undefined rather than null.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacetResult implements Serializable
{
    private final static long serialVersionUID = 1l;

    public final List<Facet> facets;
    public FacetType type;

    public FacetResult() {
        facets = new ArrayList<Facet>();
        type = FacetType.undefined;
    }

}
