/*
 * Reads a searchresult element into a SearchHitResponse, leaving the element's content to
 * SearchHitParsing.
 */
package de.dralalin.client;

import de.dralalin.client.model.SearchHitResponse;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.Root;

@Deprecated
public class SearchHitResponseParser extends Root<SearchHitResponse> {

    public static final SearchHitResponseParser instance = new SearchHitResponseParser();

    private SearchHitResponseParser() {
    }

    @Override
    protected SearchHitResponse create() {
        return new SearchHitResponse();
    }

    @Override
    protected void descendants(ParsingDefinition.DescendantConfigurator<SearchHitResponse> config) {
        // have returns the parent itself, so searchresult fills the response the root created and
        // add has nothing to attach. multipleAllowed returns false, marking the element as not
        // repeatable.
        config.element("searchresult", new SearchHitParsing<SearchHitResponse>() {

            @Override
            protected void add(SearchHitResponse parent, SearchHitResponse child) {
            }

            @Override
            protected SearchHitResponse have(SearchHitResponse parent) {
                return parent;
            }

            @Override
            protected boolean multipleAllowed() {
                return false;
            }
        });
    }

}
