/*
 * Holds a keyword suggest response: the input string and a final, initially empty list of
 * suggestions.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchKeywordSuggestResponse  implements Serializable {


    private static final long serialVersionUID = 1L;
    public String input = "";
    public final List<String> suggest = new ArrayList<>();

}
