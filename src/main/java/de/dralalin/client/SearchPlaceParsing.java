/*
 * Turns a search result element whose type attribute is "locations" into a SearchPlaceResponse,
 * staying generic in the parent type P so that a subclass decides how the response is obtained and
 * attached. checkedElement gates the element and copies its counters. descendants makes every
 * "hititem" child a Place, fills it from its attributes and the text of its child elements, and
 * appends it to the response's places list.
 */
package de.dralalin.client;

import de.dralalin.client.model.SearchHit;
import de.dralalin.client.model.SearchPlaceResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;

abstract class SearchPlaceParsing<P> extends ParsingDefinition<P, SearchPlaceResponse> {

	@Override
	protected boolean checkedElement(SearchPlaceResponse response, ParsingState state) {
		// Calling equals on the constant means a missing type attribute yields false rather than
		// an exception, so the element is declined before anything is written to the response.
		if (!"locations".equals(state.getAttribute("type"))) {
			return false;
		}
		// The five counters are read as integer attributes of the same element, and only once the
		// type has matched.
		response.hitcount = state.getIntAttribute("hitcount");
		response.totalhitcount = state.getIntAttribute("totalhitcount");
		response.ttfhitcount = state.getIntAttribute("ttfhitcount");
		response.firsthitidx = state.getIntAttribute("firsthitidx");
		response.duration = state.getIntAttribute("duration");
		return true;
	}

	@Override
	protected void descendants(DescendantConfigurator<SearchPlaceResponse> configurator) {
		// Each hititem gets its own Place from create; element and the child definitions below
		// fill it, and add appends it to places.
		configurator.element("hititem", new Nesting<SearchPlaceResponse, SearchPlaceResponse.Place>() {

			@Override
			protected SearchPlaceResponse.Place create() {
				return new SearchPlaceResponse.Place();
			}
			
			@Override
			protected void element(SearchPlaceResponse.Place place, ParsingState state) {
				// Both attributes are converted to enums through the class tokens passed to
				// getEnumAttribute.
				place.idtype = state.getEnumAttribute("idtype", SearchPlaceResponse.Place.IdType.class);
				place.subtype = state.getEnumAttribute("subtype", SearchPlaceResponse.Place.SubType.class);
			}
			
			@Override
			protected void add(SearchPlaceResponse response, SearchPlaceResponse.Place place) {
				response.places.add(place);
			}

			@Override
			protected void descendants(DescendantConfigurator<SearchPlaceResponse.Place> itemConfigurator) {
				// Flattening definitions write into the enclosing Place itself; id, name,
				// shortname, main, areacode, zipcode and kgs keep the element text unchanged.
				itemConfigurator.element("id", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String id, ParsingState state) {
						place.id = id;
					}
				});
				itemConfigurator.element("name", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String name, ParsingState state) {
						place.name = name;
					}
				});
				itemConfigurator.element("shortname", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String shortname, ParsingState state) {
						place.shortname = shortname;
					}
				});
				itemConfigurator.element("main", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String main, ParsingState state) {
						place.main = main;
					}
				});
				itemConfigurator.element("areacode", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String areacode, ParsingState state) {
						place.areacode = areacode;
					}
				});
				itemConfigurator.element("zipcode", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String zipcode, ParsingState state) {
						place.zipcode = zipcode;
					}
				});
				itemConfigurator.element("cx", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String cxText, ParsingState state) {
						// cx and cy are the only children turned into numbers, through the state's
						// readFloat.
						place.cx = state.readFloat(cxText);
					}
				});
				itemConfigurator.element("cy", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String cyText, ParsingState state) {
						place.cy = state.readFloat(cyText);
					}
				});
				itemConfigurator.element("proj", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String projText, ParsingState state) {
						// proj reuses the SearchHit.Proj enum, so place results and hit results
						// share one projection type.
						place.proj = state.readEnum(projText, SearchHit.Proj.class);
					}
				});
				itemConfigurator.element("kgs", new Flattening<SearchPlaceResponse.Place>() {
					
					@Override
					protected void text(SearchPlaceResponse.Place place, String kgs, ParsingState state) {
						place.kgs = kgs;
					}
				});
			}

		});
	}

}
