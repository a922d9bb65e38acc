/*
 * Root parser for a search reply that may hold either a hit list or a place list, both arriving as
 * a "searchresult" element. Two definitions are registered under that name. In each one, have
 * builds a fresh response object instead of reusing one from the parent, and add stores it through
 * the matching setter.
 */
package de.dralalin.client;

import de.dralalin.client.model.SearchAnyResponse;
import de.dralalin.client.model.SearchHitResponse;
import de.dralalin.client.model.SearchPlaceResponse;
import de.dralalin.client.parsingbase.Root;

public class SearchResponseParser extends Root<SearchAnyResponse> {

	public static final SearchResponseParser instance = new SearchResponseParser();

	private SearchResponseParser() {
		super();
	}

	@Override
	protected SearchAnyResponse create() {
		return new SearchAnyResponse();
	}

	@Override
	protected void descendants(DescendantConfigurator<SearchAnyResponse> configurator) {
		configurator.element("searchresult", new SearchHitParsing<SearchAnyResponse>() {

			@Override
			protected void add(SearchAnyResponse response, SearchHitResponse hitResponse) {
				response.setHitResponse(hitResponse);
			}

			@Override
			protected SearchHitResponse have(SearchAnyResponse response) {
				return new SearchHitResponse();
			}

			@Override
			protected boolean multipleAllowed() {
				return false;
			}
			
		});
		// This definition shares the element name with the hit definition above, but its
		// checkedElement declines any searchresult whose type is not "locations".
		configurator.element("searchresult", new SearchPlaceParsing<SearchAnyResponse>() {

			@Override
			protected void add(SearchAnyResponse response, SearchPlaceResponse placeResponse) {
				response.setPlaceResponse(placeResponse);
			}

			@Override
			protected SearchPlaceResponse have(SearchAnyResponse response) {
				return new SearchPlaceResponse();
			}

			@Override
			protected boolean multipleAllowed() {
				return false;
			}
			
		});
	}

}
