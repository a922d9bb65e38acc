/*
 * Maps a search-response XML document onto a WntSearch object graph by declaring, element name by
 * element name, which handler fills which field. The singleton root supplies the WntSearch from
 * create and registers its children in descendants, and every handler registers its own children
 * the same way, so the nesting of descendants calls mirrors the nesting of the XML. Handlers come
 * in a few shapes: text callbacks store an element's text on the parent (a few through readInt),
 * select returns an object the parent already holds, and create/add pairs build a new child and
 * append it to a list on the parent. Attributes are copied in element callbacks through the
 * ParsingState passed in. Shared shapes (one search result, facet result, education, multimedia
 * and network entry) are abstract nested classes whose subclasses mainly choose the target field
 * or list.
 */
package de.dralalin.client;

import de.dralalin.client.parsingbase.FlatAdding;
import de.dralalin.client.parsingbase.FlatNesting;
import de.dralalin.client.parsingbase.Flattening;
import de.dralalin.client.parsingbase.Nesting;
import de.dralalin.client.parsingbase.ParsingDefinition;
import de.dralalin.client.parsingbase.ParsingState;
import de.dralalin.client.parsingbase.Root;
import de.renlevan.tb.wnt.extern.Activity;
import de.renlevan.tb.wnt.extern.Addinfo;
import de.renlevan.tb.wnt.extern.Education;
import de.renlevan.tb.wnt.extern.Facet;
import de.renlevan.tb.wnt.extern.FacetResult;
import de.renlevan.tb.wnt.extern.FacetType;
import de.renlevan.tb.wnt.extern.GroupCriterion;
import de.renlevan.tb.wnt.extern.HitList;
import de.renlevan.tb.wnt.extern.HitRecord;
import de.renlevan.tb.wnt.extern.Language;
import de.renlevan.tb.wnt.extern.Multimedia;
import de.renlevan.tb.wnt.extern.NetworkEntry;
import de.renlevan.tb.wnt.extern.SearchResult;
import de.renlevan.tb.wnt.extern.SearchResults;
import de.renlevan.tb.wnt.extern.SortCriterion;
import de.renlevan.tb.wnt.extern.SortDirection;
import de.renlevan.tb.wnt.extern.Vita;
import de.renlevan.tb.wnt.extern.WntSearch;

/**
 * Root is parameterised with WntSearch, which fixes the type of the object produced for a whole
 * document and the type seen by the top-level handlers.
 */
public class WntParser extends Root<WntSearch> {
	/**
	 * Single shared parser; with the constructor private this field is the only way to obtain one,
	 * and all handlers below are stateless anonymous classes, so sharing it needs no per-call
	 * setup here.
	 */
	public static final WntParser instance = new WntParser();

	/**
	 * Private so that callers use instance instead of building their own handler trees.
	 */
	private WntParser() {

	}

	/**
	 * Supplies the top-level object that every select and text callback below ultimately writes
	 * into.
	 */
	@Override
	protected WntSearch create() {
		return new WntSearch();
	}

	/**
	 * Only one element name is registered at this level, so wntSearch is the single accepted
	 * top-level element.
	 */
	@Override
	protected void descendants(DescendantConfigurator<WntSearch> configurator) {
		// Typed on WntSearch itself, so its element callback and the handlers it registers work on
		// the object returned by create rather than on a new child.
		configurator.element("wntSearch", new Flattening<WntSearch>() {
			@Override
			protected void element(WntSearch object, ParsingState context) {
				// the namespace attribute is read but not checked
				context.getAttribute("xmlns:ext");
			}

			// Two children are mapped here; they fill separate parts of the same WntSearch, one
			// for a failed search and one for the results.
			@Override
			protected void descendants(DescendantConfigurator<WntSearch> configurator) {
				// Error is written fully qualified because an unqualified Error would resolve to
				// java.lang.Error. select hands back the Error object that WntSearch already holds
				// instead of creating one, so code and message are set on that existing object.
				configurator.element("error", new FlatNesting<WntSearch, de.renlevan.tb.wnt.extern.Error>() {
					@Override
					protected de.renlevan.tb.wnt.extern.Error select(WntSearch object) {
						return object.error;
					}

					@Override
					protected void descendants(DescendantConfigurator<de.renlevan.tb.wnt.extern.Error> configurator) {
						configurator.element("code", new Flattening<de.renlevan.tb.wnt.extern.Error>() {
							@Override
							protected void text(de.renlevan.tb.wnt.extern.Error parent, String object, ParsingState context) {
								// The code is stored as an int through readInt, while message
								// below keeps the raw text.
								parent.code = context.readInt(object);
							}
						});
						configurator.element("message", new Flattening<de.renlevan.tb.wnt.extern.Error>() {
							@Override
							protected void text(de.renlevan.tb.wnt.extern.Error parent, String object, ParsingState context) {
								parent.message = object;
							}
						});
					}
				});
				// Like error, this selects the SearchResults already held by WntSearch; its query
				// attribute is copied first and the social and web blocks are filled below it.
				configurator.element("searchResults", new FlatNesting<WntSearch, SearchResults>() {
					@Override
					protected SearchResults select(WntSearch object) {
						return object.searchResults;
					}

					@Override
					protected void element(SearchResults parent, ParsingState context) {
						parent.query = context.getAttribute("query");
					}

					@Override
					protected void descendants(DescendantConfigurator<SearchResults> configurator) {
						// social and web share SearchResultParsing and differ only in which
						// SearchResult field of SearchResults select returns, so both blocks
						// accept the same attributes and children.
						configurator.element("social", new SearchResultParsing() {
							@Override
							protected SearchResult select(SearchResults parent) {
								return parent.social;
							}
						});
						configurator.element("web", new SearchResultParsing() {
							@Override
							protected SearchResult select(SearchResults parent) {
								return parent.web;
							}
						});
					}
				});
			}
		});
	}

	/**
	 * Abstract because select is left to subclasses; element copies the attributes of one result
	 * block and descendants maps its four wrapper children (activeFacetFilters, facetResults,
	 * hitLists and, inside them, the hit records).
	 */
	abstract static class SearchResultParsing extends FlatNesting<SearchResults, SearchResult> {
		/**
		 * Attributes are read in one pass onto the SearchResult chosen by select.
		 */
		@Override
		protected void element(SearchResult object, ParsingState context) {
			// The three enum attributes are converted through getEnumAttribute with the enum
			// class, and the counts through getIntAttribute; query and radiusSearchArkey stay
			// strings.
			object.groupedBy = context.getEnumAttribute("groupedBy", GroupCriterion.class);
			object.hitCount = context.getIntAttribute("hitCount");
			object.minimumPageCount = context.getIntAttribute("minimumPageCount");
			object.orderedBy = context.getEnumAttribute("orderedBy", SortCriterion.class);
			object.query = context.getAttribute("query");
			object.radiusSearchArkey = context.getAttribute("radiusSearchArkey");
			object.sortDirection = context.getEnumAttribute("sortDirection", SortDirection.class);
			object.totalHitCount = context.getIntAttribute("totalHitCount");
		}

		/**
		 * The same facetResult element name appears under two different wrappers, and which
		 * wrapper encloses it decides the list it is appended to.
		 */
		@Override
		protected void descendants(DescendantConfigurator<SearchResult> configurator) {
			// A wrapper element: the handler is typed on SearchResult and has no text or attribute
			// callback, so it only scopes the facetResult handler registered inside it.
			configurator.element("activeFacetFilters", new Flattening<SearchResult>() {
				@Override
				protected void descendants(DescendantConfigurator<SearchResult> configurator) {
					// FacetResultParsing leaves create and add open; this subclass creates a fresh
					// FacetResult and routes it to activeFacetFilters.
					configurator.element("facetResult", new FacetResultParsing() {
						@Override
						protected FacetResult create() {
							return new FacetResult();
						}

						@Override
						protected void add(SearchResult parent, FacetResult child) {
							// Appended to the active filter list; the otherwise identical handler
							// under facetResults appends to facetResults instead.
							parent.activeFacetFilters.add(child);
							
						}
					});
				}
			});
			// Second wrapper with the same inner element name as activeFacetFilters; only the
			// target list in add differs.
			configurator.element("facetResults", new Flattening<SearchResult>() {
				@Override
				protected void descendants(DescendantConfigurator<SearchResult> configurator) {
					configurator.element("facetResult", new FacetResultParsing() {
						@Override
						protected FacetResult create() {
							return new FacetResult();
						}

						@Override
						protected void add(SearchResult parent, FacetResult child) {
							parent.facetResults.add(child);
							
						}
					});
				}
			});
			// Wrapper for the hit lists; it is typed on SearchResult, so the hitList handlers
			// inside it add to the SearchResult's hitLists list.
			configurator.element("hitLists", new Flattening<SearchResult>() {
				@Override
				protected void descendants(DescendantConfigurator<SearchResult> configurator) {
					// Each hitList is built as a new HitList from create, appended by add, and
					// filled from its count, displayName, key, query and totalCount attributes.
					configurator.element("hitList", new Nesting<SearchResult, HitList>() {
						@Override
						protected HitList create() {
							return new HitList();
						}

						@Override
						protected void add(SearchResult parent, HitList child) {
							parent.hitLists.add(child);
						}

						// count and totalCount are read as ints; the other three attributes stay
						// strings.
						@Override
						protected void element(HitList object, ParsingState context) {
							object.count = context.getIntAttribute("count");
							object.displayName = context.getAttribute("displayName");
							object.key = context.getAttribute("key");
							object.query = context.getAttribute("query");
							object.totalCount = context.getIntAttribute("totalCount");
						}

						@Override
						protected void descendants(DescendantConfigurator<HitList> configurator) {
							// Hit records are built the same way as hit lists: create makes a
							// HitRecord, add appends it to the list's hitRecord collection, and
							// the many children below fill its fields.
							configurator.element("hitRecord", new Nesting<HitList, HitRecord>() {
								@Override
								protected HitRecord create() {
									return new HitRecord();
								}

								@Override
								protected void add(HitList parent, HitRecord child) {
									parent.hitRecord.add(child);
								}

								@Override
								protected void element(HitRecord object, ParsingState context) {
									// ranking is the only attribute read from a hit record;
									// everything else comes from child elements.
									object.ranking = context.getIntAttribute("ranking");
								}

								@Override
								protected void descendants(DescendantConfigurator<HitRecord> configurator) {
									// The activities element itself is mapped to an Activity
									// rather than being a wrapper around item elements; its
									// description, from and to children fill that Activity, with
									// from and to kept as strings.
									configurator.element("activities", new Nesting<HitRecord, Activity>() {
										@Override
										protected Activity create() {
											return new Activity();
										}

										@Override
										protected void add(HitRecord parent, Activity child) {
											parent.activities.add(child);
											
										}

										@Override
										protected void descendants(DescendantConfigurator<Activity> configurator) {
											// These names only apply inside activities; a from or
											// to elsewhere is handled by the handler registered at
											// that level, for example in vita or the education
											// entries.
											configurator.element("description", new Flattening<Activity>() {
												@Override
												protected void text(Activity parent, String object, ParsingState context) {
													parent.description = object;
												}
											});
											configurator.element("from", new Flattening<Activity>() {
												@Override
												protected void text(Activity parent, String object, ParsingState context) {
													parent.from = object;
												}
											});
											configurator.element("to", new Flattening<Activity>() {
												@Override
												protected void text(Activity parent, String object, ParsingState context) {
													parent.to = object;
												}
											});
										}
									});
									// Same shape as activities: the addinfos element maps to one
									// Addinfo whose type and value children are stored as text.
									configurator.element("addinfos", new Nesting<HitRecord, Addinfo>() {
										@Override
										protected Addinfo create() {
											return new Addinfo();
										}

										@Override
										protected void add(HitRecord parent, Addinfo child) {
											parent.addinfos.add(child);
											
										}

										@Override
										protected void descendants(DescendantConfigurator<Addinfo> configurator) {
											configurator.element("type", new Flattening<Addinfo>() {
												@Override
												protected void text(Addinfo parent, String object, ParsingState context) {
													parent.type = object;
												}
											});
											configurator.element("value", new Flattening<Addinfo>() {
												@Override
												protected void text(Addinfo parent, String object, ParsingState context) {
													parent.value = object;
												}
											});
										}
									});
									// From here most hit-record children are plain text copies
									// into the HitRecord field of the same name, with no
									// conversion or trimming done in these callbacks.
									configurator.element("award", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.award = object;
										}
									});
									// birthday is stored as the raw string, not parsed into a
									// date.
									configurator.element("birthday", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.birthday = object;
										}
									});
									configurator.element("bizCategory", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizCategory = object;
										}
									});
									configurator.element("bizCity", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizCity = object;
										}
									});
									configurator.element("bizCityId", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizCityId = object;
										}
									});
									configurator.element("bizCommunityNo", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizCommunityNo = object;
										}
									});
									configurator.element("bizCompany", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizCompany = object;
										}
									});
									configurator.element("bizEmail", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizEmail = object;
										}
									});
									configurator.element("bizFax", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizFax = object;
										}
									});
									configurator.element("bizHouseNo", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizHouseNo = object;
										}
									});
									configurator.element("bizMobile", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizMobile = object;
										}
									});
									configurator.element("bizPhone", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizPhone = object;
										}
									});
									configurator.element("bizPosition", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizPosition = object;
										}
									});
									configurator.element("bizPostalcode", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizPostalcode = object;
										}
									});
									configurator.element("bizStreet", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizStreet = object;
										}
									});
									configurator.element("bizWebsite", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bizWebsite = object;
										}
									});
									configurator.element("bkSectNo", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bkSectNo = object;
										}
									});
									configurator.element("bookNo", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.bookNo = object;
										}
									});
									configurator.element("city", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.city = object;
										}
									});
									configurator.element("cityId", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.cityId = object;
										}
									});
									configurator.element("communityNo", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.communityNo = object;
										}
									});
									configurator.element("contact", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.contact = object;
										}
									});
									// distance is likewise kept as text, unlike the int-valued
									// attributes read elsewhere.
									configurator.element("distance", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.distance = object;
										}
									});
									// The three education children share EducationParsing, whose
									// create is final, so these subclasses can only choose which
									// list the Education lands in.
									configurator.element("eduDegrees", new EducationParsing() {
										@Override
										protected void add(HitRecord parent, Education child) {
											parent.eduDegrees.add(child);
											
										}
									});
									configurator.element("eduSchools", new EducationParsing() {
										@Override
										protected void add(HitRecord parent, Education child) {
											parent.eduSchools.add(child);
											
										}
									});
									configurator.element("eduUniversities", new EducationParsing() {
										@Override
										protected void add(HitRecord parent, Education child) {
											parent.eduUniversities.add(child);						
										}
									});
									configurator.element("email", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.email = object;
										}
									});
									configurator.element("fax", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.fax = object;
										}
									});
									configurator.element("firstname", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.firstname = object;
										}
									});
									configurator.element("groupkey", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.groupkey = object;
										}
									});
									configurator.element("groupname", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.groupname = object;
										}
									});
									configurator.element("houseNo", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.houseNo = object;
										}
									});
									configurator.element("id", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.id = object;
										}
									});
									// Languages map to a Language with level and name; the name
									// handler below is registered in the Language scope, so it
									// does not clash with the hit record's own name handler.
									configurator.element("languages", new Nesting<HitRecord, Language>() {
										@Override
										protected Language create() {
											return new Language();
										}

										@Override
										protected void add(HitRecord parent, Language child) {
											parent.languages.add(child);
										}

										@Override
										protected void descendants(DescendantConfigurator<Language> configurator) {
											configurator.element("level", new Flattening<Language>() {
												@Override
												protected void text(Language parent, String object, ParsingState context) {
													parent.level = object;
												}
											});
											// Inside languages this fills Language.name; a name
											// directly under the hit record fills HitRecord.name.
											configurator.element("name", new Flattening<Language>() {
												@Override
												protected void text(Language parent, String object, ParsingState context) {
													parent.name = object;
												}
											});
										}
									});
									configurator.element("mobile", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.mobile = object;
										}
									});
									configurator.element("name", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.name = object;
										}
									});
									configurator.element("phone", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.phone = object;
										}
									});
									// pictures and videos share MultimediaParsing and differ only
									// in the list add appends to.
									configurator.element("pictures", new MultimediaParsing() {
										@Override
										protected void add(HitRecord parent, Multimedia child) {
											parent.pictures.add(child);
										}
									});
									configurator.element("postalcode", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.postalcode = object;
										}
									});
									configurator.element("profession", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.profession = object;
										}
									});
									configurator.element("qualification", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.qualification = object;
										}
									});
									configurator.element("sex", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.sex = object;
										}
									});
									configurator.element("snippet", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.snippet = object;
										}
									});
									// For social networks, have returns a new NetworkEntry and
									// multipleAllowed is true, so add appends each entry to the
									// socialNetworks list.
									configurator.element("socialNetworks", new NetworkEntryParsing() {
										@Override
										protected NetworkEntry have(HitRecord parent) {
											return new NetworkEntry();
										}

										@Override
										protected void add(HitRecord parent, NetworkEntry child) {
											parent.socialNetworks.add(child);
										}

										// Allowing repeats is what lets several social network
										// entries be collected on one record.
										@Override
										protected boolean multipleAllowed() {
											return true;
										}
									});
									configurator.element("sort", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.sort = object;
										}
									});
									// sourceNetwork uses the opposite setup: have returns the
									// entry the HitRecord already holds, so the id, key and url
									// children fill it in place.
									configurator.element("sourceNetwork", new NetworkEntryParsing() {
										@Override
										protected NetworkEntry have(HitRecord parent) {
											return parent.sourceNetwork;
										}

										// Because have hands back the record's own entry, there is
										// no list to append to and add has nothing to do.
										@Override
										protected void add(HitRecord parent, NetworkEntry child) {
											// never add
										}

										// Only one source network is allowed per record, matching
										// the single field that have returns.
										@Override
										protected boolean multipleAllowed() {
											return false;
										}
									});
									configurator.element("street", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.street = object;
										}
									});
									configurator.element("title", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.title = object;
										}
									});
									configurator.element("videos", new MultimediaParsing() {
										@Override
										protected void add(HitRecord parent, Multimedia child) {
											parent.videos.add(child);
										}
									});
									// FlatAdding with a text callback that appends to the viptypes
									// list, so each callback adds a value instead of overwriting
									// one field as the plain text handlers do.
									configurator.element("viptypes", new FlatAdding<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.viptypes.add(object);
										}
									});
									// Each vita element maps to a Vita with company, desc, from,
									// title and to, all kept as text; title here fills Vita.title,
									// not the hit record's title.
									configurator.element("vita", new Nesting<HitRecord, Vita>() {
										@Override
										protected Vita create() {
											return new Vita();
										}

										@Override
										protected void add(HitRecord parent, Vita child) {
											parent.vita.add(child);
										}

										@Override
										protected void descendants(DescendantConfigurator<Vita> configurator) {
											configurator.element("company", new Flattening<Vita>() {
												@Override
												protected void text(Vita parent, String object, ParsingState context) {
													parent.company = object;
												}
											});
											configurator.element("desc", new Flattening<Vita>() {
												@Override
												protected void text(Vita parent, String object, ParsingState context) {
													parent.desc = object;
												}
											});
											configurator.element("from", new Flattening<Vita>() {
												@Override
												protected void text(Vita parent, String object, ParsingState context) {
													parent.from = object;
												}
											});
											configurator.element("title", new Flattening<Vita>() {
												@Override
												protected void text(Vita parent, String object, ParsingState context) {
													parent.title = object;
												}
											});
											configurator.element("to", new Flattening<Vita>() {
												@Override
												protected void text(Vita parent, String object, ParsingState context) {
													parent.to = object;
												}
											});
										}
									});
									// Last field handler for a hit record; like the other text
									// fields it stores the element text unchanged.
									configurator.element("website", new Flattening<HitRecord>() {
										@Override
										protected void text(HitRecord parent, String object, ParsingState context) {
											parent.website = object;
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
	
	/**
	 * Extends ParsingDefinition directly instead of Nesting, leaving have, add and multipleAllowed
	 * to the subclasses, so the social list and the single source entry can share the id, key and
	 * url mapping below.
	 */
	protected abstract static class NetworkEntryParsing extends ParsingDefinition<HitRecord, NetworkEntry> {
		@Override
		protected void descendants(DescendantConfigurator<NetworkEntry> configurator) {
			// These three names are scoped to the network entry, so id here fills NetworkEntry.id
			// and not the hit record's id.
			configurator.element("id", new Flattening<NetworkEntry>() {
				@Override
				protected void text(NetworkEntry parent, String object, ParsingState context) {
					parent.id = object;
				}
			});
			configurator.element("key", new Flattening<NetworkEntry>() {
				@Override
				protected void text(NetworkEntry parent, String object, ParsingState context) {
					parent.key = object;
				}
			});
			configurator.element("url", new Flattening<NetworkEntry>() {
				@Override
				protected void text(NetworkEntry parent, String object, ParsingState context) {
					parent.url = object;
				}
			});
		}
	}
	
	/**
	 * Shared by eduDegrees, eduSchools and eduUniversities; create is final so every such element
	 * yields a new Education, and only add varies.
	 */
	protected abstract static class EducationParsing extends Nesting<HitRecord, Education> {
		/**
		 * Final so that subclasses cannot swap in a different object; they only decide the
		 * destination list.
		 */
		@Override
		protected final Education create() {
			return new Education();
		}
		@Override
		protected void descendants(DescendantConfigurator<Education> configurator) {
			// The field is named degreee and the element name matches it as written; renaming one
			// without the other would leave the field unfilled.
			configurator.element("degreee", new Flattening<Education>() {
				@Override
				protected void text(Education parent, String object, ParsingState context) {
					parent.degreee = object;
				}
			});
			configurator.element("from", new Flattening<Education>() {
				@Override
				protected void text(Education parent, String object, ParsingState context) {
					parent.from = object;
				}
			});
			configurator.element("name", new Flattening<Education>() {
				@Override
				protected void text(Education parent, String object, ParsingState context) {
					parent.name = object;
				}
			});
			configurator.element("to", new Flattening<Education>() {
				@Override
				protected void text(Education parent, String object, ParsingState context) {
					parent.to = object;
				}
			});
			configurator.element("type", new Flattening<Education>() {
				@Override
				protected void text(Education parent, String object, ParsingState context) {
					parent.type = object;
				}
			});
		}
	}
	
	/**
	 * Shared by pictures and videos; create returns a new Multimedia and descendants fills url,
	 * height and width.
	 */
	protected abstract static class MultimediaParsing extends Nesting<HitRecord, Multimedia> {
		@Override
		protected Multimedia create() {
			return new Multimedia();
		}
		@Override
		protected void descendants(DescendantConfigurator<Multimedia> configurator) {
			configurator.element("url", new Flattening<Multimedia>() {
				@Override
				protected void text(Multimedia parent, String object, ParsingState context) {
					parent.url = object;
				}
			});
			// height and width go through readInt so they are stored as ints, while url stays
			// text.
			configurator.element("height", new Flattening<Multimedia>() {
				@Override
				protected void text(Multimedia parent, String object, ParsingState context) {
					parent.height = context.readInt(object);
				}
			});
			configurator.element("width", new Flattening<Multimedia>() {
				@Override
				protected void text(Multimedia parent, String object, ParsingState context) {
					parent.width = context.readInt(object);
				}
			});
		}
	}
	
	/**
	 * create and add are left to subclasses so the same facet mapping can feed either
	 * activeFacetFilters or facetResults; element reads the type attribute into a FacetType
	 * constant through getEnumAttribute.
	 */
	protected abstract static class FacetResultParsing extends Nesting<SearchResult, FacetResult> {
		@Override
		protected void element(FacetResult object, ParsingState context) {
			object.type = context.getEnumAttribute("type", FacetType.class);
		}

		@Override
		protected void descendants(DescendantConfigurator<FacetResult> configurator) {
			// The facets element itself maps to one Facet, which add appends to the FacetResult's
			// facets list.
			configurator.element("facets", new Nesting<FacetResult, Facet>() {
				@Override
				protected Facet create() {
					return new Facet();
				}

				@Override 
				protected void add(FacetResult parent, Facet child) {
					parent.facets.add(child);
				}

				// count is read as an int and query as a string from the Facet's attributes.
				@Override
				protected void element(Facet object, ParsingState context) {
					object.count = context.getIntAttribute("count");
					object.query = context.getAttribute("query");
				}

				@Override
				protected void descendants(DescendantConfigurator<Facet> configurator) {
					// displayName and key come from child text rather than attributes, unlike
					// count and query above.
					configurator.element("displayName", new Flattening<Facet>() {
						@Override
						protected void text(Facet parent, String object, ParsingState context) {
							parent.displayName = object;
						}
					});
					configurator.element("key", new Flattening<Facet>() {
						@Override
						protected void text(Facet parent, String object, ParsingState context) {
							parent.key = object;
						}
					});
				}
			});
		}
	}
}
