/*
 * Builds one ApoResponse from an XML document whose root element is apothekennotdienst. The root's
 * attributes are copied into the response, and each notdienst child becomes an
 * ApoResponse.Notdienst added to the response's list. The handler tree mirrors the element tree.
 * Flattening handlers write into the object of the enclosing level. Nesting handlers create a new
 * child object, fill it from attributes, text and their own descendants, and hand it to the parent
 * through add. Coordinates and time ranges sit one level further down, under each notdienst.
 */
package de.dralalin.client;

import de.dralalin.client.model.ApoResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class ApoParser extends Root<ApoResponse> {
	/**
	 * The private constructor means code outside this class reaches the parser only through this
	 * shared field.
	 */
	public static final ApoParser instance = new ApoParser();

	private ApoParser() {
		super();
	}

	@Override
	protected ApoResponse create() {
		return new ApoResponse();
	}

	@Override
	protected void descendants(ParsingDefinition.DescendantConfigurator<ApoResponse> $) {
		// The root element is flattened into the response itself, so its attributes become
		// top-level fields rather than a separate object.
		$.element("apothekennotdienst", new Flattening<ApoResponse>() {
			@Override
			protected void element(ApoResponse r, ParsingState s) {
				// Numeric attributes go through getIntAttribute, so cx, cy, radius and the two
				// count fields hold ints, while date and kgs stay as raw strings.
				r.date = s.getAttribute("date");
				r.dayoffset = s.getIntAttribute("dayoffset");
				r.kgs = s.getAttribute("kgs");
				r.cx = s.getIntAttribute("cx");
				r.cy = s.getIntAttribute("cy");
				r.radius = s.getIntAttribute("radius");
				r.unfilteredOnThisPage = s.getIntAttribute("unfilteredOnThisPage");
				r.unfilteredTotal = s.getIntAttribute("unfilteredTotal");
			}

			@Override
			protected void descendants(ParsingDefinition.DescendantConfigurator<ApoResponse> $) {
				// Each notdienst element gets its own Notdienst from create, which the handlers
				// below fill and add appends to parent.notdienst.
				$.element("notdienst", new Nesting<ApoResponse, ApoResponse.Notdienst>() {
					@Override
					protected ApoResponse.Notdienst create() {
						return new ApoResponse.Notdienst();
					}

					@Override
					protected void add(ApoResponse parent, ApoResponse.Notdienst child) {
						parent.notdienst.add(child);
					}

					@Override
					protected void descendants(ParsingDefinition.DescendantConfigurator<ApoResponse.Notdienst> $) {
						// Simple child elements carry their value as text, which is copied
						// unchanged into the matching string field.
						$.element("id", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								r.id = s;
							}
						});
						$.element("name", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								r.name = s;
							}
						});
						$.element("str", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								r.str = s;
							}
						});
						$.element("plz", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								r.plz = s;
							}
						});
						$.element("ort", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								r.ort = s;
							}
						});
						$.element("onkzrn", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								r.onkzrn = s;
							}
						});
						$.element("dist", new Flattening<ApoResponse.Notdienst>() {
							@Override
							protected void text(ApoResponse.Notdienst r, String s, ParsingState ps) {
								// dist is the only numeric text at this level and is converted
								// with readInt instead of being kept as a string.
								r.dist = ps.readInt(s);
							}
						});
						// Each coord element becomes a Coord appended to the notdienst's coord
						// list; its type attribute is mapped onto Coord.Type, and its x and y
						// children are read as floats.
						$.element("coord", new Nesting<ApoResponse.Notdienst, ApoResponse.Notdienst.Coord>() {
							@Override
							protected ApoResponse.Notdienst.Coord create() {
								return new ApoResponse.Notdienst.Coord();
							}

							@Override
							protected void element(ApoResponse.Notdienst.Coord r, ParsingState s) {
								r.type = s.getEnumAttribute("type", ApoResponse.Notdienst.Coord.Type.class);
							}

							@Override
							protected void add(ApoResponse.Notdienst parent, ApoResponse.Notdienst.Coord child) {
								parent.coord.add(child);
							}

							@Override
							protected void descendants(ParsingDefinition.DescendantConfigurator<ApoResponse.Notdienst.Coord> $) {
								$.element("x", new Flattening<ApoResponse.Notdienst.Coord>() {
									@Override
									protected void text(ApoResponse.Notdienst.Coord r, String s, ParsingState ps) {
										r.x = ps.readFloat(s);
									}
								});
								$.element("y", new Flattening<ApoResponse.Notdienst.Coord>() {
									@Override
									protected void text(ApoResponse.Notdienst.Coord r, String s, ParsingState ps) {
										r.y = ps.readFloat(s);
									}
								});
							}
						});
						// Zeit has no descendants handler, because von, bis, vonDate and bisDate
						// all come from attributes of the zeit element and are kept as strings.
						$.element("zeit", new Nesting<ApoResponse.Notdienst, ApoResponse.Notdienst.Zeit>() {
							@Override
							protected ApoResponse.Notdienst.Zeit create() {
								return new ApoResponse.Notdienst.Zeit();
							}

							@Override
							protected void element(ApoResponse.Notdienst.Zeit r, ParsingState s) {
								r.von = s.getAttribute("von");
								r.bis = s.getAttribute("bis");
								r.vonDate = s.getAttribute("vonDate");
								r.bisDate = s.getAttribute("bisDate");
							}

							@Override
							protected void add(ApoResponse.Notdienst parent, ApoResponse.Notdienst.Zeit child) {
								parent.zeit.add(child);
							}
						});
					}
				});
			}
		});
	}
}
