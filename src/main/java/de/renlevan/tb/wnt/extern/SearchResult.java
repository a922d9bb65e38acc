/*
 * Holds one result set: hit lists, facet results and active facet filters, plus counts, the query
 * and how results were grouped, ordered and sorted.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResult implements Serializable
{
    private final static long serialVersionUID =1l;
    public final List<FacetResult> activeFacetFilters;
    public final List<FacetResult> facetResults;
    public final List<HitList> hitLists;
    public GroupCriterion groupedBy;
    public int hitCount;
    public SortCriterion orderedBy;
    public String query = "";
    public String radiusSearchArkey = "";
    public SortDirection sortDirection;
    public int minimumPageCount;
    public int totalHitCount;

    /**
     * The enum fields start as undefined and the lists start empty, so readers need no null checks
     * for them. The int counts stay 0 until set, and query and radiusSearchArkey start empty.
     */
    public SearchResult() {
        groupedBy = GroupCriterion.undefined;
        activeFacetFilters = new ArrayList<FacetResult>();
        facetResults = new ArrayList<FacetResult>();
        hitLists = new ArrayList<HitList>();
        orderedBy = SortCriterion.undefined;
        sortDirection = SortDirection.undefined;
    }
}
