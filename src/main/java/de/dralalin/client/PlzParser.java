/*
 * Turns a plzsearch result into a PlzResponse with one Item per item element. The root creates the
 * response, and the flattening plzsearch level passes it on unchanged. Each item element gets a
 * new Item, filled by its text children and appended to items. Only mr is converted, through
 * state.readEnum into VorwahlEindeutigkeit; every other field keeps its text as a string. A
 * messages element is handed to WithMessagesParsing.
 */
package de.dralalin.client;

import de.dralalin.client.model.PlzResponse;
import de.dralalin.client.model.PlzResponse.Item;
import de.dralalin.client.model.PlzResponse.Item.VorwahlEindeutigkeit;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class PlzParser extends Root<PlzResponse> {

    /**
     * Single shared parser; the private constructor prevents any other instance.
     */
    public static final PlzParser instance = new PlzParser();

    private PlzParser() {
    }

    @Override
    protected PlzResponse create() {
        return new PlzResponse();
    }

    @Override
    protected void descendants(ParsingDefinition.DescendantConfigurator<PlzResponse> config) {
        // plzsearch is a Flattening, so the item and messages children work on the same
        // PlzResponse the root created.
        config.element("plzsearch", new Flattening<PlzResponse>() {
            @Override
            protected void descendants(final DescendantConfigurator<PlzResponse> config) {
                // create gives a new Item per item element and add appends it to parent.items, so
                // the list holds one entry per item element.
                config.element("item", new Nesting<PlzResponse, Item>() {

                    @Override
                    protected Item create() {
                        return new Item();
                    }

                    @Override
                    protected void add(PlzResponse parent, Item child) {
                        parent.items.add(child);
                    }

                    @Override
                    protected void descendants(DescendantConfigurator<Item> config) {
                        config.element("mr", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String mr, ParsingState state) {
                                // mr is the only converted field. readEnum on the ParsingState
                                // maps the text to a VorwahlEindeutigkeit constant, so the Item
                                // stores the enum rather than the raw string.
                                item.mr = state.readEnum(mr, VorwahlEindeutigkeit.class);
                            }
                        });
                        // From here on, each text child is copied into the Item field of the same
                        // name as a plain string, with no trimming or checking in this code.
                        config.element("onkz", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String onkz, ParsingState state) {
                                item.onkz = onkz;
                            }
                        });
                        config.element("plz", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String plz, ParsingState state) {
                                item.plz = plz;
                            }
                        });
                        // plz_liste is stored as one string and is not split into single values
                        // here.
                        config.element("plz_liste", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String plz_liste, ParsingState state) {
                                item.plz_liste = plz_liste;
                            }
                        });
                        config.element("ort", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String ort, ParsingState state) {
                                item.ort = ort;
                            }
                        });
                        config.element("ot", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String ot, ParsingState state) {
                                item.ot = ot;
                            }
                        });
                        config.element("lk", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String lk, ParsingState state) {
                                item.lk = lk;
                            }
                        });
                        config.element("rb", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String rb, ParsingState state) {
                                item.rb = rb;
                            }
                        });
                        config.element("bl", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String bl, ParsingState state) {
                                item.bl = bl;
                            }
                        });
                        config.element("kfz", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String kfz, ParsingState state) {
                                item.kfz = kfz;
                            }
                        });
                        config.element("rk", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String rk, ParsingState state) {
                                item.rk = rk;
                            }
                        });
                        config.element("st", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String st, ParsingState state) {
                                item.st = st;
                            }
                        });
                        config.element("hn", new Flattening<Item>() {
                            @Override
                            protected void text(Item item, String hn, ParsingState state) {
                                item.hn = hn;
                            }
                        });
                    }
                });
                // The diamond lets the compiler infer WithMessagesParsing's type arguments from
                // what config.element expects for this PlzResponse configurator.
                config.element("messages", new WithMessagesParsing<>());
            }
        });
    }
}
