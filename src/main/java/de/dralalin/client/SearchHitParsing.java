/*
 * Maps an element-and-attribute search response onto a SearchHitResponse object that holds a list
 * of SearchHit entries. The root element's attributes fill the response's counters and metadata.
 * Each child element is then routed by name to a handler: "error" text is collected, "bannerinfo"
 * becomes BannerInfo objects, and "hititem" goes to topItemFunc. HitItemFunc holds the large
 * per-hit mapping, and the same mapping is reused one level down for "subitems"/"item" through
 * subItemFunc. Every handler writes into objects that the SearchHit and SearchHitResponse models
 * must already hold, such as lists, ohinfo and order, because none of them are created here.
 */
package de.dralalin.client;

import com.google.common.base.Strings;

import de.dralalin.client.model.Details;
import de.dralalin.client.model.ListingTuple;
import de.dralalin.client.model.SearchHit;
import de.dralalin.client.model.SearchHit.DetailUrl;
import de.dralalin.client.model.SearchHit.Email;
import de.dralalin.client.model.SearchHit.Fax;
import de.dralalin.client.model.SearchHit.Homepage;
import de.dralalin.client.model.SearchHit.Link;
import de.dralalin.client.model.SearchHit.OHInfo.FilteredOpeningTime;
import de.dralalin.client.model.SearchHit.OHInfo.OpeningHours;
import de.dralalin.client.model.SearchHit.OHInfo.OpeningTimeForWeek;
import de.dralalin.client.model.SearchHit.OHInfo.SpecialOpeningHour;
import de.dralalin.client.model.SearchHit.Order;
import de.dralalin.client.model.SearchHit.Phone;
import de.dralalin.client.model.SearchHit.PhoneFax.InverseSearchAllowed;
import de.dralalin.client.model.SearchHit.Preview;
import de.dralalin.client.model.SearchHit.PreviewType;
import de.dralalin.client.model.SearchHit.Proj;
import de.dralalin.client.model.SearchHit.Rubrik;
import de.dralalin.client.model.SearchHit.Section;
import de.dralalin.client.model.SearchHit.Teilnehmerart;
import de.dralalin.client.model.SearchHitResponse;
import de.dralalin.client.model.SearchHitResponse.BannerInfo;
import de.dralalin.client.parsingbase.FlatAdding;
import de.dralalin.client.parsingbase.FlatNesting;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.cyrilin.app.androidlog.Log;

/**
 * Base definition for parsing the root of a search response into a SearchHitResponse, generic over
 * the parent type P. It supplies the root checks and the child routing. What the parsed response
 * is attached to is left to subclasses, which this code does not define.
 */
abstract class SearchHitParsing<P> extends ParsingDefinition<P, SearchHitResponse> {

    /**
     * Handler for "item" elements inside a hit's "subitems". It reuses every HitItemFunc child
     * mapping, but it is not shared with itself, so nesting stops after one level.
     */
    protected static final HitItemFunc<SearchHit> subItemFunc =
            new HitItemFunc<SearchHit>() {
                @Override
                protected SearchHit have(SearchHit parent) {
                    return new SearchHit();
                }

                @Override
                protected void add(SearchHit parent, SearchHit data) {
                    parent.subitems.add(data);
                }

                @Override
                protected boolean multipleAllowed() {
                    return true;
                }

                @Override
                HitItemFunc<SearchHit> optionalSubItemFunction() {
                    return null;
                }
            };

    /**
     * Handler for each "hititem" child of the response root. Every hit is wrapped in a new
     * ListingTuple in the response's hititems list, and its "subitems" are parsed with
     * subItemFunc.
     */
    protected static final HitItemFunc<SearchHitResponse> topItemFunc =
            new HitItemFunc<SearchHitResponse>() {
                @Override
                protected SearchHit have(SearchHitResponse parent) {
                    // Creates the tuple and appends it to parent.hititems right away, then hands
                    // back the tuple's own searchHit for filling. This depends on ListingTuple
                    // already holding a non-null searchHit. Because the tuple is appended here,
                    // hits keep the order of the "hititem" elements.
                    ListingTuple hitItem = new ListingTuple();
                    parent.hititems.add(hitItem);
                    return hitItem.searchHit;
                }

                @Override
                HitItemFunc<SearchHit> optionalSubItemFunction() {
                    return subItemFunc;
                }

                @Override
                protected void add(SearchHitResponse parent, SearchHit data) {
                }

                // Returns true, so a response can carry any number of "hititem" elements, each
                // ending up as its own ListingTuple.
                @Override
                protected boolean multipleAllowed() {
                    return true;
                }
            };

    @Override
    protected boolean checkedElement(SearchHitResponse data, ParsingState state) {
        String type = state.getAttribute("type");
        if (type == null || type.isEmpty() || "default".equals(type)) {
            // These counts and indices are read as integers through the parsing state, so numeric
            // conversion is handled there and not here.
            data.hitcount = state.getIntAttribute("hitcount");
            data.totalhitcount = state.getIntAttribute("totalhitcount");
            data.ttfhitcount = state.getIntAttribute("ttfhitcount");
            data.firsthitidx = state.getIntAttribute("firsthitidx");
            // timeout is the only boolean root attribute. The conversion rules are those of
            // ParsingState.getBoolAttribute.
            data.timeout = state.getBoolAttribute("timeout");
            data.duration = state.getIntAttribute("duration");
            data.reqid = state.getIntAttribute("reqid");
            // From here on, most root attributes are copied as raw strings with no parsing or
            // validation. Consumers of SearchHitResponse must interpret them on their own.
            data.ccid = state.getAttribute("ccid");
            data.atcount = state.getAttribute("atcount");
            data.hitsectionsinfo = state.getAttribute("hitsectionsinfo");
            if (Strings.isNullOrEmpty(data.hitsectionsinfo)
                    && !Strings.isNullOrEmpty(state.getAttribute("hitsectionsinfo"))) {
                data.hitsectionsinfo = state.getAttribute("hitsectionsinfo");
            }
            data.addedParams = state.getAttribute("addedParams");
            // The attribute value is mapped onto the Proj enum. Per-hit "proj" text elements use
            // the same Proj type, so the two can be compared directly.
            data.CoordsProjection = state.getEnumAttribute("CoordsProjection", Proj.class);
            data.pid = state.getAttribute("pid");
            data.servertype = state.getAttribute("servertype");
            data.seversion = state.getAttribute("seversion");
            data.secversion = state.getAttribute("secversion");
            data.catmatch = state.getAttribute("catmatch");
            data.containedcats = state.getAttribute("containedcats");
            data.facetaddrtypes = state.getAttribute("facetaddrtypes");
            data.facetcategories = state.getAttribute("facetcategories");
            data.facetcityquarters = state.getAttribute("facetcityquarters");
            data.facetappointmentmode = state.getAttribute("facetappointmentmode");
            data.facetverticalkeywords = state.getAttribute("facetverticalkeywords");
            data.facetopeningday = state.getAttribute("facetopeningday");
            data.facetratings = state.getAttribute("facetratings");
            data.predominantcat = state.getAttribute("predominantcat");
            data.affectedsearchengines = state.getAttribute("affectedsearchengines");
            // searchlevel is numeric, while its companion searchlevelinfo stays a string.
            data.searchlevel = state.getIntAttribute("searchlevel");
            data.searchlevelinfo = state.getAttribute("searchlevelinfo");
            data.tbwrapper = state.getAttribute("tbwrapper");
            // The choosenCi* attributes describe a chosen place. Its id, zip code, area code and
            // name are kept as text, and its two coordinates are read as integers.
            data.choosenCiid = state.getAttribute("choosenCiid");
            data.choosenCiZipCode = state.getAttribute("choosenCiZipCode");
            data.choosenCiAreaCode = state.getAttribute("choosenCiAreaCode");
            data.choosenCiName = state.getAttribute("choosenCiName");
            // These response-level coordinates are parsed as int, unlike the per-hit cx/cy text,
            // which readFloat parses as float.
            data.choosenCiCx = state.getIntAttribute("choosenCiCx");
            data.choosenCiCy = state.getIntAttribute("choosenCiCy");
            // vertical is the last root attribute read. Every field is set in this one pass, so an
            // attribute that is absent from the element still gets whatever value the state getter
            // returns for a missing name.
            data.vertical = state.getAttribute("vertical");

            // true tells the framework this root element was accepted after its attributes were
            // copied. The false branch below rejects it without touching data.
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void descendants(DescendantConfigurator<SearchHitResponse> conf) {
        // Each "error" element contributes its text in two ways: to data.errors, and as a message
        // on the parsing state.
        conf.element("error", new FlatAdding<SearchHitResponse>() {
            @Override
            protected void text(SearchHitResponse data, String text, ParsingState state) {
                // Errors accumulate, so several "error" elements give several list entries in
                // document order.
                data.errors.add(text);
                // The message re-wraps the text in error tags. Text "timeout" becomes the message
                // "<error>timeout</error>".
                state.addMessage("<error>" + text + "</error>");
            }
        });
        // A single shared static topItemFunc instance serves every "hititem". Any per-hit state
        // must therefore live in the SearchHit being filled, never in the handler.
        conf.element("hititem", topItemFunc);
        // Each "bannerinfo" element becomes a new BannerInfo that is appended to the response.
        conf.element("bannerinfo", new BannerInfoParser<SearchHitResponse>() {
            @Override
            protected void add(SearchHitResponse parent, BannerInfo data) {
                // Appends in document order, so several "bannerinfo" elements yield several list
                // entries.
                parent.bannerinfo.add(data);
            }
        });
    }

    /**
     * Reusable parser for a "bannerinfo" element, generic over its parent D. Subclasses only
     * decide where the finished BannerInfo goes, through add. Creation, attributes and the nested
     * "banner" list are handled here.
     */
    static abstract class BannerInfoParser<D> extends Nesting<D, BannerInfo> {
        @Override
        protected BannerInfo create() {
            // Returns a new BannerInfo for each "bannerinfo" element, so blocks never share state.
            return new BannerInfo();
        }

        @Override
        protected void element(BannerInfo data, ParsingState state) {
            // The seven "most…" and basedOn attributes are stored as raw strings.
            data.mostPub = state.getAttribute("mostPub");
            data.mostBook = state.getAttribute("mostBook");
            data.mostChapter = state.getAttribute("mostChapter");
            data.mostCi = state.getAttribute("mostCi");
            data.mostPc = state.getAttribute("mostPc");
            data.mostKgs = state.getAttribute("mostKgs");
            data.basedOn = state.getAttribute("basedOn");
        }

        @Override
        protected void descendants(DescendantConfigurator<BannerInfo> conf) {
            // Each "banner" child becomes a separate Banner object that is appended to the
            // enclosing BannerInfo's bannerList.
            conf.element("banner", new Nesting<BannerInfo, BannerInfo.Banner>() {
                @Override
                protected void add(BannerInfo parent, BannerInfo.Banner data) {
                    // The banner is appended first and then logged. The log line shows its
                    // position, ad server and URL at debug level, filled into the three
                    // placeholders.
                    parent.bannerList.add(data);
                    Log.debug("Banner", "Pos:{} AdS: {} Url: {}",
                            new Object[]{data.position, data.adserver, data.url});
                }

                @Override
                protected BannerInfo.Banner create() {
                    return new BannerInfo.Banner();
                }

                @Override
                protected void element(BannerInfo.Banner data, ParsingState state) {
                    // position and adserver are mapped onto the BannerInfo enums, while url stays
                    // plain text.
                    data.position = state.getEnumAttribute("position",
                            BannerInfo.Position.class);
                    data.adserver = state.getEnumAttribute("adserver",
                            BannerInfo.AdServer.class);
                    data.url = state.getAttribute("url");
                }
            });
        }
    }

    /**
     * Shared mapping from a hit element to a SearchHit, generic over the parent P that owns the
     * hit. Subclasses decide how the SearchHit is obtained and attached, through have and add, and
     * whether sub-items are parsed, through optionalSubItemFunction.
     */
    static abstract class HitItemFunc<P> extends ParsingDefinition<P, SearchHit> {
        @Override
        protected void element(SearchHit data, ParsingState state) {
            // Only type="default" passes silently. Any other value, and also a missing attribute,
            // adds a message. With no "type" the message reads "unexpected type=null on hititem".
            // Parsing of the hit continues in both cases.
            String type = state.getAttribute("type");
            if (!"default".equals(type)) {
                state.addMessage("unexpected type=" + type + " on hititem");
            }
        }

        @Override
        protected void descendants(DescendantConfigurator<SearchHit> conf) {
            // Most handlers below are Flattening handlers typed on SearchHit: they write a child
            // element's text straight onto the same hit instead of creating a new object. A
            // repeated element of that kind overwrites the earlier value.
            conf.element("id", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.id = text;
                }
            });

            // ranking text is parsed as an integer through state.readInt. Conversion failures are
            // therefore handled by ParsingState.
            conf.element("ranking", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.ranking = state.readInt(text);
                }
            });

            conf.element("pubno", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.pubno = text;
                }
            });

            conf.element("book", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.book = text;
                }
            });

            // bi is copied verbatim, like the other identifier-like strings around it.
            conf.element("bi", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.bi = text;
                }
            });

            conf.element("chapter", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.chapter = text;
                }
            });

            conf.element("buab", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.buab = text;
                }
            });

            conf.element("ciid", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.ciid = text;
                }
            });

            conf.element("ccid", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.ccid = text;
                }
            });

            conf.element("cokey", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.cokey = text;
                }
            });

            conf.element("sdid", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.sdid = text;
                }
            });

            // version is numeric and parsed with readInt, unlike the identifier strings before it.
            conf.element("version", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.version = state.readInt(text);
                }
            });

            // The section text is mapped onto the Section enum by state.readEnum.
            conf.element("section", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.section = state.readEnum(text, Section.class);
                }
            });

            conf.element("cw", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.cw = text;
                }
            });

            // The "at" element text is mapped onto the Teilnehmerart enum.
            conf.element("at", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.at = state.readEnum(text, Teilnehmerart.class);
                }
            });

            // emphasis is parsed as an integer.
            conf.element("emphasis", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.emphasis = state.readInt(text);
                }
            });

            // The address block (name, street, house number, zip code, city, normalised city and
            // district) is copied as text with no parsing. zipcode and houseno therefore stay
            // strings.
            conf.element("name", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.name = text;
                }
            });

            conf.element("street", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.street = text;
                }
            });

            conf.element("houseno", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.houseno = text;
                }
            });

            conf.element("zipcode", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.zipcode = text;
                }
            });

            conf.element("city", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.city = text;
                }
            });

            conf.element("cinorm", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.cinorm = text;
                }
            });

            conf.element("district", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.district = text;
                }
            });

            // Each "email" element creates its own Email, appended to the hit's email list, so a
            // hit can carry several addresses. Attributes come from element and the address from
            // text.
            conf.element("email", new Nesting<SearchHit, Email>() {
                @Override
                protected Email create() {
                    return new Email();
                }

                @Override
                protected void add(SearchHit parent, Email data) {
                    parent.email.add(data);
                }

                @Override
                protected void element(Email data, ParsingState state) {
                    // hidden is read as a boolean, while type and attr stay free-form strings.
                    data.hidden = state.getBoolAttribute("hidden");
                    data.type = state.getAttribute("type");
                    data.attr = state.getAttribute("attr");
                }

                @Override
                protected void text(Email data, String text, ParsingState state) {
                    // The element's text content becomes the email address itself.
                    data.address = text;
                }
            });

            // Like email, each "homepage" element becomes a separate Homepage in a list. Only its
            // text is read, as the URL.
            conf.element("homepage", new Nesting<SearchHit, Homepage>() {
                @Override
                protected Homepage create() {
                    return new Homepage();
                }

                @Override
                protected void add(SearchHit parent, Homepage data) {
                    parent.homepage.add(data);
                }

                @Override
                protected void text(Homepage data, String text, ParsingState state) {
                    data.url = text;
                }
            });

            conf.element("recuid", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.recuid = text;
                }
            });

            conf.element("niceid", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.niceid = text;
                }
            });

            conf.element("prokomid", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.prokomid = text;
                }
            });

            conf.element("graphic", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.graphic = text;
                }
            });

            // Only the element's text is stored, as data.keywords, overwriting any earlier
            // "keywords" element.
            conf.element("keywords", new Flattening<SearchHit>() {
                @Override
                protected void element(SearchHit data, ParsingState state) {
                    for (String name : state.getAttributeNames()) {
                        state.getAttribute(name);
                    }
                }

                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.keywords = text;
                }
            });

            conf.element("uddata", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.uddata = text;
                }
            });

            conf.element("udattr", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.udattr = text;
                }
            });

            conf.element("udkwvis", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.udkwvis = text;
                }
            });

            conf.element("addtxt", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.addtxt = text;
                }
            });

            // Each "phone" element becomes a Phone appended to phoneList. Its attributes are read
            // in element, and its number and vanity come from the child elements.
            conf.element("phone", new Nesting<SearchHit, Phone>() {
                @Override
                protected Phone create() {
                    return new Phone();
                }

                @Override
                protected void add(SearchHit parent, Phone data) {
                    parent.phoneList.add(data);
                }

                @Override
                protected void element(Phone data, ParsingState state) {
                    data.c4allOrginUrlParam = state.getAttribute("c4allOrginUrlParam");
                    data.c4allUrl = state.getAttribute("c4allUrl");
                    data.tar = state.getAttribute("tar");
                    // inverseAllowed is mapped onto the InverseSearchAllowed enum. The fax handler
                    // below maps it the same way.
                    data.inverseAllowed =
                            state.getEnumAttribute("inverseAllowed", InverseSearchAllowed.class);
                }

                @Override
                protected void descendants(DescendantConfigurator<Phone> conf) {
                    // Child elements of "phone" are routed separately from the hit's own children,
                    // so "number" here fills Phone.number, not any SearchHit field.
                    conf.element("number", new Flattening<Phone>() {
                        @Override
                        protected void text(Phone data, String text, ParsingState state) {
                            data.number = text;
                        }
                    });
                    conf.element("vanity", new Flattening<Phone>() {
                        @Override
                        protected void text(Phone data, String text, ParsingState state) {
                            data.vanity = text;
                        }
                    });
                }
            });

            // Same shape as "phone", but a Fax reads only the "tar" and "inverseAllowed"
            // attributes, and only a "number" child.
            conf.element("fax", new Nesting<SearchHit, Fax>() {
                @Override
                protected Fax create() {
                    return new Fax();
                }

                @Override
                protected void add(SearchHit parent, Fax data) {
                    parent.faxList.add(data);
                }

                @Override
                protected void element(Fax data, ParsingState state) {
                    data.tar = state.getAttribute("tar");
                    data.inverseAllowed =
                            state.getEnumAttribute("inverseAllowed", InverseSearchAllowed.class);
                }

                @Override
                protected void descendants(DescendantConfigurator<Fax> conf) {
                    conf.element("number", new Flattening<Fax>() {
                        @Override
                        protected void text(Fax data, String text, ParsingState state) {
                            data.number = text;
                        }
                    });
                }
            });

            // dist is parsed as an integer.
            conf.element("dist", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.dist = state.readInt(text);
                }
            });

            // cx and cy are parsed as floats. They are per-hit coordinates, separate from the
            // integer choosenCiCx/choosenCiCy on the response.
            conf.element("cx", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.cx = state.readFloat(text);
                }
            });

            conf.element("cy", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.cy = state.readFloat(text);
                }
            });

            // proj uses the same Proj enum as the response's CoordsProjection attribute.
            conf.element("proj", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.proj = state.readEnum(text, Proj.class);
                }
            });

            // The subclass is asked here, while descendants are being configured. topItemFunc
            // answers subItemFunc, and subItemFunc answers null, which skips the block below.
            final HitItemFunc searchHitHitItemFunc = optionalSubItemFunction();
            if (searchHitHitItemFunc != null) {
                // "subitems" is a wrapper element: each "item" inside it is parsed with the full
                // hit mapping and attached by the sub-item function's add.
                conf.element("subitems", new Flattening<SearchHit>() {
                    @Override
                    protected void descendants(DescendantConfigurator<SearchHit> conf) {
                        conf.element("item", searchHitHitItemFunc);
                    }
                });
            }

            // "details" is a wrapper whose "url" children each become a DetailUrl in the hit's
            // details list.
            conf.element("details", new Flattening<SearchHit>() {
                @Override
                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                    conf.element("url", new Nesting<SearchHit, DetailUrl>() {
                        @Override
                        protected DetailUrl create() {
                            return new DetailUrl();
                        }

                        @Override
                        protected void add(SearchHit parent, DetailUrl data) {
                            parent.details.add(data);
                        }

                        @Override
                        protected void element(DetailUrl data, ParsingState state) {
                            // The URL kind comes from the "type" attribute as a DetailUrl.Type
                            // enum value, and the URL itself from the element text.
                            data.type = state.getEnumAttribute("type", DetailUrl.Type.class);
                        }

                        @Override
                        protected void text(DetailUrl data, String text, ParsingState state) {
                            data.url = text;
                        }
                    });
                }
            });

            // "rubriken" is a wrapper. Each "rubrik" becomes a Rubrik, with its "nr" attribute
            // read as an int number and its text as the name.
            conf.element("rubriken", new Flattening<SearchHit>() {
                @Override
                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                    conf.element("rubrik", new Nesting<SearchHit, Rubrik>() {
                        @Override
                        protected Rubrik create() {
                            return new Rubrik();
                        }

                        @Override
                        protected void add(SearchHit parent, Rubrik data) {
                            parent.rubriken.add(data);
                        }

                        @Override
                        protected void element(Rubrik data, ParsingState state) {
                            data.number = state.getIntAttribute("nr");
                        }

                        @Override
                        protected void text(Rubrik data, String text, ParsingState state) {
                            data.name = text;
                        }
                    });
                }
            });

            // All toplink flags arrive as integer attributes on one element and are copied onto
            // fields with a "toplink" prefix. For example, web="1" sets toplinkweb through
            // getIntAttribute.
            conf.element("toplinkicons", new Flattening<SearchHit>() {
                @Override
                protected void element(SearchHit data, ParsingState state) {
                    data.toplinkweb = state.getIntAttribute("web");
                    data.toplinkmailkog = state.getIntAttribute("mailkog");
                    data.toplinkmailpriv = state.getIntAttribute("mailpriv");
                    data.toplinkvideo = state.getIntAttribute("video");
                    data.toplinkhrs = state.getIntAttribute("hrs");
                    data.toplinkshop = state.getIntAttribute("shop");
                    data.toplinkbook = state.getIntAttribute("book");
                    data.toplinkbrochure = state.getIntAttribute("brochure");
                    data.toplinkcatalogue = state.getIntAttribute("catalogue");
                    data.toplinkbooklet = state.getIntAttribute("booklet");
                    data.toplinkcoupon = state.getIntAttribute("coupon");
                    data.toplinktimes = state.getIntAttribute("times");
                    data.toplinkinfo2 = state.getIntAttribute("info2");
                    data.toplinkvkd = state.getIntAttribute("vkd");
                    data.toplinkgallery = state.getIntAttribute("gallery");
                    data.toplinktrain = state.getIntAttribute("train");
                    data.toplinkinfo = state.getIntAttribute("info");
                    data.toplinknetwork = state.getIntAttribute("network");
                    data.toplinkfacebook = state.getIntAttribute("facebook");
                    data.toplinkxing = state.getIntAttribute("xing");
                    data.toplinklinkedin = state.getIntAttribute("linkedin");
                    data.toplinktwitter = state.getIntAttribute("twitter");
                    data.toplinkgoogleplus = state.getIntAttribute("googleplus");
                    data.toplinkbranches = state.getIntAttribute("branches");
                    data.toplinkmyspace = state.getIntAttribute("myspace");
                }
            });

            // "addInfo" is a wrapper. Its children fill extra hit fields, lists of links and
            // social networks.
            conf.element("addInfo", new Flattening<SearchHit>() {
                @Override
                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                    conf.element("attributes", new Flattening<SearchHit>() {
                        @Override
                        protected void element(SearchHit data, ParsingState state) {
                            // Boolean attributes of "attributes". This seoinfo flag is a different
                            // field from the seoAdresse/seoDetails/seoMaster fields filled by the
                            // separate "seoinfo" element further down.
                            data.seoinfo = state.getBoolAttribute("seoinfo");
                            data.honors_certificates = state.getBoolAttribute("honors_certificates");
                            data.route = state.getBoolAttribute("route");
                            data.gallery = state.getBoolAttribute("gallery");
                            data.handicapped_accessible = state.getBoolAttribute("handicapped_accessible");
                            data.emergency_service = state.getBoolAttribute("emergency_service");
                            data.no_map = state.getBoolAttribute("no_map");
                        }
                    });

                    conf.element("ratingInfo", new Flattening<SearchHit>() {
                        @Override
                        protected void element(SearchHit data, ParsingState state) {
                            // Ratings count as shown unless the attribute is exactly "no". A
                            // missing attribute, or "yes", leaves ratingsshow true.
                            data.ratingsshow = !"no".equals(state.getAttribute("show"));
                        }

                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            // The rating count and average are kept as raw text, not parsed into
                            // numbers.
                            conf.element("ratingscount", new Flattening<SearchHit>() {
                                @Override
                                protected void text(SearchHit data, String text, ParsingState state) {
                                    data.ratingscount = text;
                                }
                            });
                            conf.element("ratingsavg", new Flattening<SearchHit>() {
                                @Override
                                protected void text(SearchHit data, String text, ParsingState state) {
                                    data.ratingsavg = text;
                                }
                            });
                        }
                    });

                    // "links" is a wrapper. Each "link" becomes a Link built only from its
                    // provider, id and origin attributes.
                    conf.element("links", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("link", new Nesting<SearchHit, Link>() {
                                @Override
                                protected Link create() {
                                    return new Link();
                                }

                                @Override
                                protected void add(SearchHit parent, Link data) {
                                    parent.links.add(data);
                                }

                                @Override
                                protected void element(Link data, ParsingState state) {
                                    data.provider = state.getAttribute("provider");
                                    data.id = state.getAttribute("id");
                                    data.origin = state.getAttribute("origin");
                                }
                            });
                        }
                    });

                    conf.element("activities", new Flattening<SearchHit>() {
                        @Override
                        protected void text(SearchHit data, String text, ParsingState state) {
                            data.activities = text;
                        }
                    });

                    conf.element("src", new Flattening<SearchHit>() {
                        @Override
                        protected void text(SearchHit data, String text, ParsingState state) {
                            data.src = text;
                        }
                    });

                    // The lbn element supplies two values: the text goes to lbn and its "id"
                    // attribute to lbnId.
                    conf.element("lbn", new Flattening<SearchHit>() {
                        @Override
                        protected void text(SearchHit data, String text, ParsingState state) {
                            data.lbn = text;
                        }

                        @Override
                        protected void element(SearchHit data, ParsingState state) {
                            data.lbnId = state.getAttribute("id");
                        }
                    });

                    // Social networks are parsed by the SocalNetworksParser from DetailsParser.
                    // This hook only appends each parsed entry to the hit's socialNetworks list.
                    conf.element("social_networks", new DetailsParser.SocalNetworksParser<SearchHit>() {
                        @Override
                        protected void addEntry(SearchHit data, Details.SocialNetwork parsed) {
                            data.socialNetworks.add(parsed);
                        }
                    });
                }
            });

            // FlatNesting fills an object that already exists on the hit, returned by select,
            // instead of creating one. So data.order must be non-null beforehand, and a repeated
            // "order" element overwrites attr and nr.
            conf.element("order", new FlatNesting<SearchHit, SearchHit.Order>() {
                @Override
                protected Order select(SearchHit data) {
                    return data.order;
                }

                @Override
                protected void element(Order data, ParsingState state) {
                    data.attr = state.getAttribute("attr");
                    data.nr = state.getAttribute("nr");
                }
            });

            // Reads three boolean attributes plus the element's text. All land directly on the
            // hit.
            conf.element("seoinfo", new Flattening<SearchHit>() {

                @Override
                protected void element(SearchHit parent, ParsingState state) {
                    parent.seoAdresse = state.getBoolAttribute("adresse");
                    parent.seoDetails = state.getBoolAttribute("details");
                    parent.seoMaster = state.getBoolAttribute("master");
                }

                @Override
                protected void text(SearchHit parent, String text, ParsingState state) {
                    parent.seoValue = text;
                }

            });

            // "previews" is a wrapper. Each "preview" becomes a Preview with a PreviewType from
            // its type attribute and a URL from its text.
            conf.element("previews", new Flattening<SearchHit>() {
                @Override
                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                    conf.element("preview", new Nesting<SearchHit, Preview>() {
                        @Override
                        protected Preview create() {
                            return new Preview();
                        }

                        @Override
                        protected void add(SearchHit parent, Preview data) {
                            parent.previews.add(data);
                        }

                        @Override
                        protected void element(Preview data, ParsingState state) {
                            data.type = state.getEnumAttribute("type", PreviewType.class);
                        }

                        @Override
                        protected void text(Preview data, String text, ParsingState state) {
                            data.url = text;
                        }
                    });
                }
            });

            // The logo's type attribute is stored as a string in logotype, and its text in logo.
            conf.element("logo", new Flattening<SearchHit>() {
                @Override
                protected void element(SearchHit data, ParsingState state) {
                    data.logotype = state.getAttribute("type");
                }

                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.logo = text;
                }
            });

            // Opening times are parsed by DetailsParser.OpeningTimesFlattening. Each day's entry
            // is appended to openingTimes, while free text is assigned, so a later free text
            // replaces an earlier one.
            conf.element("opening_times", new DetailsParser.OpeningTimesFlattening<SearchHit>() {

                @Override
                protected void addDayEntry(SearchHit data, Details.OpeningTime parsed) {
                    data.openingTimes.add(parsed);
                }

                @Override
                protected void setFreeText(SearchHit data, String parsed) {
                    data.openingText = parsed;
                }

            });

            // Every ohinfo handler writes through data.ohinfo and its sub-objects (from, until,
            // previousInterval, nextInterval and their lists) without creating them. SearchHit
            // must therefore already hold all of these.
            conf.element("ohinfo", new Flattening<SearchHit>() {
                @Override
                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                    // The state text is stored as is, without mapping it to an enum.
                    conf.element("state", new Flattening<SearchHit>() {
                        @Override
                        protected void text(SearchHit data, String text, ParsingState state) {
                            data.ohinfo.state = text;
                        }
                    });
                    // Under ohinfo, "from" and "until" are wrappers with "weekday" and "time"
                    // children. This differs from "from"/"until" inside "hours", where they carry
                    // plain text.
                    conf.element("from", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("weekday", new Flattening<SearchHit>() {
                                @Override
                                protected void text(SearchHit data, String text, ParsingState state) {
                                    data.ohinfo.from.weekday = text;
                                }
                            });
                            conf.element("time", new Flattening<SearchHit>() {
                                @Override
                                protected void text(SearchHit data, String text, ParsingState state) {
                                    data.ohinfo.from.time = text;
                                }
                            });
                        }
                    });
                    conf.element("until", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("weekday", new Flattening<SearchHit>() {
                                @Override
                                protected void text(SearchHit data, String text, ParsingState state) {
                                    data.ohinfo.until.weekday = text;
                                }
                            });
                            conf.element("time", new Flattening<SearchHit>() {
                                @Override
                                protected void text(SearchHit data, String text, ParsingState state) {
                                    data.ohinfo.until.time = text;
                                }
                            });
                        }
                    });

                    // Each "hours" element becomes a new OpeningHours appended to ohinfo.hours.
                    // Its "from"/"until" children are read as text into that object, not into
                    // ohinfo.from.
                    conf.element("hours", new Nesting<SearchHit, OpeningHours>() {
                        @Override
                        protected OpeningHours create() {
                            return new OpeningHours();
                        }

                        @Override
                        protected void add(SearchHit parent, OpeningHours data) {
                            parent.ohinfo.hours.add(data);
                        }

                        @Override
                        protected void descendants(DescendantConfigurator<OpeningHours> conf) {
                            conf.element("from", new Flattening<OpeningHours>() {
                                @Override
                                protected void text(OpeningHours data, String text, ParsingState state) {
                                    data.from = text;
                                }
                            });
                            conf.element("until", new Flattening<OpeningHours>() {
                                @Override
                                protected void text(OpeningHours data, String text, ParsingState state) {
                                    data.until = text;
                                }
                            });
                        }
                    });

                    // readBool converts the isHoliday text. The same conversion is used for the
                    // per-day isHoliday flags below.
                    conf.element("isHoliday", new Flattening<SearchHit>() {
                        @Override
                        protected void text(SearchHit data, String text, ParsingState state) {
                            data.ohinfo.isHoliday = state.readBool(text);
                        }
                    });

                    // Same weekday/time structure as ohinfo's own from/until, but written into
                    // ohinfo.previousInterval.
                    conf.element("previousInterval", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("from", new Flattening<SearchHit>() {
                                @Override
                                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                                    conf.element("weekday", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.previousInterval.from.weekday = text;
                                        }
                                    });
                                    conf.element("time", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.previousInterval.from.time = text;
                                        }
                                    });
                                }
                            });
                            conf.element("until", new Flattening<SearchHit>() {
                                @Override
                                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                                    conf.element("weekday", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.previousInterval.until.weekday = text;
                                        }
                                    });
                                    conf.element("time", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.previousInterval.until.time = text;
                                        }
                                    });
                                }
                            });
                        }
                    });

                    // Mirrors previousInterval exactly, targeting ohinfo.nextInterval.
                    conf.element("nextInterval", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("from", new Flattening<SearchHit>() {
                                @Override
                                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                                    conf.element("weekday", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.nextInterval.from.weekday = text;
                                        }
                                    });
                                    conf.element("time", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.nextInterval.from.time = text;
                                        }
                                    });
                                }
                            });
                            conf.element("until", new Flattening<SearchHit>() {
                                @Override
                                protected void descendants(DescendantConfigurator<SearchHit> conf) {
                                    conf.element("weekday", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.nextInterval.until.weekday = text;
                                        }
                                    });
                                    conf.element("time", new Flattening<SearchHit>() {
                                        @Override
                                        protected void text(SearchHit data, String text, ParsingState state) {
                                            data.ohinfo.nextInterval.until.time = text;
                                        }
                                    });
                                }
                            });
                        }
                    });

                    // Each "openingTime" inside this wrapper becomes an OpeningTimeForWeek holding
                    // date, hours, weekday and a parsed holiday flag, and is appended to
                    // ohinfo.openingTimesForWeek.
                    conf.element("openingTimesForWeek", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("openingTime", new Nesting<SearchHit, OpeningTimeForWeek>() {
                                @Override
                                protected OpeningTimeForWeek create() {
                                    return new OpeningTimeForWeek();
                                }

                                @Override
                                protected void add(SearchHit parent, OpeningTimeForWeek data) {
                                    parent.ohinfo.openingTimesForWeek.add(data);
                                }

                                @Override
                                protected void descendants(DescendantConfigurator<OpeningTimeForWeek> conf) {
                                    conf.element("date", new Flattening<OpeningTimeForWeek>() {
                                        @Override
                                        protected void text(OpeningTimeForWeek data, String text, ParsingState state) {
                                            data.date = text;
                                        }
                                    });
                                    conf.element("hours", new Flattening<OpeningTimeForWeek>() {
                                        @Override
                                        protected void text(OpeningTimeForWeek data, String text, ParsingState state) {
                                            data.hours = text;
                                        }
                                    });
                                    conf.element("weekday", new Flattening<OpeningTimeForWeek>() {
                                        @Override
                                        protected void text(OpeningTimeForWeek data, String text, ParsingState state) {
                                            data.weekday = text;
                                        }
                                    });
                                    conf.element("isHoliday", new Flattening<OpeningTimeForWeek>() {
                                        @Override
                                        protected void text(OpeningTimeForWeek data, String text, ParsingState state) {
                                            data.isHoliday = state.readBool(text);
                                        }
                                    });
                                }
                            });
                        }
                    });
                    // Uses the same child names as openingTimesForWeek but builds
                    // FilteredOpeningTime objects in a separate list. The element name of the
                    // wrapper alone decides which list receives an "openingTime".
                    conf.element("filteredOpeningTimes", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("openingTime", new Nesting<SearchHit, FilteredOpeningTime>() {
                                @Override
                                protected FilteredOpeningTime create() {
                                    return new FilteredOpeningTime();
                                }

                                @Override
                                protected void add(SearchHit parent, FilteredOpeningTime data) {
                                    parent.ohinfo.filteredOpeningTimes.add(data);
                                }

                                @Override
                                protected void descendants(DescendantConfigurator<FilteredOpeningTime> conf) {
                                    conf.element("date", new Flattening<FilteredOpeningTime>() {
                                        @Override
                                        protected void text(FilteredOpeningTime data, String text, ParsingState state) {
                                            data.date = text;
                                        }
                                    });
                                    conf.element("hours", new Flattening<FilteredOpeningTime>() {
                                        @Override
                                        protected void text(FilteredOpeningTime data, String text, ParsingState state) {
                                            data.hours = text;
                                        }
                                    });
                                    conf.element("weekday", new Flattening<FilteredOpeningTime>() {
                                        @Override
                                        protected void text(FilteredOpeningTime data, String text, ParsingState state) {
                                            data.weekday = text;
                                        }
                                    });
                                    conf.element("isHoliday", new Flattening<FilteredOpeningTime>() {
                                        @Override
                                        protected void text(FilteredOpeningTime data, String text, ParsingState state) {
                                            data.isHoliday = state.readBool(text);
                                        }
                                    });
                                }
                            });
                        }
                    });
                    // Each "specialOpeningHour" becomes a SpecialOpeningHour with start and end
                    // copied as text, appended to ohinfo.specialOpeningHours.
                    conf.element("specialOpeningHours", new Flattening<SearchHit>() {
                        @Override
                        protected void descendants(DescendantConfigurator<SearchHit> conf) {
                            conf.element("specialOpeningHour", new Nesting<SearchHit, SpecialOpeningHour>() {
                                @Override
                                protected SpecialOpeningHour create() {
                                    return new SpecialOpeningHour();
                                }

                                @Override
                                protected void add(SearchHit parent, SpecialOpeningHour data) {
                                    parent.ohinfo.specialOpeningHours.add(data);
                                }

                                @Override
                                protected void descendants(DescendantConfigurator<SpecialOpeningHour> conf) {
                                    conf.element("start", new Flattening<SpecialOpeningHour>() {
                                        @Override
                                        protected void text(SpecialOpeningHour data, String text, ParsingState state) {
                                            data.start = text;
                                        }
                                    });
                                    conf.element("end", new Flattening<SpecialOpeningHour>() {
                                        @Override
                                        protected void text(SpecialOpeningHour data, String text, ParsingState state) {
                                            data.end = text;
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            });

            // Appointments are parsed by the AppointmentsParser from DetailsParser. Each parsed
            // appointment is appended to the hit's list.
            conf.element("appointments", new DetailsParser.AppointmentsParser<SearchHit>() {
                @Override
                protected void add(SearchHit parent, Details.Appointment appointment) {
                    parent.appointments.add(appointment);
                }
            });

            // mediaserver is the last per-hit field, copied as plain text.
            conf.element("mediaserver", new Flattening<SearchHit>() {
                @Override
                protected void text(SearchHit data, String text, ParsingState state) {
                    data.mediaserver = text;
                }
            });
        }

        /**
         * Returns the function that parses "item" elements under "subitems", or null to leave
         * "subitems" without a handler. It is consulted once each time descendants configures a
         * hit.
         */
        abstract HitItemFunc<SearchHit> optionalSubItemFunction();
    }
}
