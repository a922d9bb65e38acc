/*
 * Builds an ImprintResponse from a tree of named elements by declaring, level by level, which
 * object each element writes into. The root creates the response, and the flattening "impressum"
 * level passes that same response down. Below it, "detemedien" fills the response's existing
 * detemedien object, while each "imprint" element gets a fresh Imprint that is appended to
 * imprints. Both variants share ImprintParsing, which hands "mainOffice" and "branchOffices" to
 * OfficeParsing, so one office layout serves both. The constructor is private, so callers reach
 * the parser only through the shared instance field.
 */
package de.dralalin.client;

import de.dralalin.client.model.ImprintResponse;
import de.dralalin.client.model.ImprintResponse.Imprint;
import de.dralalin.client.model.ImprintResponse.Imprint.Office;
import de.dralalin.client.parsingbase.FlatAdding;
import de.dralalin.client.parsingbase.FlatNesting;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

public class ImprintParser extends Root<ImprintResponse> {

    /**
     * The only instance; because the constructor below is private, every caller shares this one
     * configured parser.
     */
    public static final ImprintParser instance = new ImprintParser();

    private ImprintParser() {
    }

    @Override
    protected ImprintResponse create() {
        return new ImprintResponse();
    }

    @Override
    protected void descendants(ParsingDefinition.DescendantConfigurator<ImprintResponse> config) {
        // impressum is a Flattening typed on ImprintResponse, so it carries no object of its own
        // and its children receive the same response the root created.
        config.element("impressum", new Flattening<ImprintResponse>() {
            @Override
            protected void descendants(DescendantConfigurator<ImprintResponse> config) {
                // For detemedien, have returns the Imprint the response already holds, so the
                // fields are written in place and add has nothing to attach. multipleAllowed
                // returns false, declaring this element as not repeatable.
                config.element("detemedien", new ImprintParsing<ImprintResponse>() {
                    @Override
                    protected Imprint have(ImprintResponse response) {
                        return response.detemedien;
                    }

                    @Override
                    protected void add(ImprintResponse response, Imprint imprint) {
                    }

                    @Override
                    protected final boolean multipleAllowed() {
                        return false;
                    }
                });
                // Each imprint element gets a fresh Imprint from have, and add appends it to
                // response.imprints. With multipleAllowed true, the element may repeat, each
                // occurrence contributing its own list entry.
                config.element("imprint", new ImprintParsing<ImprintResponse>() {
                    @Override
                    protected Imprint have(ImprintResponse response) {
                        return new Imprint();
                    }

                    @Override
                    protected void add(ImprintResponse response, Imprint imprint) {
                        response.imprints.add(imprint);
                    }

                    @Override
                    protected final boolean multipleAllowed() {
                        return true;
                    }
                });
            }
        });
    }

    /**
     * Shared layout of one office, left abstract so each use decides through have, add and
     * multipleAllowed where the Office comes from and how it is attached. This lets mainOffice and
     * branchOffices reuse one set of element rules.
     */
    protected static abstract class OfficeParsing<P> extends ParsingDefinition<P, Office> {
        @Override
        protected void descendants(DescendantConfigurator<Office> config) {
            // The address wrapper adds no object, so its five text children write straight onto
            // the Office. As a result, city, houseNumber, name, postalCode and street end up as
            // flat Office fields.
            config.element("address", new Flattening<Office>() {
                @Override
                protected void descendants(DescendantConfigurator<Office> config) {
                    config.element("city", new Flattening<Office>() {
                        @Override
                        protected void text(Office office, String city, ParsingState state) {
                            office.city = city;
                        }
                    });
                    config.element("houseNumber", new Flattening<Office>() {
                        @Override
                        protected void text(Office office, String houseNumber, ParsingState state) {
                            office.houseNumber = houseNumber;
                        }
                    });
                    config.element("name", new Flattening<Office>() {
                        @Override
                        protected void text(Office office, String name, ParsingState state) {
                            office.name = name;
                        }
                    });
                    config.element("postalCode", new Flattening<Office>() {
                        @Override
                        protected void text(Office office, String postalCode, ParsingState state) {
                            office.postalCode = postalCode;
                        }
                    });
                    config.element("street", new Flattening<Office>() {
                        @Override
                        protected void text(Office office, String street, ParsingState state) {
                            office.street = street;
                        }
                    });
                }
            });
            // callNumbers is a Nesting: create makes a new CallNumber per element and add appends
            // it to office.callNumbers. The text children below fill that CallNumber, not the
            // Office.
            config.element("callNumbers", new Nesting<Office, Office.CallNumber>() {

                @Override
                protected Office.CallNumber create() {
                    return new Office.CallNumber();
                }

                @Override
                protected void add(Office office, Office.CallNumber callNumber) {
                    office.callNumbers.add(callNumber);
                }

                @Override
                protected void descendants(DescendantConfigurator<Office.CallNumber> config) {
                    config.element("areaCode", new Flattening<Office.CallNumber>() {

                        @Override
                        protected void text(Office.CallNumber callNumber, String areaCode, ParsingState state) {
                            callNumber.areaCode = areaCode;
                        }
                    });
                    config.element("countryCode", new Flattening<Office.CallNumber>() {

                        @Override
                        protected void text(Office.CallNumber callNumber, String countryCode, ParsingState state) {
                            callNumber.countryCode = countryCode;
                        }
                    });
                    config.element("number", new Flattening<Office.CallNumber>() {

                        @Override
                        protected void text(Office.CallNumber callNumber, String number, ParsingState state) {
                            callNumber.number = number;
                        }
                    });
                    config.element("string", new Flattening<Office.CallNumber>() {

                        @Override
                        protected void text(Office.CallNumber callNumber, String string, ParsingState state) {
                            callNumber.string = string;
                        }
                    });
                    config.element("type", new Flattening<Office.CallNumber>() {

                        @Override
                        protected void text(Office.CallNumber callNumber, String type, ParsingState state) {
                            callNumber.type = type;
                        }
                    });
                }
            });
            // Same pattern as callNumbers: one CeoGroup per element, appended to office.ceoGroups,
            // with title and type as its text fields.
            config.element("ceoGroups", new Nesting<Office, Office.CeoGroup>() {

                @Override
                protected Office.CeoGroup create() {
                    return new Office.CeoGroup();
                }

                @Override
                protected void add(Office office, Office.CeoGroup ceoGroup) {
                    office.ceoGroups.add(ceoGroup);
                }

                @Override
                protected void descendants(DescendantConfigurator<Office.CeoGroup> config) {
                    config.element("title", new Flattening<Office.CeoGroup>() {

                        @Override
                        protected void text(Office.CeoGroup ceoGroup, String title, ParsingState state) {
                            ceoGroup.title = title;
                        }
                    });
                    config.element("type", new Flattening<Office.CeoGroup>() {

                        @Override
                        protected void text(Office.CeoGroup ceoGroup, String type, ParsingState state) {
                            ceoGroup.type = type;
                        }
                    });
                }
            });
            // One Ceo per ceos element, appended to office.ceos; gender, name and type write onto
            // that Ceo.
            config.element("ceos", new Nesting<Office, Office.Ceo>() {

                @Override
                protected Office.Ceo create() {
                    return new Office.Ceo();
                }

                @Override
                protected void add(Office office, Office.Ceo ceo) {
                    office.ceos.add(ceo);
                }

                @Override
                protected void descendants(DescendantConfigurator<Office.Ceo> config) {
                    config.element("gender", new Flattening<Office.Ceo>() {

                        @Override
                        protected void text(Office.Ceo ceo, String gender, ParsingState state) {
                            ceo.gender = gender;

                        }
                    });
                    // This name goes to the Ceo, while the name under address goes to office.name,
                    // because each element name is configured separately under its own parent.
                    config.element("name", new Flattening<Office.Ceo>() {

                        @Override
                        protected void text(Office.Ceo ceo, String name, ParsingState state) {
                            ceo.name = name;

                        }
                    });
                    config.element("type", new Flattening<Office.Ceo>() {

                        @Override
                        protected void text(Office.Ceo ceo, String type, ParsingState state) {
                            ceo.type = type;

                        }
                    });
                }
            });
            config.element("misc", new Flattening<Office>() {

                @Override
                protected void text(Office office, String misc, ParsingState state) {
                    office.misc = misc;
                }
            });
            // FlatNesting takes its target from select rather than creating one. Children write
            // into the RegistryCourt already referenced by office.registryCourt, and nothing is
            // added to a list.
            config.element("registryCourt", new FlatNesting<Office, Office.RegistryCourt>() {

                @Override
                protected Office.RegistryCourt select(Office office) {
                    return office.registryCourt;
                }

                @Override
                protected void descendants(DescendantConfigurator<Office.RegistryCourt> config) {
                    config.element("name", new Flattening<Office.RegistryCourt>() {

                        @Override
                        protected void text(Office.RegistryCourt registryCourt, String name, ParsingState state) {
                            registryCourt.name = name;
                        }
                    });
                    config.element("number", new Flattening<Office.RegistryCourt>() {

                        @Override
                        protected void text(Office.RegistryCourt registryCourt, String number, ParsingState state) {
                            registryCourt.number = number;
                        }
                    });
                }
            });
            // Same as registryCourt: country and number are written into the object already held
            // in office.salesTaxId.
            config.element("salesTaxId", new FlatNesting<Office, Office.SalesTaxId>() {

                @Override
                protected Office.SalesTaxId select(Office office) {
                    return office.salesTaxId;
                }

                @Override
                protected void descendants(DescendantConfigurator<Office.SalesTaxId> config) {
                    config.element("country", new Flattening<Office.SalesTaxId>() {

                        @Override
                        protected void text(Office.SalesTaxId salesTaxId, String country, ParsingState state) {
                            salesTaxId.country = country;
                        }
                    });
                    config.element("number", new Flattening<Office.SalesTaxId>() {

                        @Override
                        protected void text(Office.SalesTaxId salesTaxId, String number, ParsingState state) {
                            salesTaxId.number = number;
                        }
                    });
                }
            });
            // emails uses FlatAdding and appends each email text to office.emails. By contrast,
            // text on a Flattening field such as url assigns, so a second value would replace the
            // first.
            config.element("emails", new FlatAdding<Office>() {

                @Override
                protected void text(Office office, String email, ParsingState state) {
                    office.emails.add(email);
                }
            });
            config.element("url", new Flattening<Office>() {

                @Override
                protected void text(Office office, String url, ParsingState state) {
                    office.url = url;

                }
            });
        }
    }

    /**
     * Shared content of an Imprint, kept abstract so detemedien and imprint can each choose which
     * Imprint instance is filled. Both apply the same verlag_id and office rules.
     */
    protected static abstract class ImprintParsing<P> extends ParsingDefinition<P, Imprint> {
        @Override
        protected void descendants(DescendantConfigurator<Imprint> config) {
            config.element("verlag_id", new Flattening<Imprint>() {
                @Override
                protected void text(Imprint imprint, String verlag_id, ParsingState state) {
                    imprint.verlag_id = verlag_id;
                }
            });
            // mainOffice writes into the Office already referenced by imprint.mainOffice, so add
            // stays empty because that object is already attached.
            config.element("mainOffice", new OfficeParsing<Imprint>() {
                @Override
                protected Office have(Imprint imprint) {
                    return imprint.mainOffice;
                }

                @Override
                protected void add(Imprint imprint, Office office) {
                }

                @Override
                protected final boolean multipleAllowed() {
                    return false;
                }
            });
            // Each branchOffices element starts from a new Office that add appends to
            // imprint.branchOffices, so every branch keeps its own address, numbers and CEOs.
            config.element("branchOffices", new OfficeParsing<Imprint>() {
                @Override
                protected Office have(Imprint imprint) {
                    return new Office();
                }

                @Override
                protected void add(Imprint imprint, Office office) {
                    imprint.branchOffices.add(office);
                }

                @Override
                protected final boolean multipleAllowed() {
                    return true;
                }
            });
        }
    }
}
