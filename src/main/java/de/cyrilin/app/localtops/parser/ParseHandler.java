/*
 * Builds the shared result object from the SAX events of one server response. Start tags open a
 * section by raising a boolean flag, or create a fresh item from the tag's attributes. The text
 * collected in the inherited builder is copied into the current item's fields when the matching
 * end tag arrives, and the finished item is then appended to its list on the result. The flags are
 * the only record of where the parser is, so each list tag must open before its items and close
 * after them. Names such as name, image, theme or message mean different things depending on which
 * flags are raised.
 */
package de.cyrilin.app.localtops.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Keeps all parse state in instance fields, and neither document callback at the bottom clears
 * them, so an instance follows one document at a time.
 */
class ParseHandler extends ParserHandlerBase {

	public ParseHandler() {
	}

	/**
	 * Charge attribute of the latest phone tag seen in a message list or record registration; it
	 * is set to null when that tag has no charge attribute, and read when the tag closes.
	 */
	private String phoneNumberCharge;

	/**
	 * Matches on localName, which SAX leaves empty unless the parser is namespace-aware; only the
	 * charge check below uses qName, and that check is case-sensitive. Sections are tested by
	 * separate if statements as well as else-if chains, so one tag can act in several sections at
	 * once when several flags are raised.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// Phone numbers of messages and record registrations carry
		// a charge attribute, remember it for endElement
		if ((isMessageList && "phonenumber".equals(qName))
				|| (isRegistrationList && isRecordRegistration && "phone"
						.equals(qName))) {
			// Captured before parseResponse runs, so the charge is remembered even for tags that
			// parseResponse claims.
			phoneNumberCharge = attributes.getValue("charge");
		}
		listenToTextContent = true;
		// Clearing the builder at every start tag keeps a parent's earlier text out of the value
		// read at the child's end tag.
		textContentBuilder.setLength(0);
		// When the inherited parseResponse reports true for this tag, none of the section handling
		// below runs.
		if (parseResponse(qName, attributes)) {
			return;
		}
		// Any registration tag, inside a registration list or not, sets the registration id on the
		// result; inside a list, a Registration object is created for it as well, further down.
		if (localName.equalsIgnoreCase("registration"))
			result.setRegistrationId(attributes.getValue("id"));
		// TRACK INTERESTED
		// **********************************************************************************************
		if (localName.equalsIgnoreCase("active")) {
			// Only raised here; endElement reads the next closing tag's text as the interest value
			// and lowers the flag again, whichever element that tag closes.
			isTrackInterest = true;
		}

		//THEME
		else if (localName.equalsIgnoreCase("themelist")) {
			result.getThemeList().count = getPositiveInteger(attributes
					.getValue("count"));
			isThemeList = true;
		} else if (localName.equalsIgnoreCase("theme") && isThemeList) {
			// A theme tag counts as a theme entry only while a theme list is open; inside a
			// registration list the same tag becomes a theme registration below.
			theme = new Theme();
			theme.id = attributes.getValue("id");
		}
		
		// FUEL
		// ********************************************************************************************
		else if (localName.equalsIgnoreCase("fuellist")) {
			isFuelList = true;
		} else if (localName.equalsIgnoreCase("fueltype") && isFuelList) {
			fuel = new FuelType();
			// Price bounds, parent type and sort index stay raw attribute strings; name and type
			// come from child text when their end tags close.
			fuel.id = attributes.getValue("id");
			fuel.minPrice = attributes.getValue("minprice");
			fuel.maxPrice = attributes.getValue("maxprice");
			fuel.parentType = attributes.getValue("type");
			fuel.sortingIndex = attributes.getValue("sortindex");
		}

		// REGISTRATION
		// ****************************************************************************************
		else if (localName.equalsIgnoreCase("registrationlist")) {
			isRegistrationList = true;
			result.getRegistrationList().count = getPositiveInteger(attributes
					.getValue("count"));
		}

		// This if starts a new chain, so the teaserlist test that hangs off its else only runs
		// while no registration list is open.
		if (isRegistrationList) {
			if (localName.equalsIgnoreCase("registration")) {
				// The new registration is the parent handed to each record, theme, fuel station or
				// cinema entry opened after it, so the registration tag must come before its
				// children.
				registration = new Registration();
				registration.registrationId = attributes.getValue("id");
				registration.unreadMessages = getPositiveInteger(attributes
						.getValue("unreadMessages"));
			}

			// RECORD
			// **********************************************************************************************
			else if (localName.equalsIgnoreCase("record")) {
				isRecordRegistration = true;
				// Raising the record flag routes the child end tags in endElement into this record
				// until the record itself closes.
				recordRegistration = new RecordRegistration(registration);
				recordRegistration.recordId = attributes.getValue("id");
				recordRegistration.recordAdvanced = attributes
						.getValue("advanced");
				recordRegistration.publisher = attributes.getValue("publisher");
			}

			// THEME
			// ***********************************************************************************************
			else if (localName.equalsIgnoreCase("theme")) {
				isThemeRegistration = true;
				themeRegistration = new ThemeRegistration(registration);
				themeRegistration.themeId = attributes.getValue("id");
			}

			// FUEL STATION
			// ********************************************************************************************
			else if (localName.equalsIgnoreCase("fuelstation")) {
				isFuelstationRegistration = true;
				fuelStationRegistration = new FuelStationRegistration(
						registration);
				fuelStationRegistration.stationId = attributes.getValue("id");
			} else if (localName.equalsIgnoreCase("type")) {
				// A type tag inside a registration list that matched none of the branches above
				// gives the current fuel station registration a fresh FuelType carrying the name
				// attribute; its text is stored at the end tag.
				fuelStationRegistration.fuel = new FuelType();
				fuelStationRegistration.fuel.name = attributes.getValue("name");
			}
			// CINEMA
			// **********************************************************************************************
			else if (localName.equalsIgnoreCase("cinema")) {
				isCinemaRegistration = true;
				cinemaRegistration = new CinemaRegistration(registration);
				cinemaRegistration.cinemaId = attributes.getValue("id");
			}
		}

		// TEASER
		// *************************************************************************************************
		else if (localName.equalsIgnoreCase("teaserlist")) {
			isTeaserList = true;
			result.getTeaserList().count = getPositiveInteger(attributes
					.getValue("count"));
		}

		// Like the registration block, this if starts a new chain, so retargetinglist is only
		// recognised while no teaser list is open.
		if (isTeaserList) {
			if (localName.equalsIgnoreCase("teaser")) {
				isTeaser = true;
				teaser = new Teaser();
				teaser.id = attributes.getValue("id");
				teaser.modified = attributes.getValue("modified");
			} else if (localName.equalsIgnoreCase("content")) {
				// TeaserContent takes the modified value read from the enclosing teaser tag, so a
				// content tag must be nested inside a teaser.
				teaser.content = new TeaserContent(teaser.modified);
				teaser.content.setType(attributes.getValue("type"));
				teaser.content.onview = attributes.getValue("onview");
				teaser.content.onclick = attributes.getValue("onclick");
			} else if (localName.equalsIgnoreCase("action")) {
				teaser.action = new TeaserAction();
				teaser.action.setType(attributes.getValue("type"));
			} else if (localName.equalsIgnoreCase("name")) {
				// Only the hyphenation attribute is stored here; the plain name text is assigned
				// separately when the name tag closes.
				teaser.setNamePrehyphenated(attributes.getValue("hyphenation"));
			}
		}
		// RETARGETING
		// ***************************************************
		else if (localName.equalsIgnoreCase("retargetinglist")) {
			isRetargetingList = true;
			result.getRegistrationList().count = getPositiveInteger(attributes
					.getValue("count"));
		}

		if (isRetargetingList) {
			if (localName.equalsIgnoreCase("retargeting")) {
				isRetargeting = true;
				retargeting = new Retargeting();
				retargeting.id = attributes.getValue("id");
				retargeting.modified = attributes.getValue("modified");
			} else if (localName.equalsIgnoreCase("action")) {
				// Inside a retargeting list, an action tag attaches its action to the current
				// retargeting rather than to a teaser.
				retargeting.action = new TeaserAction();
				retargeting.action.setType(attributes.getValue("type"));
			}
		}
		// MESSAGE
		// **************************************************************************************************
		if (localName.equalsIgnoreCase("messagelist")) {
			isMessageList = true;
			// Both the total count and the unread count come from attributes of the list tag, not
			// from counting the message tags.
			result.getMessageList().count = getPositiveInteger(attributes
					.getValue("count"));
			result.getMessageList().unreadCount = getPositiveInteger(attributes
					.getValue("unread"));
		}
		if (isMessageList && localName.equalsIgnoreCase("message")) {
			message = new Message();
			message.id = attributes.getValue("id");
			// The read attribute must be present, because equals is called on its value; only the
			// exact text yes marks the message read, so Yes or 1 leave it unread.
			message.isRead = attributes.getValue("read").equals("yes");
			message.provider = attributes.getValue("provider");
			isMessage = true;
		}
		if (isMessage) {
			// Each of these three flags stays raised until its end tag in endElement. While it is
			// raised, every start tag inside the message copies its own name or type attribute
			// into the message, and that value is null when a tag lacks the attribute.
			if (localName.equalsIgnoreCase("theme"))
				isThemeInMessage = true;
			if (isThemeInMessage)
				message.themeName = attributes.getValue("name");
			if (localName.equalsIgnoreCase("publisher"))
				isPublisher = true;
			if (isPublisher)
				message.publisherName = attributes.getValue("name");
			if (localName.equalsIgnoreCase("discount"))
				isDiscountMessage = true;
			if (isDiscountMessage)
				message.discountType = attributes.getValue("type");
		}

		if (localName.equalsIgnoreCase("messagechecklist")) {
			isCheckMessageList = true;
			result.getMessageCheckList().count = getPositiveInteger(attributes
					.getValue("count"));
		}
		// A message tag is checked against both message lists independently; inside a check list
		// it only records the publisher, record and count attributes, with count kept as a string.
		if (isCheckMessageList && localName.equalsIgnoreCase("message")) {
			messageCount = new MessageCount();
			messageCount.publisher = attributes.getValue("publisher");
			messageCount.record_id = attributes.getValue("record");
			messageCount.count = attributes.getValue("count");
		}

		// LINKS
		// ********************************************************************************************
		if (localName.equalsIgnoreCase("linklist")) {
			isLinkList = true;
			result.getLinkList().count = getPositiveInteger(attributes
					.getValue("count"));
		}
		if (isLinkList && localName.equalsIgnoreCase("link")) {
			// Each link gets a new object, so links already added to the result keep their own
			// values.
			link = new Link();
			link.id = attributes.getValue("id");
		}

		// CINEMA
		// ****************************************************************************************
		if (localName.equalsIgnoreCase("cinemalist")) {
			isCinemaList = true;
			result.getCinemaList().count = getPositiveInteger(attributes
					.getValue("count"));
		}
		if (isCinemaList) {
			if (localName.equalsIgnoreCase("cinema")) {
				// A cinema is only created while a cinema list is open; the same tag inside a
				// registration list is handled as a cinema registration above.
				cinema = new Cinema();
				cinema.id = attributes.getValue("id");
			} else if (localName.equalsIgnoreCase("schedule")) {
				// Opens the short schedule block below, so movie tags nested in a cinema's
				// schedule become show times of that cinema instead of movies.
				isShortScheduleList = true;
			}
		}
		// SCHEDULE LIST
		// FOR GIVEN CINEMA ***********************************************
		if (isShortScheduleList && localName.equalsIgnoreCase("movie")) {
			// This schedule is local and is attached straight to the current cinema; its id is
			// read from the upper-case attribute ID, and SAX attribute lookup is case-sensitive.
			Schedule schedule = new Schedule();
			schedule.id = attributes.getValue("ID");
			schedule.starttime = attributes.getValue("time");
			cinema.addSchedule(schedule);
		}

		// MOVIE
		// *****************************************************************************************
		// FILTERS
		// **************************************************************************************
		if (localName.equalsIgnoreCase("filters")) {
			isMovieFilters = true;
		}
		if (isMovieFilters) {
			// A tag whose name matches a MovieFilterType constant, ignoring case, opens a new
			// filter list for that type, and put replaces any list the map already held for it.
			for (MovieFilterType t : MovieFilterType.values()) {
				if (localName.equalsIgnoreCase(t.toString())) {
					isMovieFilterList = true;
					currentFilterList = new ArrayList<MovieFilter>();
					currentMovieFilterType = t;
					movieFilters.put(t, currentFilterList);
					break;
				}
			}
			// Every other tag opened while a filter list is open becomes one filter and is added
			// to the list at once; its text is set at its end tag. For example, a type tag holding
			// three child tags leaves a list of three filters under that type.
			if (isMovieFilterList
					&& !localName.equalsIgnoreCase(currentMovieFilterType
							.toString())) {
				currentMoveFilter = new MovieFilter();
				currentMoveFilter.setId(attributes.getValue("id"));
				currentMoveFilter.setCount(attributes.getValue("count"));
				currentFilterList.add(currentMoveFilter);
			}
		}
		// MOVIELIST
		// *******************************************************************************************
		if (localName.equalsIgnoreCase("movielist")) {
			isMovieList = true;
			result.getMovieList().count = getPositiveInteger(attributes
					.getValue("count"));
			// The timestamp is kept as the raw attribute string.
			result.getMovieList().timestamp = attributes.getValue("timestamp");
		}
		if (isMovieList && localName.equalsIgnoreCase("movie")) {
			movie = new Movie();
			movie.id = attributes.getValue("id");
			movie.fsk = getPositiveInteger(attributes.getValue("fsk"));
			movie.length = getPositiveInteger(attributes.getValue("length"));
			movie.year = getPositiveInteger(attributes.getValue("year"));
			movie.premier = attributes.getValue("premier");
			movie.version = attributes.getValue("version");
			// The new attribute must be present; only the text 1 marks the movie as new, while
			// fsk, length and year go through getPositiveInteger.
			movie.isNew = attributes.getValue("new").equals("1");
		}

		// SCHEDULE
		// *****************************************************************************************
		if (localName.equalsIgnoreCase("schedulelist")) {
			isScheduleList = true;
			result.getScheduleList().count = getPositiveInteger(attributes
					.getValue("count"));
		}
		if (isScheduleList && localName.equalsIgnoreCase("schedule")) {
			// Each schedule gets a new object, so schedules already appended to the result are not
			// overwritten by the next one's text.
			schedule = new Schedule();
			schedule.id = attributes.getValue("id");
		}
	}

	// **************************************************************************************************************
	//													PRIVATE
	// **************************************************************************************************************
	private boolean isTrackInterest = false;

	private boolean isThemeList = false;
	/**
	 * Each item field starts as a default instance and is replaced by a new object at its start
	 * tag. End handlers write into whichever instance is current, and the object itself is
	 * appended to the result, so a fresh instance per item keeps earlier entries intact.
	 */
	private Theme theme = new Theme();
	
	private boolean isFuelList = false;
	private FuelType fuel = new FuelType();

	// REGISTRATION
	private boolean isRegistrationList = false;
	/**
	 * Parent passed to every sub-registration created until the next registration tag replaces it.
	 */
	private Registration registration = new Registration();

	private boolean isRecordRegistration = false;
	private RecordRegistration recordRegistration = new RecordRegistration();

	private boolean isThemeRegistration = false;
	private ThemeRegistration themeRegistration = new ThemeRegistration();

	private boolean isFuelstationRegistration = false;
	private FuelStationRegistration fuelStationRegistration = new FuelStationRegistration();

	private boolean isCinemaRegistration = false;
	private CinemaRegistration cinemaRegistration = new CinemaRegistration();

	// TEASER
	private boolean isTeaserList = false;
	private boolean isTeaser = false;
	private Teaser teaser = new Teaser();

	
	// RETARGETING
	private boolean isRetargetingList = false;
	private boolean isRetargeting = false;

	private Retargeting retargeting = new Retargeting();

	
	// MESSAGE
	private boolean isMessageList = false;
	private boolean isMessage = false;
	private boolean isPublisher = false;
	private boolean isThemeInMessage = false;
	private boolean isDiscountMessage = false;

	private Message message = new Message();

	private boolean isCheckMessageList = false;
	
	private MessageCount messageCount = new MessageCount();

	
	// LINKS
	private boolean isLinkList = false;
	private Link link = new Link();
	

	// CINEMA
	private boolean isCinemaList = false;
	private Cinema cinema = new Cinema();

	
	// MOVIE
	private boolean isMovieList = false;
	private boolean isMovieFilters = false;
	private boolean isMovieFilterList = false;
	

	private Movie movie = new Movie();
	/**
	 * One map for the handler's whole life, filled across filter lists; this same instance is
	 * handed to the movie list when filters closes.
	 */
	private HashMap<MovieFilterType, List<MovieFilter>> movieFilters = new HashMap<MovieFilterType, List<MovieFilter>>();
	private List<MovieFilter> currentFilterList = new ArrayList<MovieFilter>();
	/**
	 * Null until the first filter type tag; it is only dereferenced while isMovieFilterList is
	 * raised, which happens only after it is assigned.
	 */
	private MovieFilterType currentMovieFilterType;
	/**
	 * Filter created last; endElement writes each non-type closing tag's text into it.
	 */
	private MovieFilter currentMoveFilter = new MovieFilter();

	
	// SCHEDULE
	private boolean isScheduleList = false;
	/**
	 * Raised by a schedule tag inside the cinema list and lowered by that tag's end in the cinema
	 * block.
	 */
	private boolean isShortScheduleList = false;

	private Schedule schedule = new Schedule();

	
	/**
	 * Reads the collected text once, then lets every section with a raised flag look at the
	 * closing tag name. A closing list tag lowers its own flag, a closing item tag appends the
	 * current item, and any other matching tag assigns the text to a field.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		listenToTextContent = false;
		String s = textContentBuilder.toString();

		// **********************************************************************************************
		// TRACK INTERESTED
		// **********************************************************************************************
		if (isTrackInterest) {
			// The text 0 means not interested; 1 or any other text counts as interested.
			if (s.equals("0")) {
				result.setTrackInterested(false);
			} else {
				result.setTrackInterested(true);
			}
			isTrackInterest = false;
		}

		
		// **********************************************************************************************
		// THEME
		// **********************************************************************************************
		if (isThemeList) {
			if (localName.equalsIgnoreCase("name")) {
				theme.name = s;
			} else if (localName.equalsIgnoreCase("image")) {
				theme.image = s;
			} else if (localName.equalsIgnoreCase("theme")) {
				// The theme is appended when it closes, after its name and image children have
				// filled it.
				result.getThemeList().addThemes(theme);
			} else if (localName.equalsIgnoreCase("themelist")) {
				isThemeList = false;
			}
		}
		
		
		// **********************************************************************************************
		// FUEL
		// **********************************************************************************************
		if(isFuelList){
			if(localName.equalsIgnoreCase("name")) {
				fuel.name = s;
			} else if(localName.equalsIgnoreCase("type")) {
				fuel.type = s;
			} else if(localName.equalsIgnoreCase("fueltype")) {
				// The fuel type is appended when fueltype closes; name and type text arrived from
				// its children before that.
				result.getFuelList().add(fuel);
			} else if(localName.equalsIgnoreCase("fuellist")) {
				isFuelList = false;
			}
		}

		
		// **********************************************************************************************
		// REGISTRATION
		// **********************************************************************************************
		if (isRegistrationList) {

			// RECORD
			if (isRecordRegistration) {
				// Only one sub-registration is handled per end tag in this else-if chain, so a
				// record's street or push tag never reaches the theme or fuel station branches.
				if (localName.equalsIgnoreCase("description")) {
					recordRegistration.description = s;
				} else if (localName.equalsIgnoreCase("street")) {
					recordRegistration.street = s;
				} else if (localName.equalsIgnoreCase("zip")) {
					recordRegistration.zip = s;
				} else if (localName.equalsIgnoreCase("city")) {
					recordRegistration.city = s;
				} else if (localName.equalsIgnoreCase("phone")) {
					recordRegistration.phone = s;
					// Pairs the phone text with the charge captured when the phone tag opened.
					recordRegistration.phoneCharge = phoneNumberCharge;
				} else if (localName.equalsIgnoreCase("lat")) {
					recordRegistration.lat = getDouble(s);
				} else if (localName.equalsIgnoreCase("lon")) {
					recordRegistration.lon = getDouble(s);
				} else if (localName.equalsIgnoreCase("push")) {
					// Only the exact text 1 turns push on; 0, true or any other text gives false,
					// and sound follows the same rule.
					recordRegistration.push = s.equals("1");
				} else if (localName.equalsIgnoreCase("sound")) {
					recordRegistration.sound = s.equals("1");
				} else if (localName.equalsIgnoreCase("from")) {
					recordRegistration.from = s;
				} else if (localName.equalsIgnoreCase("to")) {
					recordRegistration.to = s;
				} else if (localName.equalsIgnoreCase("days")) {
					recordRegistration.days = s;
				} else if (localName.equalsIgnoreCase("rating")) {
					recordRegistration.rating = getDouble(s);
				} else if (localName.equalsIgnoreCase("record")) {
					// Lowering the record flag before appending lets later tags reach the other
					// branches and the registrationlist check.
					isRecordRegistration = false;
					result.getRegistrationList().addRecordRegistration(
							recordRegistration);
				}
			// THEME
			} else if (isThemeRegistration) {
				if (localName.equalsIgnoreCase("name")) {
					themeRegistration.name = s;
				} else if (localName.equalsIgnoreCase("street")) {
					themeRegistration.street = s;
				} else if (localName.equalsIgnoreCase("zip")) {
					themeRegistration.zip = s;
				} else if (localName.equalsIgnoreCase("city")) {
					themeRegistration.city = s;
				} else if (localName.equalsIgnoreCase("image")) {
					themeRegistration.image = s;
				} else if (localName.equalsIgnoreCase("zipFrom")) {
					themeRegistration.zipFrom = s;
				} else if (localName.equalsIgnoreCase("zipTo")) {
					themeRegistration.zipTo = s;
				} else if (localName.equalsIgnoreCase("push")) {
					themeRegistration.push = s.equals("1");
				} else if (localName.equalsIgnoreCase("sound")) {
					themeRegistration.sound = s.equals("1");
				} else if (localName.equalsIgnoreCase("from")) {
					themeRegistration.from = s;
				} else if (localName.equalsIgnoreCase("to")) {
					themeRegistration.to = s;
				} else if (localName.equalsIgnoreCase("days")) {
					themeRegistration.days = s;
				} else if (localName.equalsIgnoreCase("theme")) {
					isThemeRegistration = false;
					result.getRegistrationList().addThemeRegistration(
							themeRegistration);
				}
			// FUEL STATION
			} else if (isFuelstationRegistration) {
				if (localName.equalsIgnoreCase("description")) {
					fuelStationRegistration.description = s;
				} else if (localName.equalsIgnoreCase("type")) {
					// Writes into the FuelType created when this type tag opened.
					fuelStationRegistration.fuel.type = s;
				} else if (localName.equalsIgnoreCase("price")) {
					// The raw price text goes to setPrice unconverted.
					fuelStationRegistration.setPrice(s);
				} else if (localName.equalsIgnoreCase("push")) {
					fuelStationRegistration.push = s.equals("1");
				} else if (localName.equalsIgnoreCase("sound")) {
					fuelStationRegistration.sound = s.equals("1");
				} else if (localName.equalsIgnoreCase("waitminutes")) {
					fuelStationRegistration.waitMinutes = s;
				} else if (localName.equalsIgnoreCase("from")) {
					fuelStationRegistration.from = s;
				} else if (localName.equalsIgnoreCase("to")) {
					fuelStationRegistration.to = s;
				} else if (localName.equalsIgnoreCase("days")) {
					fuelStationRegistration.days = s;
				} else if (localName.equalsIgnoreCase("fuelstation")) {
					isFuelstationRegistration = false;
					result.getRegistrationList().addFuelStationRegistration(
							fuelStationRegistration);
				}
			// CINEMA
			} else if (isCinemaRegistration) {
				if (localName.equalsIgnoreCase("description")) {
					cinemaRegistration.description = s;
				} else if (localName.equalsIgnoreCase("push")) {
					cinemaRegistration.push = s.equals("1");
				} else if (localName.equalsIgnoreCase("sound")) {
					cinemaRegistration.sound = s.equals("1");
				} else if (localName.equalsIgnoreCase("cinema")) {
					isCinemaRegistration = false;
					result.getRegistrationList().addCinemaRegistration(
							cinemaRegistration);
				}
			} else if (localName.equalsIgnoreCase("registrationlist")) {
				// The list closes only while no sub-registration flag is raised, which holds once
				// each child's own end tag has lowered it.
				isRegistrationList = false;
			}
		}

		
		// **********************************************************************************************
		// TEASER
		// **********************************************************************************************
		if (isTeaserList) {
			if (isTeaser) {
				if (localName.equalsIgnoreCase("name")) {
					teaser.name = s;
				} else if (localName.equalsIgnoreCase("start")) {
					teaser.start = s;
				} else if (localName.equalsIgnoreCase("stop")) {
					teaser.stop = s;
				} else if (localName.equalsIgnoreCase("content")) {
					// Writes into the TeaserContent created when the content tag opened, so
					// content must have a start tag inside this teaser.
					teaser.content.content = s;
				} else if (localName.equalsIgnoreCase("action")) {
					teaser.action.content = s;
				} else if (localName.equalsIgnoreCase("book")) {
					teaser.book = s;
				} else if (localName.equalsIgnoreCase("dad")) {
					teaser.dad = s;
				} else if (localName.equalsIgnoreCase("teaser")) {
					isTeaser = false;
					result.getTeaserList().addTeaser(teaser);
				}
			} else if (localName.equalsIgnoreCase("teaserlist")) {
				isTeaserList = false;
			}
		}

		
		// **********************************************************************************************
		// RETARGETING
		// **********************************************************************************************
		if (isRetargetingList) {
			if (isRetargeting) {

				if (localName.equalsIgnoreCase("delayminutes")) {
					try {
						// Text such as 15 gives 15; text that is not an integer throws, the
						// exception is caught, and delayMinutes keeps whatever value it had.
						retargeting.delayMinutes = Integer.parseInt(s);
					} catch (Exception e) {
					}
				} else if (localName.equalsIgnoreCase("headline1")) {
					retargeting.headline1 = s;
				} else if (localName.equalsIgnoreCase("headline2")) {
					retargeting.headline2 = s;
				} else if (localName.equalsIgnoreCase("text")) {
					retargeting.text = s;
				} else if (localName.equalsIgnoreCase("image")) {
					retargeting.image = s;
				} else if (localName.equalsIgnoreCase("action")) {
					retargeting.action.content = s;
				} else if (localName.equalsIgnoreCase("onview")) {
					retargeting.trackingOnView = s;
				} else if (localName.equalsIgnoreCase("onclick")) {
					retargeting.trackingOnClick = s;
				} else if (localName.equalsIgnoreCase("retargeting")) {
					isRetargeting = false;
					// The first retargeting replaces the generic result with a new
					// RetargetingList; later ones find that list in place and are added to it.
					if (!(result.getGenericResult() instanceof RetargetingList)) {
						result.setGenericResult(new RetargetingList());
					}
					((RetargetingList) result.getGenericResult())
							.addRetargeting(retargeting);
				}
			} else if (localName.equalsIgnoreCase("retargetinglist")) {
				isRetargetingList = false;

			}
		}

		
		// **********************************************************************************************
		// MESSAGE
		// **********************************************************************************************
		if (isMessageList) {

			// No isMessage check guards these branches, so matching tags anywhere in the message
			// list, also outside a message, write into the current message object.
			if (localName.equalsIgnoreCase("book")) {
				message.book = s;
			} else if (localName.equalsIgnoreCase("dad")) {
				message.dad = s;
			} else if (localName.equalsIgnoreCase("theme")) {
				message.theme = s;
				// Lowering the flag here stops later start tags in the message from overwriting
				// themeName.
				isThemeInMessage = false;
			} else if (localName.equalsIgnoreCase("publisher")) {
				message.publisher = s;
				isPublisher = false;
			} else if (localName.equalsIgnoreCase("discount")) {
				message.discount = s;
				isDiscountMessage = false;
			} else if (localName.equalsIgnoreCase("record")) {
				message.record = s;
			} else if (localName.equalsIgnoreCase("recordadvanced")) {
				message.recordAdvanced = s;
			} else if (localName.equalsIgnoreCase("name")) {
				message.name = s;
			} else if (localName.equalsIgnoreCase("address")) {
				message.address = s;
			} else if (localName.equalsIgnoreCase("zip")) {
				message.zip = s;
			} else if (localName.equalsIgnoreCase("city")) {
				message.city = s;
			} else if (localName.equalsIgnoreCase("phonenumber")) {
				message.phonenumber = s;
				// Pairs the number with the charge captured when the phonenumber tag opened.
				message.phonenumberCharge = phoneNumberCharge;
			} else if (localName.equalsIgnoreCase("lat")) {
				message.latitude = getDouble(s);
			} else if (localName.equalsIgnoreCase("lon")) {
				message.longitude = getDouble(s);
			} else if (localName.equalsIgnoreCase("distance")) {
				message.distance = s;
			} else if (localName.equalsIgnoreCase("headline")) {
				message.headline = s;
			} else if (localName.equalsIgnoreCase("body")) {
				message.body = s;
			} else if (localName.equalsIgnoreCase("image")) {
				message.image = s;
			} else if (localName.equalsIgnoreCase("thumb")) {
				message.thumb = s;
			} else if (localName.equalsIgnoreCase("transactionname")) {
				message.transactionname = s;
			} else if (localName.equalsIgnoreCase("url")) {
				message.url = s;
			} else if (localName.equalsIgnoreCase("from")) {
				message.from = s;
			} else if (localName.equalsIgnoreCase("to")) {
				message.to = s;
			} else if (localName.equalsIgnoreCase("message")) {
				result.getMessageList().addMessage(message);
				// Lowering isMessage stops startElement from inspecting child tags for theme,
				// publisher and discount names until the next message opens.
				isMessage = false;
			} else if (localName.equalsIgnoreCase("messagelist")) {
				isMessageList = false;
			}
		} else if (isCheckMessageList) {
			// Reached only when no message list is open, so a message closing inside a message
			// list is never counted here.
			if (localName.equalsIgnoreCase("message")) {
				result.getMessageCheckList().addMessageCount(messageCount);
			}else if (localName.equalsIgnoreCase("messagechecklist")) {
				isCheckMessageList = false;
			}
		}

		
		// **********************************************************************************************
		// LINKS
		// **********************************************************************************************
		if(isLinkList){
			if (localName.equalsIgnoreCase("name")) {
				link.name = s;
			} else if (localName.equalsIgnoreCase("address")) {
				link.address = s;
			} else if (localName.equalsIgnoreCase("zip")) {
				link.zip = s;
			} else if (localName.equalsIgnoreCase("city")) {
				link.city = s;
			} else if (localName.equalsIgnoreCase("phonenumber")) {
				link.phonenumber = s;
			} else if (localName.equalsIgnoreCase("lat")) {
				link.latitude = getDouble(s);
			} else if (localName.equalsIgnoreCase("lon")) {
				link.longitude = getDouble(s);
			} else if (localName.equalsIgnoreCase("distance")) {
				link.distance = s;
			} else if (localName.equalsIgnoreCase("headline")) {
				link.headline = s;
			} else if (localName.equalsIgnoreCase("body")) {
				link.body = s;
			} else if (localName.equalsIgnoreCase("thumb")) {
				link.thumb = s;
			} else if (localName.equalsIgnoreCase("link")) {
				// The link is appended when it closes, after its child tags have filled its
				// fields.
				result.getLinkList().addLink(link);
			} else if (localName.equalsIgnoreCase("linklist")) {
				isLinkList = false;
			}
		}
		
		// Checked outside every section, so an unreadMessages tag anywhere in the response sets
		// the result's unread count.
		if (localName.equalsIgnoreCase("unreadMessages")){
			result.setUnreadMessages(getPositiveInteger(s));
		}
		
		
		// **********************************************************************************************
		// CINEMA
		// **********************************************************************************************
		if(isCinemaList){
			if (localName.equalsIgnoreCase("name")) {
				cinema.name = s;
			} else if (localName.equalsIgnoreCase("address")) {
				cinema.address = s;
			} else if (localName.equalsIgnoreCase("zip")) {
				cinema.zip = s;
			} else if (localName.equalsIgnoreCase("city")) {
				cinema.city = s;
			} else if (localName.equalsIgnoreCase("phonenumber")) {
				cinema.phonenumber = s;
			} else if (localName.equalsIgnoreCase("faxnumber")) {
				cinema.faxnumber = s;
			} else if (localName.equalsIgnoreCase("email")) {
				cinema.email = s;
			} else if (localName.equalsIgnoreCase("url")) {
				cinema.url = s;
			} else if (localName.equalsIgnoreCase("lat")) {
				cinema.latitude = getDouble(s);
			} else if (localName.equalsIgnoreCase("lon")) {
				cinema.longitude = getDouble(s);
			} else if (localName.equalsIgnoreCase("distance")) {
				cinema.distance = s;
			} else if (localName.equalsIgnoreCase("schedule")) {
				// Ends the nested schedule of this cinema, so later movie tags are no longer taken
				// as its show times.
				isShortScheduleList = false;
			} else if (localName.equalsIgnoreCase("cinema")) {
				// The cinema is appended when it closes, with any show times attached while its
				// schedule was open.
				result.getCinemaList().addCinema(cinema);
			} else if (localName.equalsIgnoreCase("cinemalist")) {
				isCinemaList = false;
			}
		}
		// **********************************************************************************************
		// MOVIE
		// **********************************************************************************************
		// FILTERS
		if (isMovieFilters && localName.equalsIgnoreCase("filters")) {
			// Handing over the field's map means filter lists from a later filters block land in
			// the same map.
			isMovieFilters = false;
			result.getMovieList().setMovieFilters(movieFilters);
		}
		if (isMovieFilterList) {
			// Closing the type tag ends its list; any other closing tag, including a nested one,
			// sets the text of the filter created last.
			if (localName.equalsIgnoreCase(currentMovieFilterType.toString()))
				isMovieFilterList = false;
			else
				currentMoveFilter.setText(s);
		}
		// MOVIELIST
		if (isMovieList){
			if (localName.equalsIgnoreCase("title")) {
				movie.title = s;
			} else if (localName.equalsIgnoreCase("subtitle")) {
				movie.subtitle = s;
			} else if (localName.equalsIgnoreCase("title_orginal")) {
				movie.title_orginal = s;
			} else if (localName.equalsIgnoreCase("script")) {
				movie.script = s;
			} else if (localName.equalsIgnoreCase("director")) {
				movie.director = s;
			} else if (localName.equalsIgnoreCase("actors")) {
				movie.actors = s;
			} else if (localName.equalsIgnoreCase("country")) {
				movie.country = s;
			} else if (localName.equalsIgnoreCase("genre")) {
				movie.genre = s;
			} else if (localName.equalsIgnoreCase("picture")) {
				movie.picture = s;
			} else if (localName.equalsIgnoreCase("url")) {
				movie.url = s;
			} else if (localName.equalsIgnoreCase("content")) {
				movie.content = s;
			} else if (localName.equalsIgnoreCase("movie")) {
				// The movie is appended when it closes, after its child tags have filled title,
				// genre and the other fields.
				result.getMovieList().addMovie(movie);
			} else if (localName.equalsIgnoreCase("movielist")) {
				isMovieList = false;
			}
		}

		
		// **********************************************************************************************
		// SCHEDULE
		// **********************************************************************************************
		if (isScheduleList){
			if (localName.equalsIgnoreCase("name")) {
				schedule.name = s;
			} else if (localName.equalsIgnoreCase("starttime")) {
				schedule.starttime = s;
			} else if (localName.equalsIgnoreCase("schedule")) {
				// The schedule is appended when it closes; its name and starttime children were
				// read into it before that.
				result.getScheduleList().addSchedule(schedule);
			} else if (localName.equalsIgnoreCase("schedulelist")) {
				isScheduleList = false;
			}
		}

		//Reset, because in alot other elements this helps to be at 0 after elements
		textContentBuilder.setLength(0);
	}

	/**
	 * Empty and does not call the base version, so the collected state stays as it was when the
	 * document ended.
	 */
	@Override
	public void endDocument() throws SAXException {
	}

	/**
	 * Also empty, so no flag or collected item is reset when a new document starts.
	 */
	@Override
	public void startDocument() throws SAXException {
	}

}
