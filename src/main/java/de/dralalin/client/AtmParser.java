/*
 * Builds one AtmResponse from an XML document with an atmsearch root, copying that element's
 * attributes into the response. Each atm child becomes an AtmResponse.Atm added to the atms list.
 * The handler tree follows the element nesting. Flattening handlers write into the enclosing
 * object, while Nesting handlers create a child object, fill it from its attributes and
 * sub-elements, and pass it to add. Each atm can in turn hold coord entries, each with an enum
 * type attribute and float x and y values.
 */
package de.dralalin.client;

import de.dralalin.client.model.AtmResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class AtmParser extends Root<AtmResponse> {
	/**
	 * The private constructor means code outside this class reaches the parser only through this
	 * shared field.
	 */
	public static final AtmParser instance = new AtmParser();

	private AtmParser() {
	}

	@Override
	protected AtmResponse create() {
		// Supplies the fresh response that the atmsearch handler and its descendants fill.
		return new AtmResponse();
	}

	@Override
	protected void descendants(ParsingDefinition.DescendantConfigurator<AtmResponse> $) {
		$.element("atmsearch", new Flattening<AtmResponse>() {
			@Override
			protected void element(AtmResponse r, ParsingState s) {
				// firsthitidx is kept as a string through getAttribute, while the other counters
				// use getIntAttribute and lat and lon are read as floats.
				r.hitcount = s.getIntAttribute("hitcount");
				r.totalhitcount = s.getIntAttribute("totalhitcount");
				r.firsthitidx = s.getAttribute("firsthitidx");
				r.cx = s.getIntAttribute("cx");
				r.cy = s.getIntAttribute("cy");
				r.radius = s.getIntAttribute("radius");
				r.lat = s.getFloatAttribute("lat");
				r.lon = s.getFloatAttribute("lon");
			}

			@Override
			protected void descendants(ParsingDefinition.DescendantConfigurator<AtmResponse> $) {
				// Each atm element yields a new Atm from create, filled by the handlers below and
				// appended to parent.atms through add.
				$.element("atm", new Nesting<AtmResponse, AtmResponse.Atm>() {
					@Override
					protected AtmResponse.Atm create() {
						return new AtmResponse.Atm();
					}

					@Override
					protected void add(AtmResponse parent, AtmResponse.Atm child) {
						parent.atms.add(child);
					}

					@Override
					protected void descendants(ParsingDefinition.DescendantConfigurator<AtmResponse.Atm> $) {
						$.element("id", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								r.id = s;
							}
						});
						$.element("name", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								r.name = s;
							}
						});
						$.element("longname", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								r.longname = s;
							}
						});
						$.element("str", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								r.str = s;
							}
						});
						$.element("plz", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								r.plz = s;
							}
						});
						$.element("ort", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								r.ort = s;
							}
						});
						$.element("gob", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								// The gob text is mapped through readEnum onto Atm.Gob rather than
								// stored as the raw string.
								r.gob = ps.readEnum(s, AtmResponse.Atm.Gob.class);
							}
						});
						$.element("dist", new Flattening<AtmResponse.Atm>() {
							@Override
							protected void text(AtmResponse.Atm r, String s, ParsingState ps) {
								// dist text is converted with readInt; the other text fields of
								// Atm are stored unchanged.
								r.dist = ps.readInt(s);
							}
						});
						// The order of the overridden methods in this anonymous class has no
						// effect; the base class decides when create, element, descendants and add
						// run. Each coord ends up in the atm's coords list.
						$.element("coord", new Nesting<AtmResponse.Atm, AtmResponse.Atm.Coord>() {
							@Override
							protected AtmResponse.Atm.Coord create() {
								return new AtmResponse.Atm.Coord();
							}

							@Override
							protected void add(AtmResponse.Atm parent, AtmResponse.Atm.Coord child) {
								parent.coords.add(child);
							}

							@Override
							protected void element(AtmResponse.Atm.Coord r, ParsingState s) {
								r.type = s.getEnumAttribute("type", AtmResponse.Atm.Coord.Type.class);
							}

							@Override
							protected void descendants(ParsingDefinition.DescendantConfigurator<AtmResponse.Atm.Coord> $) {
								// x and y are separate child elements whose text is read as floats
								// into the current Coord.
								$.element("x", new Flattening<AtmResponse.Atm.Coord>() {
									@Override
									protected void text(AtmResponse.Atm.Coord r, String s, ParsingState ps) {
										r.x = ps.readFloat(s);
									}
								});
								$.element("y", new Flattening<AtmResponse.Atm.Coord>() {
									@Override
									protected void text(AtmResponse.Atm.Coord r, String s, ParsingState ps) {
										r.y = ps.readFloat(s);
									}
								});
							}
						});
					}
				});
			}
		});
	}
}
