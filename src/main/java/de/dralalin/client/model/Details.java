/*
 * Models one detailed listing as a tree of public mutable fields, nested Serializable value types
 * and final lists that are filled in place. Most strings default to "" and most enums to an
 * undefined constant, so untouched fields read as empty rather than null; the exceptions are noted
 * where they occur. Two enums implement CustomMatchingEnum and supply a normalize step that
 * rewrites raw text. OpeningTime.DayCode checks, when it loads, that each constant's ordinal
 * equals its numeric day code. A Details can hold further Details in subitems, so the structure is
 * recursive.
 */
package de.dralalin.client.model;

import de.dralalin.client.parsingbase.CustomMatchingEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class Details implements Serializable {

	public static class Publisher implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name = "";
		public String id = "";
	}
	/**
	 * Final and created up front, like the other single-object members, so callers fill the
	 * existing instance instead of replacing it.
	 */
	public final Publisher publisher = new Publisher();

	public enum Type {
		undefined,
		privat,
		gewerblich,
		behoerdlich
	}
	public Type type = Type.undefined;

	/**
	 * ListingTuple.copyDetailsToSearchHit uses only the first entry, as the hit's name, and skips
	 * this when the list is empty.
	 */
	public final List<String> names = new ArrayList<String>();

	public static class Address implements Serializable {
		private static final long serialVersionUID = 1L;
		public String location = ""; // city
		public String district = ""; // suburbia
		public String postcode = ""; // zipcode
		public String street = "";
		public String houseno = ""; // housenumber
		/**
		 * Coordinates are 0 until set. copyDetailsToSearchHit copies wgs84Lat into SearchHit.cy
		 * and wgs84Lon into SearchHit.cx.
		 */
		public float wgs84Lat;
		public float wgs84Lon;
		public int taoX;
		public int taoY;
	}
	public final Address address = new Address();

	public static class Phonenumber implements Serializable {
		private static final long serialVersionUID = 1L;
		public int item;

		public enum Type implements CustomMatchingEnum {
			fon,
			fax,
			mobil,
			vanity,
			tel,
			service,
			telfax,
			fonfax,
			undefined;

			private static final Pattern notLetter = Pattern.compile("[^a-zA-Z]");

			/**
			 * Removes every character outside ASCII a–z and A–Z and keeps case, so "tel-fax"
			 * becomes "telfax" and "Fon:" becomes "Fon". Non-ASCII letters such as umlauts are
			 * removed too.
			 */
			@Override
			public String normalize(final String notNormalized) {
				return notLetter.matcher(notNormalized).replaceAll("");
			};
		};
		public String tel = ""; // FON, FAX, MOB, VAN, TEL, SERV
		/**
		 * copyDetailsToSearchHit leaves the copied number empty only for fax. Every other value,
		 * including telfax, fonfax and undefined, has its number copied.
		 */
		public Type type = Type.undefined;
		public String county = ""; // pref
		public String number = ""; // base
		public String extension = ""; // suffix PIN
		public boolean inkognito = false;
		public String c4allOrginBase64 = "";
		public String c4allOrginUrlParam = "";
		public String c4allUrl = "";
		public String tar = ""; // 0180 number type
		public String vy = ""; // 0180 kind of card / tariff
	}
	/**
	 * copyDetailsToSearchHit walks this list in order and appends exactly one SearchHit.Phone per
	 * entry.
	 */
	public final List<Phonenumber> phonenumbers = new ArrayList<Phonenumber>();

	public static class TelTarif implements Serializable {
		private static final long serialVersionUID = 1L;
		public int item;
		public String text = ""; // visible text
	}
	public final List<TelTarif> tel_tarif = new ArrayList<TelTarif>();

	public static class Online implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Each constant holds a display label that toString returns instead of the constant name.
		 * sonst and undefined both print "", so use name() or == when the kind matters.
		 */
		public enum Type {
			AUD("Audio"),
			VID("Video"),
			EML("Email"),
			SHP("Onlineshop"),
			BLP("Blätterkatalog"),
			BRO("Broschüre"),
			KAT("Katalog"),
			HOM("Homepage"),
			PAN("Panorama"),
			sonst(""),
			COU("Coupon"),
			undefined("");

			private String value = "";
			Type(final String value) {
				this.value = value;
			}
			@Override
			public String toString() {
				return value;
			}
		}
		public Type type = Type.undefined;
		public String address = "";
		public String attr = "";
		public String headline = "";
		public boolean inkognito;
	}
	public final List<Online> onlines = new ArrayList<Online>();

	public static class Graphic implements Serializable {
		private static final long serialVersionUID = 1L;
		public String address = "";

		public enum Type {ms, logo, gr, mobilLogo, undefined};
		public Type type = Type.undefined;
	}
	public final List<Graphic> graphics = new ArrayList<Graphic>();

	public static class Gallery implements Serializable {
		private static final long serialVersionUID = 1L;
		public int height;
		public int width;
		public int previewH;
		public int previewW;
		public String address = "";
		public String preview = "";
		public String title = "";
	}
	/**
	 * Unlike the other lists here this one is not final, so the whole list can be replaced, not
	 * only its contents.
	 */
	public List<Gallery> galleries = new ArrayList<Gallery>();

	public String services = "";
	public String products = "";
	public String additional_info = "";

	public String brands = "";

	/**
	 * The flags are boxed Booleans that start non-null. All default to FALSE except rating, which
	 * defaults to TRUE.
	 */
	public static class Attributes implements Serializable {
		private static final long serialVersionUID = 1L;
		public String graphic_order = "";
		public Boolean seo = Boolean.FALSE;
		public Boolean no_map = Boolean.FALSE;
		public Boolean galleryAvailable = Boolean.FALSE;
		public Boolean click_to_book = Boolean.FALSE;
		public Boolean handicapped_accessible = Boolean.FALSE;
		public Boolean order_service = Boolean.FALSE;
		public Boolean full_day_service = Boolean.FALSE;
		public Boolean emergency_service = Boolean.FALSE;
		public Boolean craftsman = Boolean.FALSE;
		public Boolean rating = Boolean.TRUE;
	}
	public final Attributes attributes = new Attributes();

	public static class Ids implements Serializable { // IDS element
		private static final long serialVersionUID = 1L;
		public String hrs = ""; // from version tag
		public String lbn = "";
		public final List<String> prokomids = new ArrayList<String>();
		public String kk = "";
		/**
		 * Carries a suppression for unused warnings. Because it is not transient, it is still
		 * serialized with the rest of Ids.
		 */
		@SuppressWarnings("unused") public String kkType = ""; // purely internal
		public String niceid = "";
		public String recuid = "";
		public String stableid = "";
	}
	public final Ids ids = new Ids();

	public static class Freecall implements Serializable {
		private static final long serialVersionUID = 1L;
		public String type = "";
		public String use_this_number = "";
	}
	public final Freecall freecall = new Freecall(); // element FREECALL

	public static class CreditCard implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Each constant stores an int that getValue returns. As declared the values run from 0 to
		 * 14 and equal the ordinals, but getValue reads the stored number, so it keeps its value
		 * if constants are reordered.
		 */
		public enum Type {undefined(0), Visa(1), MasterEurocard(2), Diners(3), AmericanExpress(4), EC(5), ElectronicCash(6), Geldkarte(7), ClickAndBuy(8), PayPal(9), Bar(10), Rechnung(11), Vorkasse(12), Scheck(13), umsonst(14);
			private int value = 0;
			Type (final int v){
				this.value = v;
			}
			public int getValue() {
				return value;
			}
		};
		public Type type = Type.undefined;
		public String urlGraphic = "";
	}
	public final List<CreditCard> creditcards = new ArrayList<CreditCard>();

	public static class OpeningTime implements Serializable {
		private static final long serialVersionUID = 1L;
		public boolean auf_anfrage;
		public boolean ruhetag;

		public static class Hours implements Serializable {
			private static final long serialVersionUID = 1L;
			public String from = "";
			public String to = "";
		}
		public final List<Hours> hours = new ArrayList<Hours>();
		public String day = "";

		/**
		 * Codes 1–7 and 8–15 are consecutive. The placeholder constants fill 16–19 and 21–29 so
		 * that ordinal() equals each code and values()[code] returns the matching constant; for
		 * example values()[20] is Taeglich and values()[31] is SonUndFeiertage.
		 */
		public enum DayCode{
			undefined,
			Montag(1), Dienstag(2), Mittwoch(3), Donnerstag(4), Freitag(5), Samstag(6), Sonntag(7), // 1..7
			SaBisSo(8), MoBisFr(9), MoBisSa(10), MoBisSo(11), MoBisMi(12), DiBisDo(13), MoBisDo(14), DiBisFr(15), // > 7
			// placeholders keep each constant's ordinal equal to its day code
			_padding16, _padding17, _padding18, _padding19,
			Taeglich(20),
			_padding21, _padding22, _padding23, _padding24, _padding25, _padding26, _padding27, _padding28, _padding29,
			Feiertage(30),
			SonUndFeiertage(31);
			/**
			 * undefined has no code of its own; as the first constant its ordinal is 0.
			 */
			DayCode(){};
			/**
			 * Guards the ordinal invariant. A constant added or removed before Taeglich moves its
			 * ordinal away from 20, so this check throws while the enum initializes and the enum
			 * fails to load.
			 */
			DayCode(int i){
				if (i!=ordinal()) throw new RuntimeException("day enum definitions are wrong");
			}
		}
		public DayCode daycode = DayCode.undefined;

		public String textForDay = "";
	}
	public final List<OpeningTime> openingTimes = new ArrayList<OpeningTime>();
	public String openingText = "";
	public final List<String> languages = new ArrayList<String>();
	public String owner = "";
	public String activities = "";

	public static class ContactPerson implements Serializable {
		private static final long serialVersionUID = 1L;
		public String department = "";
		public String mail = "";
		public String picture = "";
		public String name = "";
		public String tel = "";
	}
	public final List<ContactPerson> contactPersons = new ArrayList<ContactPerson>();

	public final List<String> managers = new ArrayList<String>();
	public final List<String> business_levels = new ArrayList<String>();
	public String target_market = "";
	public String asset_group_membership = "";

	public static class ParkingLots implements Serializable {
		private static final long serialVersionUID = 1L;
		public enum Type {undefined, underground};
		public Type type = Type.undefined;
		public String presence = "";
	}
	public final List<ParkingLots> parking_lots = new ArrayList<ParkingLots>();

	public static class HealthInsurance implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name = "";
		public int type;
	}
	public final List<HealthInsurance> healthInsurances = new ArrayList<HealthInsurance>();

	public String founded = "";
	public final List<String> honors_certificates = new ArrayList<String>();
	public final List<String> profession_educations = new ArrayList<String>();
	public String route = "";
	public String info = ""; // EINFORMATION
	/**
	 * Unlike most strings here, id, book, chapter, mediaserver and version have no initializer and
	 * stay null until assigned.
	 */
	public String id;
	public String book; // file name
	public String chapter; // chapter program ID
	public String mediaserver; // base URL for loading media files
	public String version; // version value of document

	public static class AdditionalTxt implements Serializable {
		private static final long serialVersionUID = 1L;
		public final List<String> addt = new ArrayList<String>();
		public String headline = "";
	}
	public final List<AdditionalTxt> additionalTxts = new ArrayList<AdditionalTxt>();

	public static class SocialNetwork implements Serializable { // NETWORK
		private static final long serialVersionUID = 1L;
		public String name = "";
		public String cls = ""; // class attribute
		public String url = "";
		public String text = "";
	}
	public final List<SocialNetwork> socialNetworks = new ArrayList<SocialNetwork>();

	public static class SeoInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String value = "";
		public boolean master;
		public boolean details;
		public boolean adresse;
	}
	public final SeoInfo seoInfo = new SeoInfo();

	/**
	 * Entries are full Details of the same type, so the model can nest to any depth, and code that
	 * visits every entry must descend into these too.
	 */
	public final List<Details> subitems = new ArrayList<Details>(); // ITEM element

	/**
	 * avg, count and texts appear both here and on each Source. A Source also keeps its individual
	 * Text entries and ExternalSource entries in two separate lists.
	 */
	public static class RatingInfo implements Serializable { // RATINGS element
		private static final long serialVersionUID = 1L;
		public float avg;
		public int count;
		public int texts;
		public static class Source implements Serializable { // RATING element
			private static final long serialVersionUID = 1L;
			public String name = ""; // source
			public String locationId = ""; // id
			public String locationUrl = ""; // url
			public float avg;
			public int count;
			public int texts;
			public int externalSources;

			public static class ExternalSource implements Serializable { // EXTERNAL_RATING element, optional in TEXT elements
				private static final long serialVersionUID = 1L;
				public String type = ""; // name
				public String username = ""; // id
				public String date = "";
				public String source = "";
				public String locationId = ""; // loc_id
				public String url = "";
				public String spamUrl = ""; // spam_url
				public String text = ""; // character data inside element
				/**
				 * Has no initializer, so unlike its sibling fields it is null until assigned.
				 */
				public String userid;
			}

			public static class Text implements Serializable { // TEXT element
				private static final long serialVersionUID = 1L;
				public String id = "";
				public String author = "";
				public String attr = ""; // attr
				public String category = ""; // cat
				public String date = "";
				public String keywords = "";
				public String source = "";
				public String sourcevalue = ""; // source_value
				public String locationId = ""; // id
				public String locationUrl = ""; // url
				public String spamUrl = ""; // spam_url
				public String text = ""; // character data inside element
				public float value; // value
			}
			public final List<Text> textList = new ArrayList<Text>();

			public final List<ExternalSource> externalSourceList = new ArrayList<ExternalSource>();
		}
		public final List<Source> sources = new ArrayList<Source>();
	}
	public final List<RatingInfo> ratings = new ArrayList<RatingInfo>();

	public static class Category implements Serializable { // CATEGORY element
		private static final long serialVersionUID = 1L;
		public String name = "";
		public String nr = "";
	}
	public final List<Category> categories = new ArrayList<Category>();

	public static class Suggestion implements Serializable { // SUGGESTION element
		private static final long serialVersionUID = 1L;
		public String source = "";
		public String id = "";
		public String count = "";
		public String step = "";
	}
	public final List<Suggestion> suggestions = new ArrayList<Suggestion>(); // FOR_FILIALFINDER

	public static class Link implements Serializable { // LINK element
		private static final long serialVersionUID = 1L;
		public String source = "";
		public String value = "";
		public String mobileWidgetUrl = "";
	}
	/**
	 * The same Link type serves both links and ugcs; an entry's role depends only on which list
	 * holds it.
	 */
	public final List<Link> links = new ArrayList<Link>();
	public final List<Link> ugcs = new ArrayList<Link>();

	public String seo_wiki = "";
	public String seo_html = "";

	/**
	 * Pairs a text value with a custom flag; imprint_wiki and imprint_html each hold one, created
	 * up front.
	 */
	public static class TextWithCustom implements Serializable {
		private static final long serialVersionUID = 1L;
		public boolean custom;
		public String value = "";
	}
	public final TextWithCustom imprint_wiki = new TextWithCustom();
	public final TextWithCustom imprint_html = new TextWithCustom();

	public static class Appointment implements Serializable {
	 /**
	  * Removes every hyphen first and only then rewrites "call24" to "cal24", so "call-24" also
	  * ends as "cal24". Reversing the order would leave "call-24" as "call24", because the
	  * hyphenated text does not contain "call24".
	  */
	 public enum Type implements CustomMatchingEnum {
	 	none, room, table, taxi, appointment, undefined;
	 	@Override
		public String normalize(final String notNormalized) {
			return notNormalized.replace("-", "").replace("call24", "cal24");
		}
	 }
	 public enum SubType {
	 	anwalt, arzt, wellness, gastronomie, generisch, service, undefined;
	 	/**
	 	 * Upper-cases only the first letter, using German locale rules, so arzt prints "Arzt".
	 	 * Since the constant names are lower case, valueOf on the printed text would not find the
	 	 * constant.
	 	 */
	 	@Override
		public String toString() {
	 		final String res = super.toString();
	 		return res.substring(0, 1).toUpperCase(Locale.GERMAN) + res.substring(1);
	 	}
	 };
	 public String appointment = ""; // URL or numeric ID
	 public boolean primary = false;
	 public String label = "";
	 public Type type = Type.undefined;
	 public SubType subtype = SubType.undefined;
	 public String name = "";
	}
	public final List<Appointment> appointments = new ArrayList<Appointment>();

  public static class CgcRss implements Serializable{
  	private static final long serialVersionUID = 1L;
		public String title = "";
		public String pubDate = "";
  }
	public final List<CgcRss> cgcRsses = new ArrayList<CgcRss>();

}
