/*
 * Reads a kwsuggest element into a SearchKeywordSuggestResponse, storing its input attribute on
 * the response and appending each suggest child's text to the suggest list. The root's kwsuggest
 * definition returns the response itself from have, so SearchKeywordParsing fills the object the
 * root created rather than a new one, and add stays empty.
 */
package de.dralalin.client;

import de.dralalin.client.model.SearchKeywordSuggestResponse;
import de.dralalin.client.parsingbase.FlatAdding;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class SearchKeywordResponseParser extends Root<SearchKeywordSuggestResponse> {

    public static final SearchKeywordResponseParser instance = new SearchKeywordResponseParser();

    private SearchKeywordResponseParser() {
    }

    @Override
    protected SearchKeywordSuggestResponse create() {
        return new SearchKeywordSuggestResponse();
    }

    @Override
    protected void descendants(ParsingDefinition.DescendantConfigurator<SearchKeywordSuggestResponse> config) {
        config.element("kwsuggest", new SearchKeywordParsing<SearchKeywordSuggestResponse>() {
            @Override
            protected boolean multipleAllowed() {
                return false;
            }

            @Override
            protected void add(SearchKeywordSuggestResponse parent, SearchKeywordSuggestResponse child) {
            }

            @Override
            protected SearchKeywordSuggestResponse have(SearchKeywordSuggestResponse response) {
                return response;
            }
        });
    }

    /**
     * Abstract so each use picks the target object through have, add and multipleAllowed; the
     * input attribute and suggest handling are fixed here.
     */
    abstract static class SearchKeywordParsing<P> extends ParsingDefinition<P, SearchKeywordSuggestResponse> {
        @Override
        protected boolean checkedElement(SearchKeywordSuggestResponse subject, ParsingState state) {
            // Copies the input attribute into subject.input before the element is accepted.
            subject.input = state.getAttribute("input");
            // The element counts whatever form the input takes, or when it is absent; the boolean
            // result tells the caller whether the element passed this check.
            return true;
        }

        @Override
        protected void descendants(DescendantConfigurator<SearchKeywordSuggestResponse> config) {
            // FlatAdding appends on every call, so three suggest children give a list of three
            // suggestions, in the order their text is delivered.
            config.element("suggest", new FlatAdding<SearchKeywordSuggestResponse>() {

                @Override
                protected void text(SearchKeywordSuggestResponse response, String suggestion, ParsingState state) {
                    response.suggest.add(suggestion);
                }
            });
        }
    }

}
