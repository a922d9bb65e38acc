/*
 * Builds a PlzResponse from an XML document whose root is ergebnisse. Each eintrag child becomes a
 * PlzResponse.Item appended to items, and a messages child is handed to WithMessagesParsing. The
 * root carries no data of its own, so its Flattening handler only registers descendants. Almost
 * every eintrag sub-element is copied as raw text into a same-named string field; mr is mapped to
 * an enum instead.
 */
package de.dralalin.client;

import de.dralalin.client.model.PlzResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class DufPlzParser extends Root<PlzResponse> {
	/**
	 * The private constructor means code outside this class reaches the parser only through this
	 * shared field.
	 */
	public static final DufPlzParser instance = new DufPlzParser();

	private DufPlzParser() {
		super();
	}

	@Override
	protected PlzResponse create() {
		// Supplies the fresh response whose items list the eintrag handler fills.
		return new PlzResponse();
	}

	@Override
	protected void descendants(ParsingDefinition.DescendantConfigurator<PlzResponse> $) {
		// ergebnisse overrides neither element nor text, so it only serves as the level at which
		// eintrag and messages are recognised.
		$.element("ergebnisse", new Flattening<PlzResponse>() {
			@Override
			protected void descendants(ParsingDefinition.DescendantConfigurator<PlzResponse> $) {
				// Each eintrag element gets its own Item from create, which the handlers below
				// fill and add appends to parent.items.
				$.element("eintrag", new Nesting<PlzResponse, PlzResponse.Item>() {
					@Override
					protected PlzResponse.Item create() {
						return new PlzResponse.Item();
					}

					@Override
					protected void add(PlzResponse parent, PlzResponse.Item child) {
						parent.items.add(child);
					}

					@Override
					protected void descendants(ParsingDefinition.DescendantConfigurator<PlzResponse.Item> $) {
						// mr text goes through readEnum into VorwahlEindeutigkeit; every other
						// field below keeps the text unchanged.
						$.element("mr", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.mr = ps.readEnum(s, PlzResponse.Item.VorwahlEindeutigkeit.class);
							}
						});
						$.element("onkz", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.onkz = s;
							}
						});
						$.element("plz", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.plz = s;
							}
						});
						// plz_liste is stored as one string; nothing here splits it into separate
						// codes.
						$.element("plz_liste", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.plz_liste = s;
							}
						});
						$.element("ort", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.ort = s;
							}
						});
						$.element("ot", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.ot = s;
							}
						});
						$.element("lk", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.lk = s;
							}
						});
						$.element("rb", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.rb = s;
							}
						});
						$.element("bl", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.bl = s;
							}
						});
						$.element("kfz", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.kfz = s;
							}
						});
						$.element("rk", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.rk = s;
							}
						});
						$.element("st", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.st = s;
							}
						});
						$.element("hn", new Flattening<PlzResponse.Item>() {
							@Override
							protected void text(PlzResponse.Item r, String s, ParsingState ps) {
								r.hn = s;
							}
						});
					}
				});
				// messages sits beside eintrag under ergebnisse and is handled by
				// WithMessagesParsing, typed on PlzResponse so it receives the same response
				// object.
				$.element("messages", new WithMessagesParsing<PlzResponse>());
			}
		});
	}
}
