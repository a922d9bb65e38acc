/*
 * Parses a vwsearch result into a VorwahlenResponse. Each item element becomes a new Item appended
 * to items, a messages element is handed to the shared WithMessagesParsing definition, and ort
 * elements sitting directly under vwsearch are collected as plain strings. Inside an item, ort,
 * onkz and netz set fields on that Item.
 */
package de.dralalin.client;

import de.dralalin.client.model.VorwahlenResponse;
import de.dralalin.client.model.VorwahlenResponse.Item;
import de.dralalin.client.parsingbase.FlatAdding;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition.DescendantConfigurator;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class VorwahlenParser extends Root<VorwahlenResponse> {

	public static final VorwahlenParser instance = new VorwahlenParser();
	
	private VorwahlenParser() {
	}
	
	/**
	 * Returns a new response on every call, so the lists it holds are not shared between results
	 * of separate calls.
	 */
	@Override
	protected VorwahlenResponse create() {
		return new VorwahlenResponse();
	}

	@Override
	protected void descendants(DescendantConfigurator<VorwahlenResponse> c) {
		c.element("vwsearch", new Flattening<VorwahlenResponse>() {

			@Override
			protected void descendants(DescendantConfigurator<VorwahlenResponse> c) {
				// Unlike Flattening, Nesting gets a fresh Item from create() and passes it to add,
				// which appends it to the end of items.
				c.element("item", new Nesting<VorwahlenResponse, Item>() {

					@Override
					protected Item create() {
						return new Item();
					}

					@Override
					protected void add(VorwahlenResponse list, Item entry) {
						list.items.add(entry);
					}

					@Override
					protected void descendants(DescendantConfigurator<Item> c) {
						// This ort is registered on the Item configurator and fills Item.ort; the
						// ort registered directly under vwsearch is a separate handler.
						c.element("ort", new Flattening<Item>() {

							@Override
							protected void text(Item entry, String text, ParsingState state) {
								entry.ort = text;
							}
							
						});
						c.element("onkz", new Flattening<Item>() {

							@Override
							protected void text(Item entry, String text, ParsingState state) {
								entry.onkz = text;
							}
							
						});
						c.element("netz", new Flattening<Item>() {

							@Override
							protected void text(Item entry, String text, ParsingState state) {
								entry.netz = text;
							}
							
						});
					}
					
				});
				// Compiles only because VorwahlenResponse satisfies the WithMessages bound of
				// WithMessagesParsing.
				c.element("messages", new WithMessagesParsing<VorwahlenResponse>());
				// FlatAdding appends rather than overwrites, so two ort elements here give a list
				// with two entries.
				c.element("ort", new FlatAdding<VorwahlenResponse>() {

					@Override
					protected void text(VorwahlenResponse entry, String text, ParsingState state) {
						entry.ort.add(text);
					}
					
				});
			}
			
		});
	}

}
