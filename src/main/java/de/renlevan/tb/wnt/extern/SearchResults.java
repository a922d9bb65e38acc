/*
 * Pairs a web and a social SearchResult for one query. Both exist from construction, and neither
 * field can be reassigned.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class SearchResults implements Serializable
{
    private final static long serialVersionUID =1l;
    public final SearchResult web;
    public final SearchResult social;
    public String query = "";

    public SearchResults() {
        social = new SearchResult();
        web = new SearchResult();
    }

}
