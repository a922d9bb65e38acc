/*
 * Maps the XML of a detail response onto a DetailsPair, using a shared parser whose root
 * recognises only the "tbdetail" element. Under "tbdetail", the "item" and "tbitem" children are
 * each turned into a Details object by DetailParser, and each "bannerinfo" child is appended to
 * the pair. DetailParser registers one handler per child element name, in one of three shapes. A
 * Flattening writes text or attributes straight onto the current object, and a FlatNesting fills
 * an object the parent already holds through select. A Nesting creates a fresh child with create
 * and hands it to its add callback. Every callback receives the ParsingState for reading
 * attributes, and subitems reuse the same mapping one level deep. Three static helper parsers
 * cover appointments, social networks and opening times, and leave only the destination of their
 * results to subclasses through abstract callbacks.
 */
package de.dralalin.client;

import com.google.common.collect.ImmutableList;

import de.dralalin.client.model.Details;
import de.dralalin.client.model.Details.AdditionalTxt;
import de.dralalin.client.model.Details.Address;
import de.dralalin.client.model.Details.Appointment;
import de.dralalin.client.model.Details.Attributes;
import de.dralalin.client.model.Details.Category;
import de.dralalin.client.model.Details.CgcRss;
import de.dralalin.client.model.Details.ContactPerson;
import de.dralalin.client.model.Details.CreditCard;
import de.dralalin.client.model.Details.Freecall;
import de.dralalin.client.model.Details.Gallery;
import de.dralalin.client.model.Details.Graphic;
import de.dralalin.client.model.Details.HealthInsurance;
import de.dralalin.client.model.Details.Ids;
import de.dralalin.client.model.Details.Link;
import de.dralalin.client.model.Details.Online;
import de.dralalin.client.model.Details.OpeningTime;
import de.dralalin.client.model.Details.OpeningTime.Hours;
import de.dralalin.client.model.Details.ParkingLots;
import de.dralalin.client.model.Details.Phonenumber;
import de.dralalin.client.model.Details.Publisher;
import de.dralalin.client.model.Details.RatingInfo;
import de.dralalin.client.model.Details.RatingInfo.Source;
import de.dralalin.client.model.Details.RatingInfo.Source.ExternalSource;
import de.dralalin.client.model.Details.SeoInfo;
import de.dralalin.client.model.Details.SocialNetwork;
import de.dralalin.client.model.Details.Suggestion;
import de.dralalin.client.model.Details.TelTarif;
import de.dralalin.client.model.Details.TextWithCustom;
import de.dralalin.client.model.DetailsPair;
import de.dralalin.client.model.SearchHitResponse;
import de.dralalin.client.parsingbase.FlatAdding;
import de.dralalin.client.parsingbase.FlatNesting;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Ignore;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition.DescendantConfigurator;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;

/**
 * Root of the mapping: create supplies the DetailsPair that every handler below ultimately writes
 * into, and descendants decides which top-level element names are recognised at all.
 */
public class DetailsParser extends Root<DetailsPair> {
   /**
    * The constructor is private, so the only instance built by this class is the shared one below,
    * and callers reuse it for every parse.
    */
   private DetailsParser() {
   }

   /**
    * Sharing one instance works with the shown code because no class in this file keeps per-parse
    * fields. Each parse's data lives in the DetailsPair returned by create and in the ParsingState
    * handed to the callbacks.
    */
   public static final DetailsParser instance = new DetailsParser();

   /**
    * Returns a new, empty pair on every call, so results of separate parses never share a
    * DetailsPair.
    */
   @Override protected DetailsPair create() { return new DetailsPair(); }

   /**
    * Only "tbdetail" is registered here. Because it is a Flattening typed on DetailsPair, its
    * attributes and children write into the same pair instead of a nested object.
    */
   @Override protected void descendants(DescendantConfigurator<DetailsPair> configurator) {
      configurator.element("tbdetail", new Flattening<DetailsPair>() {
         @Override protected void element(DetailsPair value, ParsingState state) {
            // The vertical attribute is copied as a raw string with no conversion, so whatever the
            // response sends, or no value at all, ends up in the pair.
            value.vertical = state.getAttribute("vertical");
         }

         @Override
         protected void descendants(DescendantConfigurator<DetailsPair> configurator) {
            // Registering "mtbResponse" with Ignore keeps that subtree out of the result, even
            // though element names inside it may match handlers registered elsewhere.
            configurator.element("mtbResponse", Ignore.instance());
            // "item" and "tbitem" share the full DetailParser mapping and differ only in the
            // DetailsPair setter that receives the finished Details, so a mapping change affects
            // both.
            configurator.element("item", new DetailParser<DetailsPair>() {
               @Override protected void add(DetailsPair value, Details details) {
                  value.setDetails(details);
               }
            });
            // The Details built from "tbitem" goes to a separate setter, so both kinds of entry
            // can sit in the same pair without overwriting each other.
            configurator.element("tbitem", new DetailParser<DetailsPair>() {
               @Override protected void add(DetailsPair value,	Details details) {
                  value.setOptionalDetailsWithoutMeinTB(details);
               }
            });
            // Banner parsing is delegated to the parser in SearchHitParsing. Each occurrence is
            // appended to the list, so several banners are kept in document order.
            configurator.element("bannerinfo", new SearchHitParsing.BannerInfoParser<DetailsPair>() {
               @Override
               protected void add(DetailsPair value,	SearchHitResponse.BannerInfo bannerInfo) {
                  value.bannerinfo.add(bannerInfo);
               }

            });
         }
      });
   }

   /**
    * Builds one Details per matching element: create makes the new object, descendants maps its
    * children, and subclasses choose where the finished object goes through add. The type
    * parameter P is the parent: DetailsPair for the top-level "item" and "tbitem", and Details for
    * a subitem.
    */
   private abstract class DetailParser<P> extends Nesting<P, Details> {
      @Override protected Details create() { return new Details(); }

      /**
       * Default source of the handler for "subitem" children. Each call builds a new parser that
       * appends the nested Details to its parent's subitems list and that itself offers no further
       * subitem parser.
       */
      protected DetailParser<Details> subitemParser() {
         return new DetailParser<Details>() {
            // Subitems are appended, so several "subitem" elements under one item keep their order
            // in the parent's list.
            @Override protected void add(Details parent, Details sub) {
               parent.subitems.add(sub);
            }

            @Override
            protected DetailParser<Details> subitemParser() {
               // Returning null here is what ends the chain. The null check in descendants then
               // registers no "subitem" handler on a subitem, so a "subitem" nested inside a
               // subitem has no handler of its own in this mapping.
               return null;
            }
         };
      }

      /**
       * Maps every recognised child element of an item or subitem onto Details. An element name is
       * matched only at the level where it is registered, so the same name, such as "tel", "name"
       * or "graphic", can mean different things at different depths.
       */
      @Override
      protected void descendants(DescendantConfigurator<Details> configurator) {
         // The plain text fields id, version, book, chapter and mediaserver are assigned directly,
         // so if an element repeats, the text handled last is the one kept.
         configurator.element("id", new Flattening<Details>() {
            @Override protected void text(Details value, String text, ParsingState state) {
               value.id = text;
            }
         });
         configurator.element("version", new Flattening<Details>() {
            @Override protected void text(Details value, String text, ParsingState state) {
               value.version = text;
            }
         });
         configurator.element("book", new Flattening<Details>() {
            @Override protected void text(Details value, String text, ParsingState state) {
               value.book = text;
            }
         });
         configurator.element("chapter", new Flattening<Details>() {
            @Override protected void text(Details value, String text, ParsingState state) {
               value.chapter = text;
            }
         });
         configurator.element("mediaserver", new Flattening<Details>() {
            @Override protected void text(Details value, String text, ParsingState state) {
               value.mediaserver = text;
            }
         });
         // FlatNesting: select returns the Publisher the Details already holds, so no new object
         // is made. The id comes from the attribute and the name from the element text, both
         // landing on that same object.
         configurator.element("publisher", new FlatNesting<Details, Publisher>() {
            @Override protected Publisher select(Details parent) { return parent.publisher; }
            @Override protected void element(Publisher publisher, ParsingState state) {
               publisher.id = state.getAttribute("id");
            }
            @Override protected void text(Publisher publisher, String text, ParsingState state) {
               publisher.name = text;
            }
         });
         // The type comes only from the "nr" attribute, converted to Details.Type. With no text
         // override, any text inside this element is not stored.
         configurator.element("type", new Flattening<Details>() {
            @Override protected void element(Details value, ParsingState state) {
               value.type = state.getEnumAttribute("nr", Details.Type.class);
            }
         });
         // Names are appended rather than assigned, so an item with two "name" elements keeps both
         // in order. A contact person's single name field further down behaves differently.
         configurator.element("name", new FlatAdding<Details>() {
            @Override protected void text(Details value, String text, ParsingState state) {
               value.names.add(text);
            }
         });
         // Fills the Address held by Details through select. Coordinates come from attributes,
         // while location and street come from the two child elements registered below.
         configurator.element("address", new FlatNesting<Details, Address>() {
            @Override protected Address select(Details parent) { return parent.address; }
            @Override protected void element(Address address, ParsingState state) {
               // taoX and taoY are read as integers and the WGS84 pair as floats, each from its
               // own attribute.
               address.taoX = state.getIntAttribute("taoX");
               address.taoY = state.getIntAttribute("taoY");
               address.wgs84Lat = state.getFloatAttribute("wgs84Lat");
               address.wgs84Lon = state.getFloatAttribute("wgs84Lon");
               // "wgs84Long" is an alternative spelling of the longitude and wins when present
               float wgs84Long = state.getFloatAttribute("wgs84Long");
               // Example: with wgs84Lon="7.1" and wgs84Long="7.2" the result is 7.2. If wgs84Long
               // reads as 0, the 7.1 from wgs84Lon is kept.
               if (wgs84Long != 0) {
                  address.wgs84Lon = wgs84Long;
               }
            }

            @Override
            protected void descendants(DescendantConfigurator<Address> configurator) {
               // One element carries two kinds of data: the district and postcode attributes, and
               // the town name as text. All three are written onto the same Address.
               configurator.element("location", new Flattening<Address>() {
                  @Override protected void element(Address value, ParsingState state) {
                     value.district = state.getAttribute("district");
                     value.postcode = state.getAttribute("postcode");
                  }
                  @Override protected void text(Address address, String text, ParsingState state) {
                     address.location = text;
                  }
               });
               // houseno comes from an attribute of "street", while the street name itself is the
               // element text.
               configurator.element("street", new Flattening<Address>() {
                  @Override protected void element(Address value, ParsingState state) {
                     value.houseno = state.getAttribute("houseno");
                  }
                  @Override protected void text(Address address, String text, ParsingState state) {
                     address.street = text;
                  }
               });
            }
         });
         // Each "tel" directly under an item becomes a new Phonenumber appended to phonenumbers.
         // The number parts come from attributes, and the element text goes into tel.
         configurator.element("tel", new Nesting<Details, Phonenumber>() {
            @Override protected Phonenumber create() { return new Phonenumber(); }
            @Override protected void add(Details parent,	Phonenumber value) {
               parent.phonenumbers.add(value);
            }
            @Override protected void element(Phonenumber value, ParsingState state) {
               // Example of the mapping below: type="mobile" is passed to readEnum as "mobil",
               // while any other value, including "mobil" itself, is passed through unchanged.
               String oldType = state.getAttribute("type");
               // the server sends "mobile", the enum constant is "mobil"
               value.type = state.readEnum("mobile".equals(oldType) ? Phonenumber.Type.mobil.name() : oldType, Phonenumber.Type.class);
               value.county = state.getAttribute("county");
               value.number = state.getAttribute("number");
               value.extension = state.getAttribute("extension");
               // item is read as an integer and inkognito as a boolean. The remaining attributes
               // are copied as strings with no conversion.
               value.item = state.getIntAttribute("item");
               value.inkognito = state.getBoolAttribute("inkognito");
               value.c4allOrginBase64 = state.getAttribute("c4allOrginBase64");
               value.c4allOrginUrlParam = state.getAttribute("c4allOrginUrlParam");
               value.c4allUrl = state.getAttribute("c4allUrl");
               value.tar = state.getAttribute("tar");
               value.vy = state.getAttribute("vy");
            }
            @Override protected void text(Phonenumber value, String text, ParsingState state) {
               // The text content is stored apart from the number attribute, so tel and number can
               // both be set on the same entry.
               value.tel = text;
            }
         });
         // Every "tel_tarif" element adds its own TelTarif, with the integer item attribute next
         // to the text.
         configurator.element("tel_tarif", new Nesting<Details, TelTarif>() {
            @Override protected TelTarif create() { return new TelTarif(); }
            @Override protected void add(Details parent,	TelTarif value) {
               parent.tel_tarif.add(value);
            }
            @Override protected void element(TelTarif value, ParsingState state) {
               value.item = state.getIntAttribute("item");
            }
            @Override protected void text(TelTarif value, String text, ParsingState state) {
               value.text = text;
            }
         });
         // Each "online" entry becomes an Online in onlines. The type is an enum attribute, and
         // the element text is stored as the address.
         configurator.element("online", new Nesting<Details, Online>() {
            @Override protected Online create() { return new Online(); }
            @Override protected void add(Details parent,	Online value) {
               parent.onlines.add(value);
            }
            @Override protected void element(Online value, ParsingState state) {
               value.type = state.getEnumAttribute("type", Online.Type.class);
               value.inkognito = state.getBoolAttribute("inkognito");
               value.headline = state.getAttribute("headline");
               value.attr = state.getAttribute("attr");
            }
            @Override protected void text(Online value, String text, ParsingState state) {
               value.address = text;
            }
         });
         // This "graphic" handler applies only directly under an item and fills graphics. A
         // "graphic" inside "gallery" is handled by the gallery mapping below and produces Gallery
         // objects instead.
         configurator.element("graphic", new Nesting<Details, Graphic>() {
            @Override protected Graphic create() { return new Graphic(); }
            @Override protected void add(Details parent,	Graphic value) {
               parent.graphics.add(value);
            }
            @Override protected void element(Graphic value, ParsingState state) {
               value.type = state.getEnumAttribute("type", Graphic.Type.class);
            }
            @Override protected void text(Graphic value, String text, ParsingState state) {
               value.address = text;
            }
         });
         // The "gallery" wrapper is a Flattening over Details, so the Gallery objects built by its
         // children are added straight to the item's galleries list. The wrapper itself stores
         // nothing.
         configurator.element("gallery", new Flattening<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("graphic", new Nesting<Details, Gallery>() {
                  @Override protected Gallery create() { return new Gallery(); }
                  @Override protected void add(Details parent,	Gallery value) {
                     parent.galleries.add(value);
                  }
                  @Override protected void element(Gallery value, ParsingState state) {
                     // The preview URL and title stay strings, while the four size values are read
                     // as integers.
                     value.preview = state.getAttribute("preview");
                     value.previewW = state.getIntAttribute("previewW");
                     value.previewH = state.getIntAttribute("previewH");
                     value.width = state.getIntAttribute("width");
                     value.height = state.getIntAttribute("height");
                     value.title = state.getAttribute("title");
                  }
                  @Override protected void text(Gallery value, String text, ParsingState state) {
                     value.address = text;
                  }
               });
            }
         });
         // services, products, additional_info and brands are single text fields. A repeated
         // element replaces the earlier text instead of adding to it.
         configurator.element("services", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.services = value;
            }
         });
         configurator.element("products", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.products = value;
            }
         });
         configurator.element("additional_info", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.additional_info = value;
            }
         });
         configurator.element("brands", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.brands = value;
            }
         });
         // All flags are read from attributes of one "attributes" element onto the Attributes
         // object Details already holds. The element text is not used.
         configurator.element("attributes", new FlatNesting<Details, Attributes>() {
            @Override protected Attributes select(Details parent) { return parent.attributes; }
            @Override protected void element(Attributes attributes, ParsingState state) {
               attributes.graphic_order = state.getAttribute("graphic_order");
               attributes.seo = state.getBoolAttribute("seo");
               attributes.no_map = state.getBoolAttribute("no_map");
               attributes.galleryAvailable = state.getBoolAttribute("galleryAvailable");
               // galleryAvailable becomes true if either "galleryAvailable" or "gallery" reads
               // true. For example, galleryAvailable="false" with gallery="true" gives true.
               attributes.galleryAvailable |= state.getBoolAttribute("gallery");
               attributes.click_to_book = state.getBoolAttribute("click_to_book");
               attributes.handicapped_accessible = state.getBoolAttribute("handicapped_accessible");
               attributes.order_service = state.getBoolAttribute("order_service");
               attributes.full_day_service = state.getBoolAttribute("full_day_service");
               attributes.emergency_service = state.getBoolAttribute("emergency_service");
               attributes.craftsman = state.getBoolAttribute("craftsman");
               // rating is the only flag here read with a second argument, true. Every other flag
               // in this block uses the one-argument form.
               attributes.rating = state.getBoolAttribute("rating", true);
            }
         });
         // The ids container is reached through select, so all the identifier children below write
         // onto the single Ids object held by Details.
         configurator.element("ids", new FlatNesting<Details, Ids>() {
            @Override protected Ids select(Details parent) { return parent.ids; }
            @Override protected void descendants(DescendantConfigurator<Ids> configurator) {
               configurator.element("hrs", new Flattening<Ids>() {
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.hrs = value;
                  }
               });
               configurator.element("lbn", new Flattening<Ids>() {
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.lbn = value;
                  }
               });
               // prokomid is the only repeatable identifier here: each occurrence is appended. The
               // other identifiers are assigned, so a repeat keeps the text handled last.
               configurator.element("prokomid", new FlatAdding<Ids>() {
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.prokomids.add(value);
                  }
               });
               // "kk" carries both a type attribute and the identifier text, stored in the two
               // fields kkType and kk.
               configurator.element("kk", new Flattening<Ids>() {
                  @Override protected void element(Ids ids, ParsingState state) {
                     ids.kkType = state.getAttribute("type");
                  }
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.kk = value;
                  }
               });
               configurator.element("niceid", new Flattening<Ids>() {
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.niceid = value;
                  }
               });
               configurator.element("recuid", new Flattening<Ids>() {
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.recuid = value;
                  }
               });
               configurator.element("stableid", new Flattening<Ids>() {
                  @Override protected void text(Ids ids, String value,	ParsingState state) {
                     ids.stableid = value;
                  }
               });
            }
         });
         // Only the attributes of "freecall" are stored. Because text is not overridden, any
         // content inside the element does not reach the Freecall object.
         configurator.element("freecall", new FlatNesting<Details, Freecall>() {
            @Override protected Freecall select(Details parent) {
               return parent.freecall;
            }
            @Override protected void element(Freecall freecall, ParsingState state) {
               freecall.type = state.getAttribute("type");
               freecall.use_this_number = state.getAttribute("use_this_number");
            }
         });
         // "creditcards" is only a wrapper. Each nested "cc" becomes a CreditCard appended to the
         // item's list, with its type enum and graphic URL.
         configurator.element("creditcards", new Flattening<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("cc", new Nesting<Details, CreditCard>() {
                  @Override protected CreditCard create() { return new CreditCard(); }
                  @Override protected void add(Details parent,	CreditCard creditCard) {
                     parent.creditcards.add(creditCard);
                  }
                  @Override protected void element(CreditCard creditCard, ParsingState state) {
                     creditCard.type = state.getEnumAttribute("type", CreditCard.Type.class);
                     creditCard.urlGraphic = state.getAttribute("urlGraphic");
                  }
               });
            }
         });
         // The shared opening-times mapping is reused here. This subclass routes each day entry
         // into openingTimes and the free text into openingText.
         configurator.element("opening_times", new OpeningTimesFlattening<Details>() {
            @Override protected void addDayEntry(Details parent, OpeningTime openingTime) {
               parent.openingTimes.add(openingTime);
            }
            @Override protected void setFreeText(Details parent, String reallyText) {
               parent.openingText = reallyText;
            }
         });
         // The "languages" wrapper stores nothing itself. Each "language" child appends its text,
         // keeping document order.
         configurator.element("languages", new FlatAdding<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("language", new FlatAdding<Details>() {
                  @Override protected void text(Details parent,	String text, ParsingState state) {
                     parent.languages.add(text);
                  }
               });
            }
         });
         // owner and activities are plain text assignments like the other single-valued fields.
         configurator.element("owner", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.owner = value;
            }
         });
         configurator.element("activities", new Flattening<Details>() {
            @Override protected void text(Details parent, String text, ParsingState state) {
               parent.activities = text;
            }
         });
         // Every "contact_person" inside "contact_persons" becomes its own ContactPerson. Its
         // child elements are matched only within that person, not against the item-level
         // handlers.
         configurator.element("contact_persons", new Flattening<Details>() {
            @Override protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("contact_person", new Nesting<Details, ContactPerson>() {
                  @Override protected ContactPerson create() { return new ContactPerson(); }
                  @Override protected void add(Details parent, ContactPerson contactPerson) {
                     parent.contactPersons.add(contactPerson);
                  }
                  @Override protected void descendants(DescendantConfigurator<ContactPerson> configurator) {
                     configurator.element("department", new Flattening<ContactPerson>() {
                        @Override protected void text(ContactPerson contactPerson, String value,	ParsingState state) {
                           contactPerson.department = value;
                        }
                     });
                     configurator.element("mail", new Flattening<ContactPerson>() {
                        @Override protected void text(ContactPerson contactPerson, String value,	ParsingState state) {
                           contactPerson.mail = value;
                        }
                     });
                     configurator.element("picture", new Flattening<ContactPerson>() {
                        @Override protected void text(ContactPerson contactPerson, String value,	ParsingState state) {
                           contactPerson.picture = value;
                        }
                     });
                     // Here "name" sets a single field, so a second name inside the same contact
                     // person replaces the first, unlike the appended item-level names.
                     configurator.element("name", new Flattening<ContactPerson>() {
                        @Override protected void text(ContactPerson contactPerson, String value,	ParsingState state) {
                           contactPerson.name = value;
                        }
                     });
                     // Inside a contact person "tel" is plain text in one field. The item-level
                     // "tel" instead builds a full Phonenumber from attributes.
                     configurator.element("tel", new Flattening<ContactPerson>() {
                        @Override protected void text(ContactPerson contactPerson, String value,	ParsingState state) {
                           contactPerson.tel = value;
                        }
                     });
                  }
               });
            }
         });
         // managers and business_levels follow the same wrapper pattern as languages: the outer
         // element holds nothing, and each inner element appends one string.
         configurator.element("managers", new FlatAdding<Details>() {
            @Override protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("manager", new FlatAdding<Details>() {
                  @Override protected void text(Details parent,	String text, ParsingState state) {
                     parent.managers.add(text);
                  }
               });
            }
         });
         configurator.element("business_levels", new FlatAdding<Details>() {
            @Override protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("business_level", new FlatAdding<Details>() {
                  @Override protected void text(Details parent,	String text, ParsingState state) {
                     parent.business_levels.add(text);
                  }
               });
            }
         });
         // "target_market" and "target_markets" both write the same target_market field. If both
         // are present, the text handled later is the one left.
         configurator.element("target_market", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.target_market = value;
            }
         });
         configurator.element("target_markets", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.target_market = value;
            }
         });
         // asset_group_membership is kept as raw text with no splitting or conversion.
         configurator.element("asset_group_membership", new Flattening<Details>() {
            @Override protected void text(Details details, String value,	ParsingState state) {
               details.asset_group_membership = value;
            }
         });
         // "parking_lots" has no wrapper: each occurrence directly under an item adds one
         // ParkingLots, with its type enum attribute and its text as presence.
         configurator.element("parking_lots", new Nesting<Details, ParkingLots>() {
            @Override protected ParkingLots create() { return new ParkingLots(); }
            @Override protected void element(ParkingLots parkingLots, ParsingState state) {
               parkingLots.type = state.getEnumAttribute("type", ParkingLots.Type.class);
            }
            @Override protected void add(Details parent,	ParkingLots parkingLots) {
               parent.parking_lots.add(parkingLots);
            }
            @Override protected void text(ParkingLots parkingLots,	String text, ParsingState state) {
               parkingLots.presence = text;
            }
         });
         // Each "health_insurance" inside the wrapper becomes a HealthInsurance. The name comes
         // from the text and the type from an integer attribute.
         configurator.element("health_insurances", new Flattening<Details>() {
            @Override protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("health_insurance", new Nesting<Details, HealthInsurance>() {
                  @Override protected HealthInsurance create() { return new HealthInsurance(); }
                  @Override protected void add(Details parent,	HealthInsurance healthInsurance) {
                     parent.healthInsurances.add(healthInsurance);
                  }
                  @Override protected void text(HealthInsurance healthInsurance,	String text, ParsingState state) {
                     healthInsurance.name = text;
                  }
                  @Override protected void element(HealthInsurance healthInsurance, ParsingState state) {
                     healthInsurance.type = state.getIntAttribute("type");
                  }
               });
            }
         });
         configurator.element("founded", new Flattening<Details>() {
            @Override protected void text(Details parent, String text, ParsingState state) {
               parent.founded = text;
            }
         });
         // Honors and certificates use "hc" entries, and professional education uses "pe" entries.
         // Both append to string lists in the order they appear.
         configurator.element("honors_certificates", new FlatAdding<Details>() {
            @Override protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("hc", new FlatAdding<Details>() {
                  @Override protected void text(Details parent,	String text, ParsingState state) {
                     parent.honors_certificates.add(text);
                  }
               });
            }
         });
         configurator.element("profession_educations", new FlatAdding<Details>() {
            @Override protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("pe", new FlatAdding<Details>() {
                  @Override protected void text(Details parent,	String text, ParsingState state) {
                     parent.profession_educations.add(text);
                  }
               });
            }
         });
         // route and info are single text fields that are overwritten on repeat.
         configurator.element("route", new Flattening<Details>() {
            @Override protected void text(Details parent, String text, ParsingState state) {
               parent.route = text;
            }
         });
         configurator.element("info", new Flattening<Details>() {
            @Override protected void text(Details parent, String text, ParsingState state) {
               parent.info = text;
            }
         });
         // Each "additional_txt" block is a separate AdditionalTxt with its own headline. Its
         // "addt" paragraphs are appended to that block's list, not to the item.
         configurator.element("additional_txt", new Nesting<Details, AdditionalTxt>() {
            @Override protected AdditionalTxt create() { return new AdditionalTxt(); }
            @Override protected void add(Details parent, AdditionalTxt additionalTxt) {
               parent.additionalTxts.add(additionalTxt);
            }
            @Override protected void element(AdditionalTxt additionalTxt, ParsingState state) {
               additionalTxt.headline = state.getAttribute("headline");
            }

            @Override
            protected void descendants(DescendantConfigurator<AdditionalTxt> configurator) {
               configurator.element("addt", new FlatAdding<AdditionalTxt>() {
                  @Override protected void text(AdditionalTxt additionalTxt, String text, ParsingState state) {
                     additionalTxt.addt.add(text);
                  }
               });
            }
         });
         // Social network entries go through the shared helper, and this subclass only supplies
         // the list that receives them.
         configurator.element("social_networks", new SocalNetworksParser<Details>() {
            @Override protected void addEntry(Details parent, SocialNetwork socialNetwork) {
               parent.socialNetworks.add(socialNetwork);
            }
         });
         // seoinfo fills the SeoInfo already held by Details: three boolean attributes, plus the
         // element text as value.
         configurator.element("seoinfo", new FlatNesting<Details, SeoInfo>() {
            @Override protected SeoInfo select(Details parent) {
               return parent.seoInfo;
            }

            @Override
            protected void element(SeoInfo seoInfo, ParsingState state) {
               seoInfo.adresse = state.getBoolAttribute("adresse");
               seoInfo.details = state.getBoolAttribute("details");
               seoInfo.master = state.getBoolAttribute("master");
            }

            @Override protected void text(SeoInfo seoInfo, String text, ParsingState state) {
               seoInfo.value = text;
            }
         });
         // subitems are parsed one level deep only; the subitem parser returns no further subitem parser
         DetailParser<Details> subitemParser = subitemParser();
         // The check matters because a subitem's parser returns null here. Passing null to element
         // would register a handler that cannot parse anything.
         if (subitemParser != null) {
            configurator.element("subitem", subitemParser);
         }
         // One handler is registered under both "rating" and "ratings". Each occurrence of either
         // name appends its own RatingInfo, so an item can end up with several.
         configurator.elements(ImmutableList.of("rating", "ratings"), new Nesting<Details, RatingInfo>() {

            @Override protected RatingInfo create() { return new RatingInfo(); }
            @Override protected void add(Details parent, RatingInfo ratingInfo) {
               parent.ratings.add(ratingInfo);
            }
            @Override protected void element(RatingInfo ratingInfo, ParsingState state) {
               // Aggregate figures: the average as a float, and the rating count and text count as
               // integers. The same three attributes are read again for each source below.
               ratingInfo.avg = state.getFloatAttribute("avg");
               ratingInfo.count = state.getIntAttribute("count");
               ratingInfo.texts = state.getIntAttribute("texts");
            }
            @Override
            protected void descendants(DescendantConfigurator<RatingInfo> configurator) {
               // Each "source" inside a rating becomes a Source appended to that rating's sources,
               // carrying its own averages and location identifiers.
               configurator.element("source", new Nesting<RatingInfo, Source>() {
                  @Override protected Source create() { return new Source(); }
                  @Override protected void add(RatingInfo parent, Source source) {
                     parent.sources.add(source);
                  }
                  @Override protected void element(Source source, ParsingState state) {
                     source.avg = state.getFloatAttribute("avg");
                     source.count = state.getIntAttribute("count");
                     source.texts = state.getIntAttribute("texts");
                     source.name = state.getAttribute("name");
                     source.locationId = state.getAttribute("locationId");
                     source.locationUrl = state.getAttribute("locationUrl");
                  }
                  @Override
                  protected void descendants(DescendantConfigurator<Source> configurator) {
                     // Each "text" inside a source is one review: its metadata comes from
                     // attributes, with value read as a float, and the review body comes from the
                     // element text.
                     configurator.element("text", new Nesting<Source, Source.Text>() {
                        @Override protected Source.Text create() { return new Source.Text(); }
                        @Override protected void add(Source parent, Source.Text text) {
                           parent.textList.add(text);
                        }
                        @Override protected void element(Source.Text text, ParsingState state) {
                           text.id = state.getAttribute("id");
                           text.author = state.getAttribute("author");
                           text.value = state.getFloatAttribute("value");
                           text.attr = state.getAttribute("attr");
                           text.category = state.getAttribute("category");
                           text.date = state.getAttribute("date");
                           text.keywords = state.getAttribute("keywords");
                           text.source = state.getAttribute("source");
                           text.sourcevalue = state.getAttribute("sourcevalue");

                           text.locationId = state.getAttribute("locationId");
                           text.locationUrl = state.getAttribute("locationUrl");
                           text.spamUrl = state.getAttribute("spamUrl");
                        }
                        @Override protected void text(Source.Text text, String value, ParsingState state) {
                           text.text = value;
                        }
                     });
                     // External source entries sit next to the texts of the same Source in a
                     // separate list. User and location data come from attributes, and the content
                     // comes from the element text.
                     configurator.element("externalSource", new Nesting<Source, ExternalSource>() {
                        @Override protected ExternalSource create() { return new ExternalSource(); }
                        @Override protected void add(Source parent, ExternalSource externalSource) {
                           parent.externalSourceList.add(externalSource);
                        }
                        @Override protected void element(ExternalSource externalSource, ParsingState state) {
                           externalSource.userid = state.getAttribute("userid");
                           externalSource.username = state.getAttribute("username");
                           externalSource.type = state.getAttribute("type");
                           externalSource.date = state.getAttribute("date");
                           externalSource.source = state.getAttribute("source");

                           externalSource.locationId = state.getAttribute("locationId");
                           externalSource.url = state.getAttribute("url");
                           externalSource.spamUrl = state.getAttribute("spamUrl");
                        }
                        @Override protected void text(ExternalSource externalSource, String value, ParsingState state) {
                           externalSource.text = value;
                        }
                     });
                  }
               });
            }
         });
         // Category numbers are kept as strings from the nr attribute, and the category name comes
         // from the text.
         configurator.element("categories", new Flattening<Details>() {

            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("category", new Nesting<Details, Category>() {
                  @Override protected Category create() { return new Category(); }
                  @Override protected void add(Details parent, Category value) {
                     parent.categories.add(value);
                  }
                  @Override protected void element(Category category, ParsingState state) {
                     category.nr = state.getAttribute("nr");
                  }
                  @Override protected void text(Category category, String value, ParsingState state) {
                     category.name = value;
                  }
               });
            }
         });
         // Every field of a suggestion, count and step included, is stored as the raw string of
         // its child element, with no numeric conversion.
         configurator.element("suggestions", new Flattening<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("suggestion", new Nesting<Details, Suggestion>() {
                  @Override protected Suggestion create() { return new Suggestion(); }
                  @Override protected void add(Details parent, Suggestion suggestion) {
                     parent.suggestions.add(suggestion);
                  }
                  @Override protected void descendants(DescendantConfigurator<Suggestion> configurator) {
                     configurator.element("source", new Flattening<Suggestion>() {
                        @Override protected void text(Suggestion suggestion, String value, ParsingState state) {
                           suggestion.source = value;
                        }
                     });
                     configurator.element("id", new Flattening<Suggestion>() {
                        @Override protected void text(Suggestion suggestion, String value, ParsingState state) {
                           suggestion.id = value;
                        }
                     });
                     configurator.element("count", new Flattening<Suggestion>() {
                        @Override protected void text(Suggestion suggestion, String value, ParsingState state) {
                           suggestion.count = value;
                        }
                     });
                     configurator.element("step", new Flattening<Suggestion>() {
                        @Override protected void text(Suggestion suggestion, String value, ParsingState state) {
                           suggestion.step = value;
                        }
                     });
                  }
               });
            }
         });
         // Each "lnk" becomes a Link with source, value and mobileWidgetUrl taken from child
         // elements, and is appended to links.
         configurator.element("lnks", new Flattening<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("lnk", new Nesting<Details, Link>() {
                  @Override protected Link create() { return new Link(); }
                  @Override protected void add(Details details, Link link) {
                     details.links.add(link);
                  }
                  @Override protected void descendants(DescendantConfigurator<Link> configurator) {
                     configurator.element("source", new Flattening<Link>() {
                        @Override protected void text(Link link, String value, ParsingState state) {
                           link.source = value;
                        }
                     });
                     configurator.element("value", new Flattening<Link>() {
                        @Override protected void text(Link link, String value, ParsingState state) {
                           link.value = value;
                        }
                     });
                     configurator.element("mobileWidgetUrl", new Flattening<Link>() {
                        @Override protected void text(Link link, String value, ParsingState state) {
                           link.mobileWidgetUrl = value;
                        }
                     });
                  }
               });
            }
         });
         // "ugc" entries reuse the Link type and the same three child mappings as "lnk". Only the
         // destination list differs, so a change to one mapping usually belongs in both.
         configurator.element("ugcs", new Flattening<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("ugc", new Nesting<Details, Link>() {
                  @Override protected Link create() { return new Link(); }
                  @Override protected void add(Details details, Link link) {
                     details.ugcs.add(link);
                  }
                  @Override protected void descendants(DescendantConfigurator<Link> configurator) {
                     configurator.element("source", new Flattening<Link>() {
                        @Override protected void text(Link link, String value, ParsingState state) {
                           link.source = value;
                        }
                     });
                     configurator.element("value", new Flattening<Link>() {
                        @Override protected void text(Link link, String value, ParsingState state) {
                           link.value = value;
                        }
                     });
                     configurator.element("mobileWidgetUrl", new Flattening<Link>() {
                        @Override protected void text(Link link, String value, ParsingState state) {
                           link.mobileWidgetUrl = value;
                        }
                     });
                  }
               });
            }
         });
         // seo_wiki and seo_html are stored as unmodified text strings.
         configurator.element("seo_wiki", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.seo_wiki = value;
            }
         });
         configurator.element("seo_html", new Flattening<Details>() {
            @Override protected void text(Details details, String value, ParsingState state) {
               details.seo_html = value;
            }
         });
         // The imprint texts fill TextWithCustom objects held by Details: a custom flag from the
         // attribute and the content from the text. The wiki and html variants are mapped the same
         // way onto different fields.
         configurator.element("imprint_wiki", new FlatNesting<Details, TextWithCustom>() {
            @Override protected TextWithCustom select(Details parent) {
               return parent.imprint_wiki;
            }
            @Override protected void element(TextWithCustom customText, ParsingState state) {
               customText.custom = state.getBoolAttribute("custom");
            }

            @Override
            protected void text(TextWithCustom value, String text, ParsingState state) {
               value.value = text;
            }
         });
         configurator.element("imprint_html", new FlatNesting<Details, TextWithCustom>() {
            @Override protected TextWithCustom select(Details parent) {
               return parent.imprint_html;
            }
            @Override protected void element(TextWithCustom customText, ParsingState state) {
               customText.custom = state.getBoolAttribute("custom");
            }

            @Override
            protected void text(TextWithCustom value, String text, ParsingState state) {
               value.value = text;
            }
         });
         // Appointment parsing is shared through AppointmentsParser. This subclass only appends
         // each finished Appointment to the item.
         configurator.element("appointments", new AppointmentsParser<Details>() {
            @Override protected void add(Details details, Appointment appointment) {
               details.appointments.add(appointment);
            }
         });
         // Each "channel" inside "cgc_rss" becomes a CgcRss holding only a title and a pubDate,
         // with pubDate kept as text.
         configurator.element("cgc_rss", new Flattening<Details>() {
            @Override
            protected void descendants(DescendantConfigurator<Details> configurator) {
               configurator.element("channel", new Nesting<Details, CgcRss>() {
                  @Override protected CgcRss create() { return new CgcRss(); }
                  @Override protected void add(Details details, CgcRss cgcRss) {
                     details.cgcRsses.add(cgcRss);
                  }
                  @Override protected void descendants(DescendantConfigurator<CgcRss> configurator) {
                     configurator.element("title", new Flattening<CgcRss>() {
                        @Override protected void text(CgcRss cgcRss, String value, ParsingState state) {
                           cgcRss.title = value;
                        }
                     });
                     configurator.element("pubDate", new Flattening<CgcRss>() {
                        @Override protected void text(CgcRss cgcRss, String value, ParsingState state) {
                           cgcRss.pubDate = value;
                        }
                     });
                  }
               });
            }
         });
      }
   }

   /**
    * Reusable handler for an "appointments" wrapper. It builds one Appointment per "appointment"
    * child and passes it to the subclass's add, so the same mapping can fill any parent type D.
    */
   abstract static class AppointmentsParser<D> extends Flattening<D> {
      @Override
      protected void descendants(DescendantConfigurator<D> configurator) {
         configurator.element("appointment", new Nesting<D, Appointment>() {
            @Override protected Appointment create() { return new Appointment(); }
            @Override protected void add(D parent,	Appointment value) {
               // The qualified this is needed because this anonymous Nesting also has an add(D,
               // Appointment). An unqualified call here would invoke itself again and recurse
               // without end, instead of reaching the subclass's method.
               DetailsParser.AppointmentsParser.this.add(parent, value);
            }

            @Override protected void element(Appointment appointment, ParsingState state) {
               // primary is a boolean, type and subtype are enums, and label and name are plain
               // strings.
               appointment.primary = state.getBoolAttribute("primary");
               appointment.type = state.getEnumAttribute("type", Appointment.Type.class);
               appointment.label = state.getAttribute("label");
               // "subtype" is read first, and "sybtype" fills the same field only when "subtype"
               // gives no value (a missing attribute reads as undefined).
               appointment.subtype = state.getEnumAttribute("subtype", Appointment.SubType.class);
               if (appointment.subtype == Appointment.SubType.undefined) {
                  appointment.subtype = state.getEnumAttribute("sybtype", Appointment.SubType.class);
               }
               appointment.name = state.getAttribute("name");
            }
            @Override protected void text(Appointment appointment, String text, ParsingState state) {
               // The element text becomes the appointment value itself, apart from the label and
               // name attributes.
               appointment.appointment = text;
            }
         });
      }

      /**
       * Receives every parsed Appointment and decides where it is stored.
       */
      protected abstract void add(D parent, Appointment appointment);
   }

   /**
    * Reusable handler for a social networks wrapper. Each "snw" child becomes a SocialNetwork
    * built from child elements and is forwarded to addEntry.
    */
   abstract static class SocalNetworksParser<D> extends Flattening<D> {
      @Override
      protected void descendants(DescendantConfigurator<D> configurator) {
         configurator.element("snw", new Nesting<D, SocialNetwork>() {
            @Override protected SocialNetwork create() {return new SocialNetwork(); }
            @Override protected void add(D parent, SocialNetwork value) {
               // Because the callback has a different name, addEntry, the plain call reaches the
               // outer class's method and no qualified this is needed, unlike in
               // AppointmentsParser.
               addEntry(parent, value);
            }

            @Override protected void descendants(DescendantConfigurator<SocialNetwork> configurator) {
               configurator.element("name", new Flattening<SocialNetwork>() {
                  @Override protected void text(SocialNetwork socialNetwork, String value, ParsingState state) {
                     socialNetwork.name = value;
                  }
               });
               // The "class" element fills the field cls, because class is a reserved word in Java
               // and cannot be a field name.
               configurator.element("class", new Flattening<SocialNetwork>() {
                  @Override protected void text(SocialNetwork socialNetwork, String value, ParsingState state) {
                     socialNetwork.cls = value;
                  }
               });
               configurator.element("url", new Flattening<SocialNetwork>() {
                  @Override protected void text(SocialNetwork socialNetwork, String value, ParsingState state) {
                     socialNetwork.url = value;
                  }
               });
               configurator.element("text", new Flattening<SocialNetwork>() {
                  @Override protected void text(SocialNetwork socialNetwork, String value, ParsingState state) {
                     socialNetwork.text = value;
                  }
               });
            }
         });
      }

      /**
       * Receives each finished SocialNetwork, and the subclass decides which collection holds it.
       */
      protected abstract void addEntry(D parent, SocialNetwork socialNetwork);
   }

   /**
    * Shared mapping for opening times. Every "opening-times" child yields one OpeningTime per day,
    * sent through addDayEntry, and a "text" child directly under the wrapper is sent through
    * setFreeText.
    */
   abstract static class OpeningTimesFlattening<D> extends Flattening<D> {
      @Override
      protected void descendants(DescendantConfigurator<D> configurator) {
         configurator.element("opening-times", new Nesting<D, OpeningTime>() {
            @Override protected OpeningTime create() { return new OpeningTime(); }
            @Override protected void add(D parent, OpeningTime value) {
               addDayEntry(parent, value);
            }

            @Override protected void element(OpeningTime day, ParsingState state) {
               // Both the readable day string and its enum code are kept. The code comes from the
               // day_code attribute.
               day.day = state.getAttribute("day");
               day.daycode = state.getEnumAttribute("day_code", OpeningTime.DayCode.class);
            }
            @Override protected void descendants(DescendantConfigurator<OpeningTime> configurator) {
               // A day can hold several "hours" intervals, each with its own from and to kept as
               // text, so split opening hours appear as separate Hours entries.
               configurator.element("hours", new Nesting<OpeningTime, Hours>() {
                  @Override protected Hours create() { return new Hours(); }
                  @Override protected void add(OpeningTime parent, Hours hours) {
                     parent.hours.add(hours);
                  }
                  @Override protected void descendants(DescendantConfigurator<Hours> configurator) {
                     configurator.element("from", new Flattening<Hours>() {
                        @Override protected void text(Hours hours, String value, ParsingState state) {
                           hours.from = value;
                        }
                     });
                     configurator.element("to", new Flattening<Hours>() {
                        @Override protected void text(Hours hours, String value, ParsingState state) {
                           hours.to = value;
                        }
                     });
                  }
               });
               // ruhetag and auf_anfrage are presence flags: the element's appearance alone sets
               // true. Nothing here sets them back to false, and any text inside them is ignored.
               configurator.element("ruhetag", new Flattening<OpeningTime>() {
                  @Override protected void element(OpeningTime day, ParsingState state) {
                     day.ruhetag = true;
                  }
               });
               configurator.element("auf_anfrage", new Flattening<OpeningTime>() {
                  @Override protected void element(OpeningTime openingTime, ParsingState state) {
                     openingTime.auf_anfrage = true;
                  }
               });
               // A "text" inside a day fills that day's textForDay. A "text" directly under the
               // wrapper is handled below and goes to the parent's free text instead.
               configurator.element("text", new Flattening<OpeningTime>() {
                  @Override
                  protected void text(OpeningTime value, String text, ParsingState state) {
                     value.textForDay = text;
                  }
               });
            }
         });
         // This "text" handler is registered on the wrapper, so only text placed outside the day
         // entries reaches setFreeText.
         configurator.element("text", new Flattening<D>() {
            @Override protected void text(D value, String text, ParsingState state) {
               setFreeText(value, text);
            }
         });
      }

      /**
       * addDayEntry receives each completed day, and setFreeText receives the wrapper-level text.
       * The subclass chooses the fields for both.
       */
      protected abstract void addDayEntry(D parent, OpeningTime day);
      protected abstract void setFreeText(D parent, String reallyText);
   }
}
