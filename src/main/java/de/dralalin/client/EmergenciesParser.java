/*
 * Builds an EmergenciesResponse from an XML document with an emergency root that holds two kinds
 * of children. Each block element becomes a Block with Item entries and their numbers. Each text
 * element under tar becomes a Tar entry on the response. The Flattening handlers for emergency and
 * tar create no object of their own, so blocks and tars both land directly on the response.
 * Nesting handlers create the Block, Item, Number and Tar objects and attach each to its parent
 * through add.
 */
package de.dralalin.client;

import de.dralalin.client.model.EmergenciesResponse;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class EmergenciesParser extends Root<EmergenciesResponse> {
	public static final EmergenciesParser instance = new EmergenciesParser();

	private EmergenciesParser() {
		super();
	}

	@Override
	protected EmergenciesResponse create() {
		// Supplies the fresh response that receives both the blocks and the tars lists.
		return new EmergenciesResponse();
	}

	@Override
	protected void descendants(ParsingDefinition.DescendantConfigurator<EmergenciesResponse> $) {
		$.element("emergency", new Flattening<EmergenciesResponse>() {
			@Override
			protected void descendants(ParsingDefinition.DescendantConfigurator<EmergenciesResponse> $) {
				// Each block element becomes a Block appended to parent.blocks; its name attribute
				// is kept as a string and its blockID attribute is mapped to an enum.
				$.element("block", new Nesting<EmergenciesResponse, EmergenciesResponse.Block>() {
					@Override
					protected EmergenciesResponse.Block create() {
						return new EmergenciesResponse.Block();
					}

					@Override
					protected void add(EmergenciesResponse parent, EmergenciesResponse.Block child) {
						parent.blocks.add(child);
					}

					@Override
					protected void element(EmergenciesResponse.Block r, ParsingState s) {
						r.name = s.getAttribute("name");
						// XML names are case-sensitive, so the attribute must be spelled blockID
						// even though the field is blockId.
						r.blockId = s.getEnumAttribute("blockID", EmergenciesResponse.Block.BlockId.class);
					}

					@Override
					protected void descendants(ParsingDefinition.DescendantConfigurator<EmergenciesResponse.Block> $) {
						// Items belong to the Block being built, not to the response, so each
						// block keeps only its own items.
						$.element("item", new Nesting<EmergenciesResponse.Block, EmergenciesResponse.Block.Item>() {
							@Override
							protected EmergenciesResponse.Block.Item create() {
								return new EmergenciesResponse.Block.Item();
							}

							@Override
							protected void add(EmergenciesResponse.Block parent, EmergenciesResponse.Block.Item child) {
								parent.items.add(child);
							}

							@Override
							protected void descendants(ParsingDefinition.DescendantConfigurator<EmergenciesResponse.Block.Item> $) {
								$.element("name", new Flattening<EmergenciesResponse.Block.Item>() {
									@Override
									protected void text(EmergenciesResponse.Block.Item r, String s, ParsingState ps) {
										r.name = s;
									}
								});
								// Number uses both element and text: tar and desc come from
								// attributes, and number comes from the element's own text. For
								// example, a number element with tar and desc attributes and the
								// text 112 fills all three fields.
								$.element("number", new Nesting<EmergenciesResponse.Block.Item, EmergenciesResponse.Block.Item.Number>() {
									@Override
									protected EmergenciesResponse.Block.Item.Number create() {
										return new EmergenciesResponse.Block.Item.Number();
									}

									@Override
									protected void add(EmergenciesResponse.Block.Item parent, EmergenciesResponse.Block.Item.Number child) {
										parent.numbers.add(child);
									}

									@Override
									protected void element(EmergenciesResponse.Block.Item.Number r, ParsingState s) {
										r.tar = s.getAttribute("tar");
										r.desc = s.getAttribute("desc");
									}

									@Override
									protected void text(EmergenciesResponse.Block.Item.Number r, String s, ParsingState ps) {
										r.number = s;
									}
								});
							}
						});
					}
				});
				// tar is flattened, so it adds no level of its own, and each text child under it
				// becomes a Tar added straight to the response's tars list.
				$.element("tar", new Flattening<EmergenciesResponse>() {
					@Override
					protected void descendants(ParsingDefinition.DescendantConfigurator<EmergenciesResponse> $) {
						$.element("text", new Nesting<EmergenciesResponse, EmergenciesResponse.Tar>() {
							@Override
							protected EmergenciesResponse.Tar create() {
								return new EmergenciesResponse.Tar();
							}

							@Override
							protected void add(EmergenciesResponse parent, EmergenciesResponse.Tar child) {
								parent.tars.add(child);
							}

							// The typ attribute and the element text together form one Tar entry.
							@Override
							protected void element(EmergenciesResponse.Tar r, ParsingState s) {
								r.typ = s.getAttribute("typ");
							}

							@Override
							protected void text(EmergenciesResponse.Tar r, String s, ParsingState ps) {
								r.text = s;
							}
						});
					}
				});
			}
		});
	}
}
