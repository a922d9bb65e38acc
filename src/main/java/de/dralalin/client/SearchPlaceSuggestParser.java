/*
 * Parses a place suggestion reply into a SearchPlaceSuggestResponse through one shared parser
 * instance. The root creates the empty response, and a "cisearch " element copies its input
 * attribute straight onto that response. Inside it, every "suggest" element becomes a Suggest
 * whose child elements set its fields, and add then appends it to the response's suggests list.
 * Only the type child is converted, to an enum; all other values, coordinates included, stay as
 * text.
 */
package de.dralalin.client;

import de.dralalin.client.model.SearchPlaceSuggestResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class SearchPlaceSuggestParser extends Root<SearchPlaceSuggestResponse> {

	/**
	 * This is the single shared parser; because the constructor is private, callers cannot create
	 * another instance.
	 */
	public static final SearchPlaceSuggestParser instance = new SearchPlaceSuggestParser();

	private SearchPlaceSuggestParser() {
		super();
	}

	@Override
	protected SearchPlaceSuggestResponse create() {
		return new SearchPlaceSuggestResponse();
	}

	@Override
	protected void descendants(DescendantConfigurator<SearchPlaceSuggestResponse> configurator) {
		// Flattening maps this element onto the response itself rather than onto a new child
		// object, so its input attribute and all suggest entries land on the same response.
		configurator.element("cisearch ", new Flattening<SearchPlaceSuggestResponse>() {
			
			@Override
			protected void element(SearchPlaceSuggestResponse response, ParsingState state) {
				response.input = state.getAttribute("input");
			}

			@Override
			protected void descendants(DescendantConfigurator<SearchPlaceSuggestResponse> configurator) {
				// Nesting gives each suggest element its own Suggest from create and hands it to
				// add, which appends it to suggests.
				configurator.element("suggest", new Nesting<SearchPlaceSuggestResponse, SearchPlaceSuggestResponse.Suggest>() {

					@Override
					protected SearchPlaceSuggestResponse.Suggest create() {
						return new SearchPlaceSuggestResponse.Suggest();
					}
					
					@Override
					protected void add(SearchPlaceSuggestResponse response, SearchPlaceSuggestResponse.Suggest suggest) {
						response.suggests.add(suggest);
					}

					@Override
					protected void descendants(DescendantConfigurator<SearchPlaceSuggestResponse.Suggest> itemConfigurator) {
						itemConfigurator.element("type", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String typeText, ParsingState state) {
								// type is the one child parsed through readEnum into Suggest.Type;
								// the remaining children are stored as their raw text.
								suggest.type = state.readEnum(typeText, SearchPlaceSuggestResponse.Suggest.Type.class);
							}
						});
						itemConfigurator.element("pc", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String pc, ParsingState state) {
								suggest.pc = pc;
							}
						});
						itemConfigurator.element("na", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String na, ParsingState state) {
								suggest.na = na;
							}
						});
						itemConfigurator.element("district", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String district, ParsingState state) {
								suggest.district = district;
							}
						});
						itemConfigurator.element("quarter", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String quarter, ParsingState state) {
								suggest.quarter = quarter;
							}
						});
						itemConfigurator.element("cokey", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String cokey, ParsingState state) {
								suggest.cokey = cokey;
							}
						});
						itemConfigurator.element("ciid", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String ciid, ParsingState state) {
								suggest.ciid = ciid;
							}
						});
						// Unlike the place search parsing, which reads cx and cy with readFloat,
						// these coordinates and lat and lon stay strings, so any numeric
						// conversion is left to whoever reads the Suggest.
						itemConfigurator.element("cx", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String cx, ParsingState state) {
								suggest.cx = cx;
							}
						});
						itemConfigurator.element("cy", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String cy, ParsingState state) {
								suggest.cy = cy;
							}
						});
						itemConfigurator.element("lat", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String lat, ParsingState state) {
								suggest.lat = lat;
							}
						});
						itemConfigurator.element("lon", new Flattening<SearchPlaceSuggestResponse.Suggest>() {
							
							@Override
							protected void text(SearchPlaceSuggestResponse.Suggest suggest, String lon, ParsingState state) {
								suggest.lon = lon;
							}
						});
					}
					
				});
			}

		});
	}

}
