/*
 * Holds a search response: an Error and the SearchResults, both created empty and final, so
 * neither field is ever null.
 */
package de.renlevan.tb.wnt.extern;

import java.io.Serializable;

public class WntSearch implements Serializable
{
  private final static long serialVersionUID =1l;
  public final Error error;
  public final SearchResults searchResults;

  public WntSearch() {
    error = new Error();
    searchResults = new SearchResults();
  }
}
