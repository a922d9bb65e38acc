/*
 * Models one search result entry as a bean that Gson maps from JSON keys and that Java
 * serialization can store, with every field starting as null. Hit keeps its mutators protected,
 * and its public methods are the getters plus equals, hashCode and toString. Each list or map
 * getter returns a Collections.unmodifiable view, cached in a pair of transient fields and rebuilt
 * when the backing reference changes. The nested Modifiable subclass republishes the fluent,
 * setter, add and put methods as public and swaps the collection getters for ones that return the
 * live backing collection. Its copy constructor turns any Hit into an editable one with new
 * top-level collections but shared elements and nested objects.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Protected in Java also grants access to every class in this package, so the read-only surface
 * holds only for code in other packages; there, writes go through Modifiable or a reflective
 * deserializer such as Gson.
 */
public class Hit implements Serializable {
	
  /**
   * Fixed value, so Java serialization checks compatibility by this number rather than by one
   * computed from the class shape; a stream written before a field was added still loads with that
   * field left null, and the transient caches also come back null and are rebuilt by the getters
   * on first use.
   */
  private static final long serialVersionUID = 1L;

  /**
   * One of two fields whose getter Schema says required, the other being url; the flag only feeds
   * the OpenAPI description, and nothing in this class rejects or replaces a null id.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("recuid")
  private String recuid = null;

  @SerializedName("niceid")
  private String niceid = null;

  @SerializedName("seid")
  private String seid = null;

  @SerializedName("sid")
  private String sid = null;

  /**
   * Like id, marked required only in the Schema; a Hit built through Modifiable without calling
   * url or setUrl keeps url null.
   */
  @SerializedName("url")
  private String url = null;

  @SerializedName("type")
  private HitType type = null;

  /** Buchnummer des Buch zu dem der Treffer gehört */
  @SerializedName("bookNo")
  private String bookNo = null;

  /** Buchabschnittsnummer des Buchabschnitts zu dem der Treffer gehört */
  @SerializedName("bookSectionNo")
  private String bookSectionNo = null;

  @SerializedName("mediaServer")
  private String mediaServer = null;

  /** Verlagsnummer des Verlags zu dem der Treffer gehört. */
  @SerializedName("publisherNo")
  private String publisherNo = null;

  /** Section in der Trefferliste, wo sich der Treffer befindet (TTF,STD,AFN,NFN,EXP,MTT) */
  @SerializedName("section")
  private String section = null;

  /** SubSection in der Trefferliste, wo sich der Treffer befindet, v.a. bei Sortierung catmatch relevant
   * (STD_CATMATCH_CUSTOMER, STD_EXPANDED_CATMATCH_CUSTOMER, STD_CATMATCH, STD_EXPANDED_CATMATCH oder null) */
  @SerializedName("subSection")
  private String subSection = null;

  /**
   * Kept as text, as are contentScore and ranking; nothing here parses them, so anyone ordering
   * hits must convert first, because as strings "10" sorts before "9".
   */
  @SerializedName("score")
  private String score = null;

  @SerializedName("contentScore")
  private String contentScore = null;

  /** Infos über contentScore. */
  @SerializedName("contentScoreInfo")
  private String contentScoreInfo = null;

  /** Ranking-Wert. */
  @SerializedName("ranking")
  private String ranking = null;

  /** Aktualisierungszeit "dd.MM.yyyy" */
  @SerializedName("modTime")
  private String modTime = null;

  /** Link zum Kundenportal */
  @SerializedName("kupoUrl")
  private String kupoUrl = null;

  @SerializedName("displayName")
  private String displayName = null;

  /** Entfernung zu gegebenen Koordinaten in km (Umkreissuche und Geldautomatensuche) */
  @SerializedName("distKm")
  private BigDecimal distKm = null;

  /**
   * Held by reference: the fluent method, the setter and the Modifiable copy constructor all store
   * the given Address object itself, so any change made inside that object is seen by every Hit
   * holding it.
   */
  @SerializedName("address")
  private Address address = null;

  /**
   * First of the list fields, each handled the same way: a fluent replacer, an add method that
   * creates the ArrayList on first use, a getter returning a cached read-only view, a protected
   * getter returning the list itself, and a setter. The declared type is ArrayList, which is what
   * Gson creates when it binds this key reflectively.
   */
  @SerializedName("tel")
  private ArrayList<Phone> tel = null;

  @SerializedName("online")
  private ArrayList<Online> online = null;

  /** Für Trefferliste (mobil und Desktop) - Liste der verfügbaren Grafiken (das item "logo" ist abhängig vom UA) */
  @SerializedName("graphic")
  private ArrayList<Graphic> graphic = null;

  /** Für Detailseite (mobil und Desktop) - Galeriebilder und Vorschaubilder für die `video` Section */
  @SerializedName("gallery")
  private ArrayList<Graphic> gallery = null;

  /** Für Detailseite (mobil und Desktop) - Videos */
  @SerializedName("video")
  private ArrayList<Video> video = null;

  /**
   * A single Graphic, whereas graphic and gallery hold lists of the same type; logo, mobileLogo
   * and desktopLogo are also single references, and none of the four takes part in the read-only
   * caching.
   */
  @SerializedName("contextGraphic")
  private Graphic contextGraphic = null;

  @SerializedName("logo")
  private Graphic logo = null;

  @SerializedName("mobileLogo")
  private Graphic mobileLogo = null;

  @SerializedName("desktopLogo")
  private Graphic desktopLogo = null;

  /** Enthält Text (CSV) über angebotene Dienstleistungen - siehe DAD K0 */
  @SerializedName("services")
  private ArrayList<String> services = null;

  /** Enthält Text (CSV) über angebotene Produkte - siehe DAD K1*/
  @SerializedName("products")
  private ArrayList<String> products = null;


  /** Text (CSV) über Marken - siehe DAD K3*/
  @SerializedName("brands")
  private ArrayList<String> brands = null;

  /** Labels für Angebote und Services */
  @SerializedName("labels")
  private ArrayList<String> labels = null;

  @SerializedName("freecall")
  private Freecall freecall = null;

  @SerializedName("seoInformation")
  private SeoInformation seoInformation = null;

  /** Zahlungsmöglichkeiten (k6-ZAH) */
  @SerializedName("payments")
  private ArrayList<String> payments = null;

  @SerializedName("openingHours")
  private OpeningHours openingHours = null;

  /** Angelieferte Texte zu den Öffnungszeiten, z.B. nach Vereinbarung (T2-OFT) */
  @SerializedName("openingHoursText")
  private String openingHoursText = null;

  /** URL zum Shop */
  @SerializedName("shopUrl")
  private String shopUrl = null;

  @SerializedName("ohPharma")
  private OhPharma ohPharma = null;

  @SerializedName("furtherInformation")
  private FurtherInformation furtherInformation = null;

  @SerializedName("serviceInformation")
  private ServiceInformation serviceInformation = null;

  @SerializedName("companyInformation")
  private CompanyInformation companyInformation = null;

  /** Wegbeschreibung */
  @SerializedName("route")
  private String route = null;

  /** Deprecated: Eintragsspezifische Url zum DIY-Onboarding-Tool, wenn zulässig */
  @SerializedName("urlOnboarding")
  private String urlOnboarding = null;

  /** Eintrags-Impressum (t2-TXI). */
  @SerializedName("imprint")
  private String imprint = null;

  @SerializedName("socialNetworks")
  private ArrayList<SocialNetwork> socialNetworks = null;

  /** Enthält 0-n <item> Elemente als Fol- geeinträge bei einem Komplexeintrag.
   * Dabei gibt es allerdings nur eine Hierarchiestufe, d.h. keine Folgeeinträge von Folgeeinträgen*/
  @SerializedName("subItems")
  private ArrayList<Hit> subItems = null;

  @SerializedName("golocal")
  private GoLocal golocal = null;

  /** Namen zum Eintrag */
  @SerializedName("names")
  private ArrayList<Name> names = null;

  /**
   * Deprecated: Gesamtbewertung, die sich aus den Bewertungen von Golocal und Meinungsmeister ergibt (nicht HRS) - zukünftig RatingProvidersInfo verwenden
   */
  @SerializedName("totalAverageRatingScore")
  private Float totalAverageRatingScore = null;

  /**
   * Deprecated: Map mit den Bewertungen einzelner Anbieter. Die Keys entsprechen den Werten bei `Ratings.sourceName` - zukünftig RatingProviders verwenden
   */
  @SerializedName("ratings")
  private LinkedHashMap<String, Ratings> ratings = null;

  /**
   * Map mit den Bewertungen einzelner Anbieter. Die Keys entsprechen den Werten bei `ApiRatingProvider.providerName`
   */
  @SerializedName("ratingProviders")
  private LinkedHashMap<String, RatingProvider> ratingProviders = null;

  @SerializedName("ratingProvidersInfo")
  private RatingProvidersInfo ratingProvidersInfo = null;

  /**
   * Handled like the other lists, with addRatingsSummaryItem appending blocks in call order and
   * the getter returning a cached read-only view.
   */
  @SerializedName("ratingsSummary")
  private ArrayList<RatingsSummaryBlock> ratingsSummary = null;

  @SerializedName("attributes")
  private Attributes attributes = null;

  /** Enthält eine Liste von Branchen, in welcher der Treffer zu finden ist */
  @SerializedName("rubrics")
  private ArrayList<Rubric> rubrics = null;

  @SerializedName("links")
  private ArrayList<Link> links = null;

  @SerializedName("speisekarte")
  private HitSpeisekarte speisekarte = null;

  @SerializedName("fuelPrices")
  private ArrayList<FuelPrice> fuelPrices = null;

  /** Eine Liste von absoluten URLs, welche auf Printanzeigen zeigen */
  @SerializedName("printAds")
  private ArrayList<String> printAds = null;

  /** Enthält die Liste aller Terminservices ... */
  @SerializedName("appointments")
  private ArrayList<Appointment> appointments = null;

  /** Geldautomatengruppe, wie z.B. "sparkasse" oder "vr" - nur bei Geldautomatensuche gefüllt.
   * Deprecated: Ab v3 werden hier nicht mehr die Abkürzungen wie "vr", sondern ansehnliche Bezeichnungen wie "Volksbank Raiffeisenbank" ausgegeben. */
  @SerializedName("atmGrp")
  private String atmGrp = null;

  /** Liste von Kooperationen (bspw. LinkedIn).
   * Wenn der Treffer über eine solche Kooperation geliefert wurde, dann ist die Liste gefüllt, ansonsten leer */
  @SerializedName("cooperations")
  private ArrayList<Cooperation> cooperations = null;

  @SerializedName("currentIssues")
  private HitCurrentIssues currentIssues = null;

  /** Kennzeichen, ob WHG Widerspruch vorliegt - per Default auf false */
  @SerializedName("whgDisagreed")
  private Boolean whgDisagreed = null;

  /** Lokale Empfehlungen (Werbung auf Detailseiten von Nichtkunden) */
  @SerializedName("competitors")
  private ArrayList<Competitor> competitors = null;

  /**
   * Fluent form of setId: stores the value and returns this. Outside the package only subclasses
   * can call it; Modifiable overrides it as public and narrows the return type so chained calls
   * keep Modifiable's methods available.
   */
  protected Hit id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "", required = true)
  public String getId() {
    // Reads the field directly; scalar getters keep no cache and never change state, unlike the
    // collection getters.
    return id;
  }

  /**
   * Writes the same field as id(String) but returns nothing; either may be used, and Modifiable
   * makes both public.
   */
  protected void setId(String id) {
    this.id = id;
  }

  protected Hit recuid(String recuid) {
    this.recuid = recuid;
    return this;
  }

   /**
   * Get recuid
   * @return recuid
  **/
  @Schema(description = "")
  public String getRecuid() {
    return recuid;
  }

  protected void setRecuid(String recuid) {
    this.recuid = recuid;
  }

  protected Hit niceid(String niceid) {
    this.niceid = niceid;
    return this;
  }

   /**
   * Get niceid
   * @return niceid
  **/
  @Schema(description = "")
  public String getNiceid() {
    return niceid;
  }

  protected void setNiceid(String niceid) {
    this.niceid = niceid;
  }

  protected Hit seid(String seid) {
    this.seid = seid;
    return this;
  }

   /**
   * Get seid
   * @return seid
  **/
  @Schema(description = "MeinTB-ID")
  public String getSeid() {
    return seid;
  }

  protected void setSeid(String seid) {
    this.seid = seid;
  }

  protected Hit sid(String sid) {
    this.sid = sid;
    return this;
  }

   /**
   * Get sid
   * @return sid
  **/
  @Schema(description = "Stable-ID")
  public String getSid() {
    return sid;
  }

  protected void setSid(String sid) {
    this.sid = sid;
  }

  /**
   * Stored as given; no URL syntax check is made, so any string, null included, is accepted.
   */
  protected Hit url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @Schema(description = "URL zu Detailinformationen des Eintrags", required = true)
  public String getUrl() {
    return url;
  }

  protected void setUrl(String url) {
    this.url = url;
  }

  protected Hit type(HitType type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public HitType getType() {
    return type;
  }

  protected void setType(HitType type) {
    this.type = type;
  }

  protected Hit bookNo(String bookNo) {
    this.bookNo = bookNo;
    return this;
  }

   /**
   * Get bookNo
   * @return bookNo
  **/
  @Schema(description = "Buchnummer des Buch zu dem der Treffer gehört")
  public String getBookNo() {
    return bookNo;
  }

  protected void setBookNo(String bookNo) {
    this.bookNo = bookNo;
  }

  protected Hit bookSectionNo(String bookSectionNo) {
    this.bookSectionNo = bookSectionNo;
    return this;
  }

   /**
   * Get bookSectionNo
   * @return bookSectionNo
  **/
  @Schema(description = "Buchabschnittsnummer des Buchabschnitts zu dem der Treffer gehört")
  public String getBookSectionNo() {
    return bookSectionNo;
  }

  protected void setBookSectionNo(String bookSectionNo) {
    this.bookSectionNo = bookSectionNo;
  }

  protected Hit mediaServer(String mediaServer) {
    this.mediaServer = mediaServer;
    return this;
  }

   /**
   * Get mediaServer
   * @return mediaServer
  **/
  @Schema(description = "Basis-URL für Grafiken, Coupons, Microsites")
  public String getMediaServer() {
    return mediaServer;
  }

  protected void setMediaServer(String mediaServer) {
    this.mediaServer = mediaServer;
  }

  protected Hit publisherNo(String publisherNo) {
    this.publisherNo = publisherNo;
    return this;
  }

   /**
   * Get publisherNo
   * @return publisherNo
  **/
  @Schema(description = "Verlagsnummer des Verlags zu dem der Treffer gehört")
  public String getPublisherNo() {
    return publisherNo;
  }

  protected void setPublisherNo(String publisherNo) {
    this.publisherNo = publisherNo;
  }

  /**
   * Any string is stored; the section codes listed in the field's description are not checked, so
   * an unknown code passes through to equals and toString unchanged.
   */
  protected Hit section(String section) {
    this.section = section;
    return this;
  }

   /**
   * Get section
   * @return section
  **/
  @Schema(description = "Section in der Trefferliste, wo sich der Treffer befindet (TTF, STD, AFN, NFN, EXP, MTT)")
  public String getSection() {
    return section;
  }

  protected void setSection(String section) {
    this.section = section;
  }

  /**
   * null is both the starting value and one of the values the description allows, so a null
   * subSection cannot tell unset apart from explicitly cleared.
   */
  protected Hit subSection(String subSection) {
    this.subSection = subSection;
    return this;
  }

   /**
   * Get subSection
   * @return subSection
  **/
  @Schema(description = "SubSection in der Trefferliste, wo sich der Treffer befindet, v.a. bei Sortierung catmatch relevant (STD_CATMATCH_CUSTOMER, STD_EXPANDED_CATMATCH_CUSTOMER, STD_CATMATCH, STD_EXPANDED_CATMATCH oder null)")
  public String getSubSection() {
    return subSection;
  }

  protected void setSubSection(String subSection) {
    this.subSection = subSection;
  }

  /**
   * Accepts any text, including values that are not numbers at all.
   */
  protected Hit score(String score) {
    this.score = score;
    return this;
  }

   /**
   * Get score
   * @return score
  **/
  @Schema(description = "Relevanzscore des Treffers. Ist wichtig bei Relevanzsortierung, da danach als erstes sortiert wird.")
  public String getScore() {
    return score;
  }

  protected void setScore(String score) {
    this.score = score;
  }

  protected Hit contentScore(String contentScore) {
    this.contentScore = contentScore;
    return this;
  }

   /**
   * Get contentScore
   * @return contentScore
  **/
  @Schema(description = "Score des Inhalts. Ist wichtig bei Relevanzsortierung, da danach momentan als zweites sortiert wird.")
  public String getContentScore() {
    return contentScore;
  }

  protected void setContentScore(String contentScore) {
    this.contentScore = contentScore;
  }

  protected Hit contentScoreInfo(String contentScoreInfo) {
    this.contentScoreInfo = contentScoreInfo;
    return this;
  }

   /**
   * Get contentScoreInfo
   * @return contentScoreInfo
  **/
  @Schema(description = "Information, wie der Wert für contentScore zustandekommt.")
  public String getContentScoreInfo() {
    return contentScoreInfo;
  }

  protected void setContentScoreInfo(String contentScoreInfo) {
    this.contentScoreInfo = contentScoreInfo;
  }

  protected Hit ranking(String ranking) {
    this.ranking = ranking;
    return this;
  }

   /**
   * Get ranking
   * @return ranking
  **/
  @Schema(description = "Ranking-Wert.")
  public String getRanking() {
    return ranking;
  }

  protected void setRanking(String ranking) {
    this.ranking = ranking;
  }

  /**
   * The date arrives as text and is not parsed or checked against the dd.MM.yyyy pattern; a value
   * in any other form is stored unchanged.
   */
  protected Hit modTime(String modTime) {
    this.modTime = modTime;
    return this;
  }

   /**
   * Get modTime
   * @return modTime
  **/
  @Schema(description = "Aktualisierungszeit \"dd.MM.yyyy\"")
  public String getModTime() {
    return modTime;
  }

  protected void setModTime(String modTime) {
    this.modTime = modTime;
  }

  protected Hit kupoUrl(String kupoUrl) {
    this.kupoUrl = kupoUrl;
    return this;
  }

   /**
   * Get kupoUrl
   * @return kupoUrl
  **/
  @Schema(description = "Link zum Kundenportal")
  public String getKupoUrl() {
    return kupoUrl;
  }

  protected void setKupoUrl(String kupoUrl) {
    this.kupoUrl = kupoUrl;
  }

  protected Hit displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  @Schema(description = "")
  public String getDisplayName() {
    return displayName;
  }

  protected void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Accepts any BigDecimal without range checks. equals compares it with BigDecimal.equals, which
   * includes scale: distances 1.5 (scale 1) and 1.50 (scale 2) make two otherwise identical Hits
   * unequal.
   */
  protected Hit distKm(BigDecimal distKm) {
    this.distKm = distKm;
    return this;
  }

   /**
   * Entfernung zu gegebenen Koordinaten in km (Umkreissuche und Geldautomatensuche)
   * @return distKm
  **/
  @Schema(description = "Entfernung zu gegebenen Koordinaten in km (Umkreissuche und Geldautomatensuche)")
  public BigDecimal getDistKm() {
    // BigDecimal is immutable, so handing out the stored instance lets no caller change this Hit's
    // distance.
    return distKm;
  }

  protected void setDistKm(BigDecimal distKm) {
    this.distKm = distKm;
  }

  protected Hit address(Address address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @Schema(description = "")
  public Address getAddress() {
    return address;
  }

  protected void setAddress(Address address) {
    this.address = address;
  }

  /**
   * Stores the caller's list itself, not a copy; later changes the caller makes to that list
   * appear in this Hit, in the view getTel returns, and in equals and hashCode.
   */
  protected Hit tel(ArrayList<Phone> tel) {
    this.tel = tel;
    return this;
  }

  /**
   * The list is created only on the first add, so a Hit that never receives a phone keeps tel
   * null. Appending in place leaves the reference unchanged, so getTel's cached view stays valid
   * and already shows the new entry; ArrayList also accepts null items.
   */
  protected Hit addTelItem(Phone telItem) {
    if (this.tel == null) {
      this.tel = new ArrayList<Phone>();
    }
    this.tel.add(telItem);
    return this;
  }

   /**
   * Get tel
   * @return tel
  **/
  @Schema(description = "")
  public List<Phone> getTel() {
		// Rebuilds only when the field's reference differs from the one last wrapped. Trace: on a
		// fresh Hit both are null, so the initial null is returned; after setTel(list) the next
		// call wraps list and remembers it; after setTel(null) both cache fields become null
		// again.
		if (tel != telReferencedByUnmodifiable) {
			// The null branch is needed because Collections.unmodifiableList throws
			// NullPointerException for null; the wrapper it returns throws
			// UnsupportedOperationException on add, set or remove.
			telUnmodifiable = tel == null ? null : Collections.unmodifiableList(tel);
			// Compared by identity, so a different list with equal contents still causes a rewrap,
			// while the same list grown in place needs none because the wrapper reads through to
			// it.
			telReferencedByUnmodifiable = tel;
		}
    	// With no reassignment between calls, the same view object comes back each time.
    	return telUnmodifiable;
  }
  
  /**
   * Returns the backing list itself, bypassing the view; Modifiable.getTel hands this out, and any
   * change made through it is seen at once by the cached view, equals and hashCode.
   */
  protected ArrayList<Phone> getTelModifiable() {
    return tel;
  }
  
  /**
   * Only swaps the reference; the cache is left alone and getTel spots the new list on its next
   * call. Passing null clears the phones, and a later addTelItem starts a fresh list.
   */
  protected void setTel(ArrayList<Phone> tel) {
    this.tel = tel;
  }

  /**
   * Passing null clears the list just as setOnline(null) does; the next getOnline call then resets
   * its cache pair to null.
   */
  protected Hit online(ArrayList<Online> online) {
    this.online = online;
    return this;
  }

  /**
   * Duplicates are kept: adding the same Online twice gives two entries, and equals counts both
   * because List.equals compares element by element in order.
   */
  protected Hit addOnlineItem(Online onlineItem) {
    if (this.online == null) {
      this.online = new ArrayList<Online>();
    }
    this.online.add(onlineItem);
    return this;
  }

   /**
   * Get online
   * @return online
  **/
  @Schema(description = "")
  public List<Online> getOnline() {
		// Although a getter, this writes the two transient cache fields; toString, equals and
		// hashCode read the raw list instead, so they never cause a rebuild.
		if (online != onlineReferencedByUnmodifiable) {
			onlineUnmodifiable = online == null ? null : Collections.unmodifiableList(online);
			onlineReferencedByUnmodifiable = online;
		}
    	return onlineUnmodifiable;
  }
  
  /**
   * Returns the list itself, null included, for Modifiable.getOnline to hand out unchanged.
   */
  protected ArrayList<Online> getOnlineModifiable() {
    return online;
  }
  
  protected void setOnline(ArrayList<Online> online) {
    this.online = online;
  }

  protected Hit graphic(ArrayList<Graphic> graphic) {
    this.graphic = graphic;
    return this;
  }

  /**
   * Entries keep the order of the add calls; nothing here sorts, filters or removes duplicates.
   */
  protected Hit addGraphicItem(Graphic graphicItem) {
    if (this.graphic == null) {
      this.graphic = new ArrayList<Graphic>();
    }
    this.graphic.add(graphicItem);
    return this;
  }

   /**
   * Für Trefferliste (mobil und Desktop) - Liste der verfügbaren Grafiken (das item "logo" ist abhängig vom UA)
   * @return graphic
  **/
  @Schema(description = "Für Trefferliste (mobil und Desktop) - Liste der verfügbaren Grafiken (das item \"logo\" ist abhängig vom UA)")
  public List<Graphic> getGraphic() {
		// Trace: after graphic(listA) the first call wraps listA; addGraphicItem(g) grows listA
		// and the same view already shows g; graphic(listB) makes the next call wrap listB in a
		// new view.
		if (graphic != graphicReferencedByUnmodifiable) {
			graphicUnmodifiable = graphic == null ? null : Collections.unmodifiableList(graphic);
			graphicReferencedByUnmodifiable = graphic;
		}
    	return graphicUnmodifiable;
  }

  protected  ArrayList<Graphic> getGraphicModifiable() {
    return graphic;
  }
  
  protected void setGraphic(ArrayList<Graphic> graphic) {
    this.graphic = graphic;
  }

  protected Hit gallery(ArrayList<Graphic> gallery) {
    this.gallery = gallery;
    return this;
  }

  /**
   * gallery and graphic are separate lists of the same element type; adding here never touches
   * graphic, and equals compares them separately, so the same Graphic placed in different lists
   * does not make two Hits equal.
   */
  protected Hit addGalleryItem(Graphic galleryItem) {
    if (this.gallery == null) {
      this.gallery = new ArrayList<Graphic>();
    }
    this.gallery.add(galleryItem);
    return this;
  }

   /**
   * Für Detailseite (mobil und Desktop) - Galeriebilder und Vorschaubilder für die `video` Section
   * @return gallery
  **/
  @Schema(description = "Für Detailseite (mobil und Desktop) - Galeriebilder und Vorschaubilder für die `video` Section")
  public List<Graphic> getGallery() {
	  if (gallery != galleryReferencedByUnmodifiable) {
		  galleryUnmodifiable = gallery == null ? null : Collections.unmodifiableList(gallery);
		  galleryReferencedByUnmodifiable = gallery;
		}
    return galleryUnmodifiable;
  }

  protected ArrayList<Graphic> getGalleryModifiable() {
    return gallery;
  }
  
  protected void setGallery(ArrayList<Graphic> gallery) {
    this.gallery = gallery;
  }

  protected Hit video(ArrayList<Video> video) {
    this.video = video;
    return this;
  }

  protected Hit addVideoItem(Video videoItem) {
    if (this.video == null) {
      this.video = new ArrayList<Video>();
    }
    this.video.add(videoItem);
    return this;
  }

   /**
   * Für Detailseite (mobil und Desktop) - Videos
   * @return video
  **/
  @Schema(description = "Für Detailseite (mobil und Desktop) - Videos")
  public List<Video> getVideo() {
	  // Returns null, not an empty list, when no video was set or added, so callers must check
	  // before iterating; the collection getters in Hit all share this null behaviour.
	  if (video != videoReferencedByUnmodifiable) {
		  videoUnmodifiable = video == null ? null : Collections.unmodifiableList(video);
		  videoReferencedByUnmodifiable = video;
		}
    return videoUnmodifiable;
  }

  protected ArrayList<Video> getVideoModifiable() {
    return video;
  }
  
  protected void setVideo(ArrayList<Video> video) {
    this.video = video;
  }

  protected Hit contextGraphic(Graphic contextGraphic) {
    this.contextGraphic = contextGraphic;
    return this;
  }

   /**
   * Get contextGraphic
   * @return contextGraphic
  **/
  @Schema(description = "")
  public Graphic getContextGraphic() {
    return contextGraphic;
  }

  protected void setContextGraphic(Graphic contextGraphic) {
    this.contextGraphic = contextGraphic;
  }

  protected Hit logo(Graphic logo) {
    this.logo = logo;
    return this;
  }

   /**
   * Get logo
   * @return logo
  **/
  @Schema(description = "")
  public Graphic getLogo() {
    return logo;
  }

  protected void setLogo(Graphic logo) {
    this.logo = logo;
  }

  protected Hit mobileLogo(Graphic mobileLogo) {
    this.mobileLogo = mobileLogo;
    return this;
  }

   /**
   * Get mobileLogo
   * @return mobileLogo
  **/
  @Schema(description = "")
  public Graphic getMobileLogo() {
    return mobileLogo;
  }

  protected void setMobileLogo(Graphic mobileLogo) {
    this.mobileLogo = mobileLogo;
  }

  protected Hit desktopLogo(Graphic desktopLogo) {
    this.desktopLogo = desktopLogo;
    return this;
  }

   /**
   * Get desktopLogo
   * @return desktopLogo
  **/
  @Schema(description = "")
  public Graphic getDesktopLogo() {
    return desktopLogo;
  }

  protected void setDesktopLogo(Graphic desktopLogo) {
    this.desktopLogo = desktopLogo;
  }

  /**
   * Each String is kept as given; no CSV splitting, trimming or parsing happens in this class.
   */
  protected Hit services(ArrayList<String> services) {
    this.services = services;
    return this;
  }

  protected Hit addServicesItem(String servicesItem) {
    if (this.services == null) {
      this.services = new ArrayList<String>();
    }
    this.services.add(servicesItem);
    return this;
  }

   /**
   * Enthält Text (CSV) über angebotene Dienstleistungen - siehe DAD K0
   * @return services
  **/
  @Schema(description = "Enthält Text (CSV) über angebotene Dienstleistungen - siehe DAD K0")
  public List<String> getServices() {
	  // A caller holding this view sees later addServicesItem calls, because the view wraps rather
	  // than copies the list.
	  if (services != servicesReferencedByUnmodifiable) {
		  servicesUnmodifiable = services == null ? null : Collections.unmodifiableList(services);
		  servicesReferencedByUnmodifiable = services;
		}
    return servicesUnmodifiable;
  }

  protected ArrayList<String> getServicesModifiable() {
    return services;
  }
  
  protected void setServices(ArrayList<String> services) {
    this.services = services;
  }

  protected Hit products(ArrayList<String> products) {
    this.products = products;
    return this;
  }

  protected Hit addProductsItem(String productsItem) {
    if (this.products == null) {
      this.products = new ArrayList<String>();
    }
    this.products.add(productsItem);
    return this;
  }

   /**
   * Enthält Text (CSV) über angebotene Produkte  - siehe DAD K1
   * @return products
  **/
  @Schema(description = "Enthält Text (CSV) über angebotene Produkte - siehe DAD K1")
  public List<String> getProducts() {
	  if (products != productsReferencedByUnmodifiable) {
		  productsUnmodifiable = products == null ? null : Collections.unmodifiableList(products);
		  productsReferencedByUnmodifiable = products;
		}
    return productsUnmodifiable;
	  }

  protected ArrayList<String> getProductsModifiable() {
    return products;
  }

  protected void setProducts(ArrayList<String> products) {
    this.products = products;
  }

  protected Hit brands(ArrayList<String> brands) {
    this.brands = brands;
    return this;
  }

  protected Hit addBrandsItem(String brandsItem) {
    if (this.brands == null) {
      this.brands = new ArrayList<String>();
    }
    this.brands.add(brandsItem);
    return this;
  }

   /**
   * Text (CSV) über Marken - siehe DAD K3
   * @return brands
  **/
  @Schema(description = "Text (CSV) über Marken - siehe DAD K3")
  public List<String> getBrands() {
	  if (brands != brandsReferencedByUnmodifiable) {
		  brandsUnmodifiable = brands == null ? null : Collections.unmodifiableList(brands);
		  brandsReferencedByUnmodifiable = brands;
		}
    return brandsUnmodifiable;
  }

  protected ArrayList<String> getBrandsModifiable() {
    return brands;
  }

  protected void setBrands(ArrayList<String> brands) {
    this.brands = brands;
  }

  protected Hit labels(ArrayList<String> labels) {
    this.labels = labels;
    return this;
  }

  protected Hit addLabelsItem(String labelsItem) {
    if (this.labels == null) {
      this.labels = new ArrayList<String>();
    }
    this.labels.add(labelsItem);
    return this;
  }

   /**
   * Labels für Angebote und Services
   * @return labels
  **/
  @Schema(description = "Labels für Angebote und Services")
  public List<String> getLabels() {
	  if (labels != labelsReferencedByUnmodifiable) {
		  labelsUnmodifiable = labels == null ? null : Collections.unmodifiableList(labels);
		  labelsReferencedByUnmodifiable = labels;
		}
    return labelsUnmodifiable;
  }

  protected ArrayList<String> getLabelsModifiable() {
    return labels;
  }
  
  protected void setLabels(ArrayList<String> labels) {
    this.labels = labels;
  }

  protected Hit freecall(Freecall freecall) {
    this.freecall = freecall;
    return this;
  }

   /**
   * Get freecall
   * @return freecall
  **/
  @Schema(description = "")
  public Freecall getFreecall() {
    return freecall;
  }

  protected void setFreecall(Freecall freecall) {
    this.freecall = freecall;
  }

  protected Hit seoInformation(SeoInformation seoInformation) {
    this.seoInformation = seoInformation;
    return this;
  }

   /**
   * Get seoInformation
   * @return seoInformation
  **/
  @Schema(description = "")
  public SeoInformation getSeoInformation() {
    return seoInformation;
  }

  protected void setSeoInformation(SeoInformation seoInformation) {
    this.seoInformation = seoInformation;
  }

  protected Hit payments(ArrayList<String> payments) {
    this.payments = payments;
    return this;
  }

  /**
   * Each call appends one entry; a payment text added twice appears twice in the list and in
   * toString.
   */
  protected Hit addPaymentsItem(String paymentsItem) {
    if (this.payments == null) {
      this.payments = new ArrayList<String>();
    }
    this.payments.add(paymentsItem);
    return this;
  }

   /**
   * Zahlungsmöglichkeiten (k6-ZAH)
   * @return payments
  **/
  @Schema(description = "Zahlungsmöglichkeiten (k6-ZAH)")
  public List<String> getPayments() {
	  if (payments != paymentsReferencedByUnmodifiable) {
		  paymentsUnmodifiable = payments == null ? null : Collections.unmodifiableList(payments);
		  paymentsReferencedByUnmodifiable = payments;
		}
    return paymentsUnmodifiable;
  }

  protected ArrayList<String> getPaymentsModifiable() {
    return payments;
  }
  
  protected void setPayments(ArrayList<String> payments) {
    this.payments = payments;
  }

  /**
   * Structured hours, kept apart from openingHoursText; setting one never changes the other, and
   * equals compares both.
   */
  protected Hit openingHours(OpeningHours openingHours) {
    this.openingHours = openingHours;
    return this;
  }

   /**
   * Get openingHours
   * @return openingHours
  **/
  @Schema(description = "")
  public OpeningHours getOpeningHours() {
    return openingHours;
  }

  protected void setOpeningHours(OpeningHours openingHours) {
    this.openingHours = openingHours;
  }

  protected Hit openingHoursText(String openingHoursText) {
    this.openingHoursText = openingHoursText;
    return this;
  }

   /**
   * Angelieferte Texte zu den Öffnungszeiten, z.B. nach Vereinbarung (T2-OFT)
   * @return openingHoursText
  **/
  @Schema(description = "Angelieferte Texte zu den Öffnungszeiten, z.B. nach Vereinbarung (T2-OFT)")
  public String getOpeningHoursText() {
    return openingHoursText;
  }

  protected void setOpeningHoursText(String openingHoursText) {
    this.openingHoursText = openingHoursText;
  }

  protected Hit shopUrl(String shopUrl) {
    this.shopUrl = shopUrl;
    return this;
  }

   /**
   * URL zum Shop
   * @return shopUrl
  **/
  @Schema(description = "URL zum Shop")
  public String getShopUrl() {
    return shopUrl;
  }

  protected void setShopUrl(String shopUrl) {
    this.shopUrl = shopUrl;
  }

  protected Hit ohPharma(OhPharma ohPharma) {
    this.ohPharma = ohPharma;
    return this;
  }

   /**
   * Get ohPharma
   * @return ohPharma
  **/
  @Schema(description = "")
  public OhPharma getOhPharma() {
    return ohPharma;
  }

  protected void setOhPharma(OhPharma ohPharma) {
    this.ohPharma = ohPharma;
  }

  protected Hit furtherInformation(FurtherInformation furtherInformation) {
    this.furtherInformation = furtherInformation;
    return this;
  }

   /**
   * Get furtherInformation
   * @return furtherInformation
  **/
  @Schema(description = "")
  public FurtherInformation getFurtherInformation() {
    return furtherInformation;
  }

  protected void setFurtherInformation(FurtherInformation furtherInformation) {
    this.furtherInformation = furtherInformation;
  }

  protected Hit serviceInformation(ServiceInformation serviceInformation) {
    this.serviceInformation = serviceInformation;
    return this;
  }

   /**
   * Get serviceInformation
   * @return serviceInformation
  **/
  @Schema(description = "")
  public ServiceInformation getServiceInformation() {
    return serviceInformation;
  }

  protected void setServiceInformation(ServiceInformation serviceInformation) {
    this.serviceInformation = serviceInformation;
  }

  protected Hit companyInformation(CompanyInformation companyInformation) {
    this.companyInformation = companyInformation;
    return this;
  }

   /**
   * Get companyInformation
   * @return companyInformation
  **/
  @Schema(description = "")
  public CompanyInformation getCompanyInformation() {
    return companyInformation;
  }

  protected void setCompanyInformation(CompanyInformation companyInformation) {
    this.companyInformation = companyInformation;
  }

  protected Hit route(String route) {
    this.route = route;
    return this;
  }

   /**
   * Wegbeschreibung
   * @return route
  **/
  @Schema(description = "Wegbeschreibung")
  public String getRoute() {
    return route;
  }

  protected void setRoute(String route) {
    this.route = route;
  }

  /**
   * Being described as deprecated has no effect in code: the field is still read, written,
   * compared, hashed and printed like any other.
   */
  protected Hit urlOnboarding(String urlOnboarding) {
    this.urlOnboarding = urlOnboarding;
    return this;
  }

   /**
   * Deprecated: Eintragsspezifische Url zum DIY-Onboarding-Tool, wenn zulässig
   * @return urlOnboarding
  **/
  @Schema(description = "Deprecated: Eintragsspezifische Url zum DIY-Onboarding-Tool, wenn zulässig")
  public String getUrlOnboarding() {
    return urlOnboarding;
  }

  protected void setUrlOnboarding(String urlOnboarding) {
    this.urlOnboarding = urlOnboarding;
  }

  protected Hit imprint(String imprint) {
    this.imprint = imprint;
    return this;
  }

   /**
   * Eintrags-Impressum (t2-TXI)
   * @return imprint
  **/
  @Schema(description = "Eintrags-Impressum (t2-TXI)")
  public String getImprint() {
    return imprint;
  }

  protected void setImprint(String imprint) {
    this.imprint = imprint;
  }

  protected Hit socialNetworks(ArrayList<SocialNetwork> socialNetworks) {
    this.socialNetworks = socialNetworks;
    return this;
  }

  protected Hit addSocialNetworksItem(SocialNetwork socialNetworksItem) {
    if (this.socialNetworks == null) {
      this.socialNetworks = new ArrayList<SocialNetwork>();
    }
    this.socialNetworks.add(socialNetworksItem);
    return this;
  }

   /**
   * Get socialNetworks
   * @return socialNetworks
  **/
  @Schema(description = "")
  public List<SocialNetwork> getSocialNetworks() {
	  if (socialNetworks != socialNetworksReferencedByUnmodifiable) {
		  socialNetworksUnmodifiable = socialNetworks == null ? null : Collections.unmodifiableList(socialNetworks);
		  socialNetworksReferencedByUnmodifiable = socialNetworks;
		}
    return socialNetworksUnmodifiable;
  }

  protected ArrayList<SocialNetwork> getSocialNetworksModifiable() {
    return socialNetworks;
  }
  
  protected void setSocialNetworks(ArrayList<SocialNetwork> socialNetworks) {
    this.socialNetworks = socialNetworks;
  }

  /**
   * Children are Hit objects, so each child has a subItems field of its own; the one-level rule in
   * the field's description is not checked here, and a child added with children of its own keeps
   * them.
   */
  protected Hit subItems(ArrayList<Hit> subItems) {
    this.subItems = subItems;
    return this;
  }

  /**
   * Accepts a plain Hit or a Modifiable and stores the reference, so later edits to a Modifiable
   * child show up in this parent's equals, hashCode and toString.
   */
  protected Hit addSubItemsItem(Hit subItemsItem) {
    if (this.subItems == null) {
      this.subItems = new ArrayList<Hit>();
    }
    this.subItems.add(subItemsItem);
    return this;
  }

   /**
   * Enthält 0-n <item> Elemente als Fol- geeinträge bei einem Komplexeintrag. Dabei gibt es allerdings nur eine Hierarchiestufe, d.h. keine Folgeeinträge von Folgeeinträgen
   * @return subItems
  **/
  @Schema(description = "Enthält 0-n <item> Elemente als Fol- geeinträge bei einem Komplexeintrag. Dabei gibt es allerdings nur eine Hierarchiestufe, d.h. keine Folgeeinträge von Folgeeinträgen ")
  public List<Hit> getSubItems() {
	  // The view blocks changes to the list, not to the children: a child that is a Modifiable can
	  // still be edited through its own setters.
	  if (subItems != subItemsReferencedByUnmodifiable) {
		  subItemsUnmodifiable = subItems == null ? null : Collections.unmodifiableList(subItems);
		  subItemsReferencedByUnmodifiable = subItems;
		}
    return subItemsUnmodifiable;
  }
  
  protected ArrayList<Hit> getSubItemsModifiable() {
    return subItems;
  }

  protected void setSubItems(ArrayList<Hit> subItems) {
    this.subItems = subItems;
  }

  protected Hit golocal(GoLocal golocal) {
    this.golocal = golocal;
    return this;
  }

   /**
   * Get golocal
   * @return golocal
  **/
  @Schema(description = "")
  public GoLocal getGolocal() {
    return golocal;
  }

  protected void setGolocal(GoLocal golocal) {
    this.golocal = golocal;
  }

  protected Hit names(ArrayList<Name> names) {
    this.names = names;
    return this;
  }

  protected Hit addNamesItem(Name namesItem) {
    if (this.names == null) {
      this.names = new ArrayList<Name>();
    }
    this.names.add(namesItem);
    return this;
  }

   /**
   * Namen zum Eintrag
   * @return names
  **/
  @Schema(description = "Namen zum Eintrag")
  public List<Name> getNames() {
	  // The view guards the list only; the Name objects inside it are the stored instances, not
	  // copies.
	  if (names != namesReferencedByUnmodifiable) {
		  namesUnmodifiable = names == null ? null : Collections.unmodifiableList(names);
		  namesReferencedByUnmodifiable = names;
		}
    return namesUnmodifiable;
  }

  protected ArrayList<Name> getNamesModifiable() {
    return names;
  }
  
  protected void setNames(ArrayList<Name> names) {
    this.names = names;
  }

  /**
   * Boxed Float, so null means no score. Objects.equals falls back to Float.equals, under which
   * NaN equals NaN while 0.0f and -0.0f differ.
   */
  protected Hit totalAverageRatingScore(Float totalAverageRatingScore) {
    this.totalAverageRatingScore = totalAverageRatingScore;
    return this;
  }

   /**
   * Deprecated: Gesamtbewertung, die sich aus den Bewertungen von Golocal und Meinungsmeister ergibt (nicht HRS) - zukünftig RatingProvidersInfo verwenden
   * @return totalAverageRatingScore
  **/
  @Schema(description = "Deprecated: Gesamtbewertung, die sich aus den Bewertungen von Golocal und Meinungsmeister ergibt (nicht HRS) - zukünftig RatingProvidersInfo verwenden")
  public Float getTotalAverageRatingScore() {
    return totalAverageRatingScore;
  }

  protected void setTotalAverageRatingScore(Float totalAverageRatingScore) {
    this.totalAverageRatingScore = totalAverageRatingScore;
  }

  /**
   * LinkedHashMap keeps insertion order for iteration and toString; the map is stored as given,
   * not copied.
   */
  protected Hit ratings(LinkedHashMap<String, Ratings> ratings) {
    this.ratings = ratings;
    return this;
  }

  /**
   * Creates the map on first use. Putting a key that is already present replaces its value but
   * keeps its first position: put a, put b, then put a again iterates as a, b.
   */
  protected Hit putRatingsItem(String key, Ratings ratingsItem) {
    if (this.ratings == null) {
      this.ratings = new LinkedHashMap<String, Ratings>();
    }
    this.ratings.put(key, ratingsItem);
    return this;
  }

   /**
   * Deprecated:  Map mit den Bewertungen einzelner Anbieter. Die Keys entsprechen den Werten bei `Ratings.sourceName` - zukünftig RatingProviders verwenden
   * @return ratings
  **/
  @Schema(description = "Deprecated: Map mit den Bewertungen einzelner Anbieter. Die Keys entsprechen den Werten bei `Ratings.sourceName` - zukünftig RatingProviders verwenden")
  public Map<String, Ratings> getRatings() {
    // Same identity-based caching as the list getters, using Collections.unmodifiableMap; put and
    // remove on the view throw, while its entries follow the backing map.
    if (ratings != ratingsReferencedByUnmodifiable) {
      ratingsUnmodifiable = ratings == null ? null : Collections.unmodifiableMap(ratings);
      ratingsReferencedByUnmodifiable = ratings;
    }
    
    return ratingsUnmodifiable;
  }
  
  /**
   * Typed as Map rather than LinkedHashMap; Modifiable.getRatings returns this live map, and when
   * no map exists yet it returns null, so callers wanting to put into it must first create one
   * through ratings, setRatings or putRatingsItem.
   */
  protected Map<String, Ratings> getRatingsModifiable() {
    return ratings;
  }
  
  protected void setRatings(LinkedHashMap<String, Ratings> ratings) {
    this.ratings = ratings;
  }

  protected Hit ratingProviders(LinkedHashMap<String, RatingProvider> ratingProviders) {
    this.ratingProviders = ratingProviders;
    return this;
  }
  
  /**
   * LinkedHashMap accepts a null key and null values, so neither is rejected here; a repeated key
   * overwrites the earlier provider.
   */
  protected Hit putRatingProvidersItem(String key, RatingProvider ratingProviderItem) {
    if (this.ratingProviders == null) {
      this.ratingProviders = new LinkedHashMap<String, RatingProvider>();
      }
    this.ratingProviders.put(key, ratingProviderItem);
    return this;
  }

   /**
   * Map mit den Bewertungen einzelner Anbieter. Die Keys entsprechen den Werten bei `ApiRatingProvider.providerName`
   * @return ratingProviders
  **/
  @Schema(description = "Map mit den Bewertungen einzelner Anbieter. Die Keys entsprechen den Werten bei `ApiRatingProvider.providerName`")
  public Map<String, RatingProvider> getRatingProviders() {
    // ratingProviders and ratings are independent maps, each with its own cache pair; nothing here
    // keeps their keys or values in step.
    if (ratingProviders != ratingProvidersReferencedByUnmodifiable) {
      ratingProvidersUnmodifiable = ratingProviders == null ? null : Collections.unmodifiableMap(ratingProviders);
      ratingProvidersReferencedByUnmodifiable = ratingProviders;
    }
    
    return ratingProvidersUnmodifiable;
  }
  
  protected Map<String, RatingProvider> getRatingProvidersModifiable() {
    return ratingProviders;
  }
  
  protected void setRatingProviders(LinkedHashMap<String, RatingProvider> ratingProviders) {
    this.ratingProviders = ratingProviders;
  }

  protected Hit ratingProvidersInfo(RatingProvidersInfo ratingProvidersInfo) {
    this.ratingProvidersInfo = ratingProvidersInfo;
    return this;
  }

   /**
   * Get ratingProvidersInfo
   * @return ratingProvidersInfo
  **/
  @Schema(description = "")
  public RatingProvidersInfo getRatingProvidersInfo() {
    return ratingProvidersInfo;
  }

  protected void setRatingProvidersInfo(RatingProvidersInfo ratingProvidersInfo) {
    this.ratingProvidersInfo = ratingProvidersInfo;
  }

  protected Hit ratingsSummary(ArrayList<RatingsSummaryBlock> ratingsSummary) {
    this.ratingsSummary = ratingsSummary;
    return this;
  }

  protected Hit addRatingsSummaryItem(RatingsSummaryBlock ratingsSummaryItem) {
    if (this.ratingsSummary == null) {
      this.ratingsSummary = new ArrayList<RatingsSummaryBlock>();
    }
    this.ratingsSummary.add(ratingsSummaryItem);
    return this;
  }

   /**
   * Map mit den Bewertungszusammenfassungen der einzelner Anbieter. 
   * @return ratingsSummary
  **/
  @Schema(description = "Map mit den Bewertungszusammenfassungen der einzelner Anbieter.")
  public List<RatingsSummaryBlock> getRatingsSummary() {
	  if (ratingsSummary != ratingsSummaryReferencedByUnmodifiable) {
		  ratingsSummaryUnmodifiable = ratingsSummary == null ? null : Collections.unmodifiableList(ratingsSummary);
		  ratingsSummaryReferencedByUnmodifiable = ratingsSummary;
		}
    return ratingsSummaryUnmodifiable;
  }
  
  protected ArrayList<RatingsSummaryBlock> getRatingsSummaryModifiable() {
    return ratingsSummary;
  }

  protected void setRatingsSummary(ArrayList<RatingsSummaryBlock> ratingsSummary) {
    this.ratingsSummary = ratingsSummary;
  }

  protected Hit attributes(Attributes attributes) {
    this.attributes = attributes;
    return this;
  }

   /**
   * Get attributes
   * @return attributes
  **/
  @Schema(description = "")
  public Attributes getAttributes() {
    return attributes;
  }

  protected void setAttributes(Attributes attributes) {
    this.attributes = attributes;
  }

  protected Hit rubrics(ArrayList<Rubric> rubrics) {
    this.rubrics = rubrics;
    return this;
  }

  protected Hit addRubricsItem(Rubric rubricsItem) {
    if (this.rubrics == null) {
      this.rubrics = new ArrayList<Rubric>();
    }
    this.rubrics.add(rubricsItem);
    return this;
  }

   /**
   * Enthält eine Liste von Branchen, in welcher der Treffer zu finden ist
   * @return rubrics
  **/
  @Schema(description = "Enthält eine Liste von Branchen, in welcher der Treffer zu finden ist")
  public List<Rubric> getRubrics() {
	  // Example: for a Hit read with two rubrics this returns a two-element view and calling add
	  // on it throws UnsupportedOperationException, whereas getRubrics on a Modifiable copy
	  // returns a list that accepts the add.
	  if (rubrics != rubricsReferencedByUnmodifiable) {
		  rubricsUnmodifiable = rubrics == null ? null : Collections.unmodifiableList(rubrics);
		  rubricsReferencedByUnmodifiable = rubrics;
		}
    return rubricsUnmodifiable;
  }

  protected ArrayList<Rubric> getRubricsModifiable() {
    return rubrics;
  }
  
  protected void setRubrics(ArrayList<Rubric> rubrics) {
    this.rubrics = rubrics;
  }

  protected Hit links(ArrayList<Link> links) {
    this.links = links;
    return this;
  }

  protected Hit addLinksItem(Link linksItem) {
    if (this.links == null) {
      this.links = new ArrayList<Link>();
    }
    this.links.add(linksItem);
    return this;
  }

   /**
   * Get links
   * @return links
  **/
  @Schema(description = "")
  public List<Link> getLinks() {
	  if (links != linksReferencedByUnmodifiable) {
		  linksUnmodifiable = links == null ? null : Collections.unmodifiableList(links);
		  linksReferencedByUnmodifiable = links;
		}
    return linksUnmodifiable;
  }
  
  protected ArrayList<Link> getLinksModifiable() {
    return links;
  }

  protected void setLinks(ArrayList<Link> links) {
    this.links = links;
  }

  protected Hit speisekarte(HitSpeisekarte speisekarte) {
    this.speisekarte = speisekarte;
    return this;
  }

   /**
   * Get speisekarte
   * @return speisekarte
  **/
  @Schema(description = "")
  public HitSpeisekarte getSpeisekarte() {
    return speisekarte;
  }

  protected void setSpeisekarte(HitSpeisekarte speisekarte) {
    this.speisekarte = speisekarte;
  }

  protected Hit fuelPrices(ArrayList<FuelPrice> fuelPrices) {
    this.fuelPrices = fuelPrices;
    return this;
  }

  protected Hit addFuelPricesItem(FuelPrice fuelPricesItem) {
    if (this.fuelPrices == null) {
      this.fuelPrices = new ArrayList<FuelPrice>();
    }
    this.fuelPrices.add(fuelPricesItem);
    return this;
  }

   /**
   * Get fuelPrices
   * @return fuelPrices
  **/
  @Schema(description = "")
  public List<FuelPrice> getFuelPrices() {
	  if (fuelPrices != fuelPricesReferencedByUnmodifiable) {
		  fuelPricesUnmodifiable = fuelPrices == null ? null : Collections.unmodifiableList(fuelPrices);
		  fuelPricesReferencedByUnmodifiable = fuelPrices;
		}
    return fuelPricesUnmodifiable;
  }
  
  protected ArrayList<FuelPrice> getFuelPricesModifiable() {
    return fuelPrices;
  }

  protected void setFuelPrices(ArrayList<FuelPrice> fuelPrices) {
    this.fuelPrices = fuelPrices;
  }

  /**
   * Entries are stored as plain Strings; nothing checks that they are absolute URLs.
   */
  protected Hit printAds(ArrayList<String> printAds) {
    this.printAds = printAds;
    return this;
  }

  protected Hit addPrintAdsItem(String printAdsItem) {
    if (this.printAds == null) {
      this.printAds = new ArrayList<String>();
    }
    this.printAds.add(printAdsItem);
    return this;
  }

   /**
   * Eine Liste von absoluten URLs, welche auf Printanzeigen zeigen
   * @return printAds
  **/
  @Schema(description = "Eine Liste von absoluten URLs, welche auf Printanzeigen zeigen")
  public List<String> getPrintAds() {
	  if (printAds != printAdsReferencedByUnmodifiable) {
		  printAdsUnmodifiable = printAds == null ? null : Collections.unmodifiableList(printAds);
		  printAdsReferencedByUnmodifiable = printAds;
		}
    return printAdsUnmodifiable;
  }

  protected ArrayList<String> getPrintAdsModifiable() {
    return printAds;
  }
  
  protected void setPrintAds(ArrayList<String> printAds) {
    this.printAds = printAds;
  }

  protected Hit appointments(ArrayList<Appointment> appointments) {
    this.appointments = appointments;
    return this;
  }

  protected Hit addAppointmentsItem(Appointment appointmentsItem) {
    if (this.appointments == null) {
      this.appointments = new ArrayList<Appointment>();
    }
    this.appointments.add(appointmentsItem);
    return this;
  }

   /**
   * Enthält die Liste aller Terminservices ...
   * @return appointments
  **/
  @Schema(description = "Enthält die Liste aller Terminservices ...")
  public List<Appointment> getAppointments() {
	  if (appointments != appointmentsReferencedByUnmodifiable) {
		  appointmentsUnmodifiable = appointments == null ? null : Collections.unmodifiableList(appointments);
		  appointmentsReferencedByUnmodifiable = appointments;
		}
    return appointmentsUnmodifiable;
  }

  protected ArrayList<Appointment> getAppointmentsModifiable() {
    return appointments;
  }

  protected void setAppointments(ArrayList<Appointment> appointments) {
    this.appointments = appointments;
  }

  /**
   * Stored as given; nothing here maps short group codes to longer names or back, so either form
   * passes through unchanged.
   */
  protected Hit atmGrp(String atmGrp) {
    this.atmGrp = atmGrp;
    return this;
  }

   /**
   * Geldautomatengruppe, wie z.B. "sparkasse" oder "vr" - nur bei Geldautomatensuche gefüllt.
   * Deprecated: Ab v3 werden hier nicht mehr die Abkürzungen wie "vr", sondern ansehnliche Bezeichnungen wie "Volksbank Raiffeisenbank" ausgegeben. 
   * @return atmGrp
  **/
  @Schema(description = "Geldautomatengruppe, wie z.B. \"sparkasse\" oder \"vr\" - nur bei Geldautomatensuche gefüllt. Deprecated: Ab v3 werden hier nicht mehr die Abkürzungen wie \"vr\", sondern ansehnliche Bezeichnungen wie \"Volksbank Raiffeisenbank\" ausgegeben.")
  public String getAtmGrp() {
    return atmGrp;
  }

  protected void setAtmGrp(String atmGrp) {
    this.atmGrp = atmGrp;
  }

  protected Hit cooperations(ArrayList<Cooperation> cooperations) {
    this.cooperations = cooperations;
    return this;
  }

  /**
   * The field stays null until the first add, so a Hit that came without cooperations reports null
   * rather than the empty list its description mentions.
   */
  protected Hit addCooperationsItem(Cooperation cooperationsItem) {
    if (this.cooperations == null) {
      this.cooperations = new ArrayList<Cooperation>();
    }
    this.cooperations.add(cooperationsItem);
    return this;
  }

   /**
   * Liste von Kooperationen (bspw. LinkedIn). Wenn der Treffer über eine solche Kooperation geliefert wurde, dann ist die Liste gefüllt, ansonsten leer
   * @return cooperations
  **/
  @Schema(description = "Liste von Kooperationen (bspw. LinkedIn). Wenn der Treffer über eine solche Kooperation geliefert wurde, dann ist die Liste gefüllt, ansonsten leer")
  public List<Cooperation> getCooperations() {
	  if (cooperations != cooperationsReferencedByUnmodifiable) {
		  cooperationsUnmodifiable = cooperations == null ? null : Collections.unmodifiableList(cooperations);
		  cooperationsReferencedByUnmodifiable = cooperations;
		}
    return cooperationsUnmodifiable;
  }

  protected ArrayList<Cooperation> getCooperationsModifiable() {
    return cooperations;
  }
  
  protected void setCooperations(ArrayList<Cooperation> cooperations) {
    this.cooperations = cooperations;
  }

  protected Hit currentIssues(HitCurrentIssues currentIssues) {
    this.currentIssues = currentIssues;
    return this;
  }

   /**
   * Get currentIssues
   * @return currentIssues
  **/
  @Schema(description = "")
  public HitCurrentIssues getCurrentIssues() {
    return currentIssues;
  }

  protected void setCurrentIssues(HitCurrentIssues currentIssues) {
    this.currentIssues = currentIssues;
  }

  /**
   * The field starts as null, so unless a value is set or read from JSON the flag is null rather
   * than the false its description names.
   */
  protected Hit whgDisagreed(Boolean whgDisagreed) {
    this.whgDisagreed = whgDisagreed;
    return this;
  }

   /**
   * Kennzeichen, ob WHG Widerspruch vorliegt - per Default auf false
   * @return whgDisagreed
  **/
  @Schema(description = "Kennzeichen, ob WHG Widerspruch vorliegt - per Default auf false")
  public Boolean isWhgDisagreed() {
    // Returns the boxed value; assigning it to a primitive boolean throws NullPointerException
    // when it is null.
    return whgDisagreed;
  }

  protected void setWhgDisagreed(Boolean whgDisagreed) {
    this.whgDisagreed = whgDisagreed;
  }

  protected Hit competitors(ArrayList<Competitor> competitors) {
    this.competitors = competitors;
    return this;
  }

  protected Hit addCompetitorsItem(Competitor competitorsItem) {
    if (this.competitors == null) {
      this.competitors = new ArrayList<Competitor>();
    }
    this.competitors.add(competitorsItem);
    return this;
  }

   /**
   * Lokale Empfehlungen (Werbung auf Detailseiten von Nichtkunden)
   * @return competitors
  **/
  @Schema(description = "Lokale Empfehlungen (Werbung auf Detailseiten von Nichtkunden)")
  public List<Competitor> getCompetitors() {
	  if (competitors != competitorsReferencedByUnmodifiable) {
		  competitorsUnmodifiable = competitors == null ? null : Collections.unmodifiableList(competitors);
		  competitorsReferencedByUnmodifiable = competitors;
		}
    return competitorsUnmodifiable;
  }

  protected ArrayList<Competitor> getCompetitorsModifiable() {
    return competitors;
  }

  protected void setCompetitors(ArrayList<Competitor> competitors) {
    this.competitors = competitors;
  }

  // Cached read-only views of the collections, excluded from serialization
  private transient List<Phone> telUnmodifiable = null; 
  /**
   * Each ReferencedBy field records which backing collection its Unmodifiable partner wraps. Both
   * start null, matching a null backing field, so no view is built before a collection exists;
   * after Java deserialization they are null again and the first getter call rebuilds them.
   */
  private transient ArrayList<Phone> telReferencedByUnmodifiable = null;
  private transient List<Online> onlineUnmodifiable = null;
  private transient ArrayList<Online> onlineReferencedByUnmodifiable = null;
  private transient List<Graphic> graphicUnmodifiable = null;
  private transient ArrayList<Graphic> graphicReferencedByUnmodifiable = null;
  private transient List<Graphic> galleryUnmodifiable = null;
  private transient ArrayList<Graphic> galleryReferencedByUnmodifiable = null;
  private transient List<Video> videoUnmodifiable = null;
  private transient ArrayList<Video> videoReferencedByUnmodifiable = null;
  private transient List<String> servicesUnmodifiable = null;
  private transient ArrayList<String> servicesReferencedByUnmodifiable = null;
  private transient List<String> productsUnmodifiable = null;
  private transient ArrayList<String> productsReferencedByUnmodifiable = null;
  private transient List<String> brandsUnmodifiable = null;
  private transient ArrayList<String> brandsReferencedByUnmodifiable = null;
  private transient List<String> labelsUnmodifiable = null;
  private transient ArrayList<String> labelsReferencedByUnmodifiable = null;
  private transient List<String> paymentsUnmodifiable = null;
  private transient ArrayList<String> paymentsReferencedByUnmodifiable = null;
  private transient List<SocialNetwork> socialNetworksUnmodifiable = null;
  private transient ArrayList<SocialNetwork> socialNetworksReferencedByUnmodifiable = null;
  private transient List<Hit> subItemsUnmodifiable = null;
  private transient ArrayList<Hit> subItemsReferencedByUnmodifiable = null;
  private transient List<Name> namesUnmodifiable = null;
  private transient ArrayList<Name> namesReferencedByUnmodifiable = null;
  /**
   * The map pairs compare by identity just like the list pairs; their remembered reference is
   * typed Map, which holds the LinkedHashMap field.
   */
  private transient Map<String, Ratings> ratingsUnmodifiable = null;
  private transient Map<String, Ratings> ratingsReferencedByUnmodifiable = null;
  private transient Map<String, RatingProvider> ratingProvidersUnmodifiable = null;
  private transient Map<String, RatingProvider> ratingProvidersReferencedByUnmodifiable = null;
  private transient List<RatingsSummaryBlock> ratingsSummaryUnmodifiable = null;
  private transient ArrayList<RatingsSummaryBlock> ratingsSummaryReferencedByUnmodifiable = null;
  private transient List<Rubric> rubricsUnmodifiable = null;
  private transient ArrayList<Rubric> rubricsReferencedByUnmodifiable = null;
  private transient List<Link> linksUnmodifiable = null;
  private transient ArrayList<Link> linksReferencedByUnmodifiable = null;
  private transient List<FuelPrice> fuelPricesUnmodifiable = null;
  private transient ArrayList<FuelPrice> fuelPricesReferencedByUnmodifiable = null;
  private transient List<String> printAdsUnmodifiable = null;
  private transient ArrayList<String> printAdsReferencedByUnmodifiable = null;
  private transient List<Appointment> appointmentsUnmodifiable = null;
  private transient ArrayList<Appointment> appointmentsReferencedByUnmodifiable = null;
  private transient List<Cooperation> cooperationsUnmodifiable = null;
  private transient ArrayList<Cooperation> cooperationsReferencedByUnmodifiable = null;
  private transient List<Competitor> competitorsUnmodifiable = null;
  private transient ArrayList<Competitor> competitorsReferencedByUnmodifiable = null;


   /**
    * Walks the raw fields rather than the getters, so comparing never builds or updates cached
    * views. Collections compare by content: lists element by element in order, so tel [p, q]
    * differs from [q, p], while maps compare by entries regardless of order, so ratings put as a
    * then b equal ratings put as b then a.
    */
   @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips the long field-by-field walk.
    if (this == o) {
      return true;
    }
    // Any Hit passes, a Modifiable included, so a plain Hit and a Modifiable with the same fields
    // are equal in both directions.
    if (!(o instanceof Hit)) {
      // null also ends here, since instanceof is false for null.
      return false;
    }
    Hit hit = (Hit) o;
    // Objects.equals treats two nulls as equal and otherwise calls the left value's equals. The
    // field list here must match hashCode's; a field added to one but not the other breaks the
    // rule that equal objects hash alike.
    return Objects.equals(this.id, hit.id) &&
        Objects.equals(this.recuid, hit.recuid) &&
        Objects.equals(this.niceid, hit.niceid) &&
        Objects.equals(this.seid, hit.seid) &&
        Objects.equals(this.sid, hit.sid) &&
        Objects.equals(this.url, hit.url) &&
        Objects.equals(this.type, hit.type) &&
        Objects.equals(this.bookNo, hit.bookNo) &&
        Objects.equals(this.bookSectionNo, hit.bookSectionNo) &&
        Objects.equals(this.mediaServer, hit.mediaServer) &&
        Objects.equals(this.publisherNo, hit.publisherNo) &&
        Objects.equals(this.section, hit.section) &&
        Objects.equals(this.subSection, hit.subSection) &&
        Objects.equals(this.score, hit.score) &&
        Objects.equals(this.contentScore, hit.contentScore) &&
        Objects.equals(this.contentScoreInfo, hit.contentScoreInfo) &&
        Objects.equals(this.ranking, hit.ranking) &&
        Objects.equals(this.modTime, hit.modTime) &&
        Objects.equals(this.kupoUrl, hit.kupoUrl) &&
        Objects.equals(this.displayName, hit.displayName) &&
        Objects.equals(this.distKm, hit.distKm) &&
        Objects.equals(this.address, hit.address) &&
        Objects.equals(this.tel, hit.tel) &&
        Objects.equals(this.online, hit.online) &&
        Objects.equals(this.graphic, hit.graphic) &&
        Objects.equals(this.gallery, hit.gallery) &&
        Objects.equals(this.video, hit.video) &&
        Objects.equals(this.contextGraphic, hit.contextGraphic) &&
        Objects.equals(this.logo, hit.logo) &&
        Objects.equals(this.mobileLogo, hit.mobileLogo) &&
        Objects.equals(this.desktopLogo, hit.desktopLogo) &&
        Objects.equals(this.services, hit.services) &&
        Objects.equals(this.products, hit.products) &&
        Objects.equals(this.brands, hit.brands) &&
        Objects.equals(this.labels, hit.labels) &&
        Objects.equals(this.freecall, hit.freecall) &&
        Objects.equals(this.seoInformation, hit.seoInformation) &&
        Objects.equals(this.payments, hit.payments) &&
        Objects.equals(this.openingHours, hit.openingHours) &&
        Objects.equals(this.openingHoursText, hit.openingHoursText) &&
        Objects.equals(this.shopUrl, hit.shopUrl) &&
        Objects.equals(this.ohPharma, hit.ohPharma) &&
        Objects.equals(this.furtherInformation, hit.furtherInformation) &&
        Objects.equals(this.serviceInformation, hit.serviceInformation) &&
        Objects.equals(this.companyInformation, hit.companyInformation) &&
        Objects.equals(this.route, hit.route) &&
        Objects.equals(this.urlOnboarding, hit.urlOnboarding) &&
        Objects.equals(this.imprint, hit.imprint) &&
        Objects.equals(this.socialNetworks, hit.socialNetworks) &&
        Objects.equals(this.subItems, hit.subItems) &&
        Objects.equals(this.golocal, hit.golocal) &&
        Objects.equals(this.names, hit.names) &&
        Objects.equals(this.totalAverageRatingScore, hit.totalAverageRatingScore) &&
        Objects.equals(this.ratings, hit.ratings) &&
        Objects.equals(this.ratingProviders, hit.ratingProviders) &&
        Objects.equals(this.ratingProvidersInfo, hit.ratingProvidersInfo) &&
        Objects.equals(this.ratingsSummary, hit.ratingsSummary) &&
        Objects.equals(this.attributes, hit.attributes) &&
        Objects.equals(this.rubrics, hit.rubrics) &&
        Objects.equals(this.links, hit.links) &&
        Objects.equals(this.speisekarte, hit.speisekarte) &&
        Objects.equals(this.fuelPrices, hit.fuelPrices) &&
        Objects.equals(this.printAds, hit.printAds) &&
        Objects.equals(this.appointments, hit.appointments) &&
        Objects.equals(this.atmGrp, hit.atmGrp) &&
        Objects.equals(this.cooperations, hit.cooperations) &&
        Objects.equals(this.currentIssues, hit.currentIssues) &&
        Objects.equals(this.whgDisagreed, hit.whgDisagreed) &&
        Objects.equals(this.competitors, hit.competitors);
  }

  /**
   * The result depends on mutable contents: changing a field or list of a Modifiable while it sits
   * in a HashSet or serves as a HashMap key makes later lookups miss it.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts these values in an array and combines them with Arrays.hashCode, so null
    // values contribute 0 and order matters; subItems hashes each child Hit in turn.
    return Objects.hash(id, recuid, niceid, seid, sid, url, type, bookNo, bookSectionNo, mediaServer, publisherNo, section, subSection, score, contentScore, contentScoreInfo, ranking, modTime, kupoUrl, displayName, distKm, address, tel, online, graphic, gallery, video, contextGraphic, logo, mobileLogo, desktopLogo, services, products, brands, labels, freecall, seoInformation, payments, openingHours, openingHoursText, shopUrl, ohPharma, furtherInformation, serviceInformation, companyInformation, route, urlOnboarding, imprint, socialNetworks, subItems, golocal, names, totalAverageRatingScore, ratings, ratingProviders, ratingProvidersInfo, ratingsSummary, attributes, rubrics, links, speisekarte, fuelPrices, printAds, appointments, atmGrp, cooperations, currentIssues, whgDisagreed, competitors);
  }

  /**
   * Prints one name: value line per field in declaration order from the raw fields, so lists
   * appear in ArrayList's [a, b] form, maps in LinkedHashMap's {key=value} form, and null fields
   * as the word null.
   */
  @Override
  public String toString() {
        StringBuilder sb = new StringBuilder();

    // The header is fixed text, so a Modifiable also prints as class Hit.
    sb.append("class Hit {\n");
    
    // Each value goes through toIndentedString so that nested multi-line output stays aligned
    // under its name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    recuid: ").append(toIndentedString(recuid)).append("\n");
    sb.append("    niceid: ").append(toIndentedString(niceid)).append("\n");
    sb.append("    seid: ").append(toIndentedString(seid)).append("\n");
    sb.append("    sid: ").append(toIndentedString(sid)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    bookNo: ").append(toIndentedString(bookNo)).append("\n");
    sb.append("    bookSectionNo: ").append(toIndentedString(bookSectionNo)).append("\n");
    sb.append("    mediaServer: ").append(toIndentedString(mediaServer)).append("\n");
    sb.append("    publisherNo: ").append(toIndentedString(publisherNo)).append("\n");
    sb.append("    section: ").append(toIndentedString(section)).append("\n");
    sb.append("    subSection: ").append(toIndentedString(subSection)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    contentScore: ").append(toIndentedString(contentScore)).append("\n");
    sb.append("    contentScoreInfo: ").append(toIndentedString(contentScoreInfo)).append("\n");
    sb.append("    ranking: ").append(toIndentedString(ranking)).append("\n");
    sb.append("    modTime: ").append(toIndentedString(modTime)).append("\n");
    sb.append("    kupoUrl: ").append(toIndentedString(kupoUrl)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    // BigDecimal.toString can switch to exponent form, so a distance built from 1E+3 prints as
    // 1E+3, not 1000.
    sb.append("    distKm: ").append(toIndentedString(distKm)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    // Prints the raw ArrayList, so a Modifiable's list and a plain Hit's list look alike; each
    // element uses its own toString.
    sb.append("    tel: ").append(toIndentedString(tel)).append("\n");
    sb.append("    online: ").append(toIndentedString(online)).append("\n");
    sb.append("    graphic: ").append(toIndentedString(graphic)).append("\n");
    sb.append("    gallery: ").append(toIndentedString(gallery)).append("\n");
    sb.append("    video: ").append(toIndentedString(video)).append("\n");
    sb.append("    contextGraphic: ").append(toIndentedString(contextGraphic)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    mobileLogo: ").append(toIndentedString(mobileLogo)).append("\n");
    sb.append("    desktopLogo: ").append(toIndentedString(desktopLogo)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    products: ").append(toIndentedString(products)).append("\n");
    sb.append("    brands: ").append(toIndentedString(brands)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    freecall: ").append(toIndentedString(freecall)).append("\n");
    sb.append("    seoInformation: ").append(toIndentedString(seoInformation)).append("\n");
    sb.append("    payments: ").append(toIndentedString(payments)).append("\n");
    sb.append("    openingHours: ").append(toIndentedString(openingHours)).append("\n");
    sb.append("    openingHoursText: ").append(toIndentedString(openingHoursText)).append("\n");
    sb.append("    shopUrl: ").append(toIndentedString(shopUrl)).append("\n");
    sb.append("    ohPharma: ").append(toIndentedString(ohPharma)).append("\n");
    sb.append("    furtherInformation: ").append(toIndentedString(furtherInformation)).append("\n");
    sb.append("    serviceInformation: ").append(toIndentedString(serviceInformation)).append("\n");
    sb.append("    companyInformation: ").append(toIndentedString(companyInformation)).append("\n");
    sb.append("    route: ").append(toIndentedString(route)).append("\n");
    sb.append("    urlOnboarding: ").append(toIndentedString(urlOnboarding)).append("\n");
    sb.append("    imprint: ").append(toIndentedString(imprint)).append("\n");
    sb.append("    socialNetworks: ").append(toIndentedString(socialNetworks)).append("\n");
    // Nested Hits print their own multi-line block, which toIndentedString pushes four spaces
    // deeper: a child list shows as [class Hit {, then field lines at eight spaces, then }] at
    // four.
    sb.append("    subItems: ").append(toIndentedString(subItems)).append("\n");
    sb.append("    golocal: ").append(toIndentedString(golocal)).append("\n");
    sb.append("    names: ").append(toIndentedString(names)).append("\n");
    sb.append("    totalAverageRatingScore: ").append(toIndentedString(totalAverageRatingScore)).append("\n");
    // LinkedHashMap prints entries in insertion order, so two Hits that are equal can still print
    // their ratings in different orders.
    sb.append("    ratings: ").append(toIndentedString(ratings)).append("\n");
    sb.append("    ratingProviders: ").append(toIndentedString(ratingProviders)).append("\n");
    sb.append("    ratingProvidersInfo: ").append(toIndentedString(ratingProvidersInfo)).append("\n");
    sb.append("    ratingsSummary: ").append(toIndentedString(ratingsSummary)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    rubrics: ").append(toIndentedString(rubrics)).append("\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    speisekarte: ").append(toIndentedString(speisekarte)).append("\n");
    sb.append("    fuelPrices: ").append(toIndentedString(fuelPrices)).append("\n");
    sb.append("    printAds: ").append(toIndentedString(printAds)).append("\n");
    sb.append("    appointments: ").append(toIndentedString(appointments)).append("\n");
    sb.append("    atmGrp: ").append(toIndentedString(atmGrp)).append("\n");
    sb.append("    cooperations: ").append(toIndentedString(cooperations)).append("\n");
    sb.append("    currentIssues: ").append(toIndentedString(currentIssues)).append("\n");
    // A Boolean prints as true, false or null.
    sb.append("    whgDisagreed: ").append(toIndentedString(whgDisagreed)).append("\n");
    sb.append("    competitors: ").append(toIndentedString(competitors)).append("\n");
    // No newline follows the closing brace, so a nested block ends right before the parent's own
    // line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the literal null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every line break: "a\nb" becomes "a\n    b". The first line gets
    // none because it continues the name: prefix already on the parent's line.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable Hit class used for building Hit objects.
   */
  public static class Modifiable extends Hit {

    /**
     * Covariant override: the same protected method made public and returning Modifiable, so a
     * chain such as new Modifiable().id(x).url(y) stays typed as Modifiable.
     */
    @Override
    public Modifiable id(String id) {
      super.id(id);
      return this;
    }

    /**
     * Only widens access; the write itself still happens in Hit.
     */
    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public Modifiable recuid(String recuid) {
      super.recuid(recuid);
      return this;
    }

    @Override
    public void setRecuid(String recuid) {
      super.setRecuid(recuid);
    }

    @Override
    public Modifiable niceid(String niceid) {
      super.niceid(niceid);
      return this;
    }

    @Override
    public void setNiceid(String niceid) {
      super.setNiceid(niceid);
    }

    @Override
    public Modifiable seid(String seid) {
      super.seid(seid);
      return this;
    }

    @Override
    public void setSeid(String seid) {
      super.setSeid(seid);
    }

    @Override
    public Modifiable sid(String sid) {
      super.sid(sid);
      return this;
    }

    @Override
    public void setSid(String sid) {
      super.setSid(sid);
    }

    @Override
    public Modifiable url(String url) {
      super.url(url);
      return this;
    }

    @Override
    public void setUrl(String url) {
      super.setUrl(url);
    }

    @Override
    public Modifiable type(HitType type) {
      super.type(type);
      return this;
    }

    @Override
    public void setType(HitType type) {
      super.setType(type);
    }

    @Override
    public Modifiable bookNo(String bookNo) {
      super.bookNo(bookNo);
      return this;
    }

    @Override
    public void setBookNo(String bookNo) {
      super.setBookNo(bookNo);
    }

    @Override
    public Modifiable bookSectionNo(String bookSectionNo) {
      super.bookSectionNo(bookSectionNo);
      return this;
    }

    @Override
    public void setBookSectionNo(String bookSectionNo) {
      super.setBookSectionNo(bookSectionNo);
    }

    @Override
    public Modifiable mediaServer(String mediaServer) {
      super.mediaServer(mediaServer);
      return this;
    }

    @Override
    public void setMediaServer(String mediaServer) {
      super.setMediaServer(mediaServer);
    }

    @Override
    public Modifiable publisherNo(String publisherNo) {
      super.publisherNo(publisherNo);
      return this;
    }

    @Override
    public void setPublisherNo(String publisherNo) {
      super.setPublisherNo(publisherNo);
    }

    @Override
    public Modifiable section(String section) {
      super.section(section);
      return this;
    }

    @Override
    public void setSection(String section) {
      super.setSection(section);
    }

    @Override
    public Modifiable subSection(String subSection) {
      super.subSection(subSection);
      return this;
    }

    @Override
    public void setSubSection(String subSection) {
      super.setSubSection(subSection);
    }

    @Override
    public Modifiable score(String score) {
      super.score(score);
      return this;
    }

    @Override
    public void setScore(String score) {
      super.setScore(score);
    }

    @Override
    public Modifiable contentScore(String contentScore) {
      super.contentScore(contentScore);
      return this;
    }

    @Override
    public void setContentScore(String contentScore) {
      super.setContentScore(contentScore);
    }

    @Override
    public Modifiable contentScoreInfo(String contentScoreInfo) {
      super.contentScoreInfo(contentScoreInfo);
      return this;
    }

    @Override
    public void setContentScoreInfo(String contentScoreInfo) {
      super.setContentScoreInfo(contentScoreInfo);
    }

    @Override
    public Modifiable ranking(String ranking) {
      super.ranking(ranking);
      return this;
    }

    @Override
    public void setRanking(String ranking) {
      super.setRanking(ranking);
    }

    @Override
    public Modifiable modTime(String modTime) {
      super.modTime(modTime);
      return this;
    }

    @Override
    public void setModTime(String modTime) {
      super.setModTime(modTime);
    }

    @Override
    public Modifiable kupoUrl(String kupoUrl) {
      super.kupoUrl(kupoUrl);
      return this;
    }

    @Override
    public void setKupoUrl(String kupoUrl) {
      super.setKupoUrl(kupoUrl);
    }

    @Override
    public Modifiable displayName(String displayName) {
      super.displayName(displayName);
      return this;
    }

    @Override
    public void setDisplayName(String displayName) {
      super.setDisplayName(displayName);
    }

    @Override
    public Modifiable distKm(BigDecimal distKm) {
      super.distKm(distKm);
      return this;
    }

    @Override
    public void setDistKm(BigDecimal distKm) {
      super.setDistKm(distKm);
    }

    @Override
    public Modifiable address(Address address) {
      super.address(address);
      return this;
    }

    @Override
    public void setAddress(Address address) {
      super.setAddress(address);
    }

    /**
     * Stores the given list without copying, as Hit.tel does, so the builder and the caller share
     * it afterwards.
     */
    @Override
    public Modifiable tel(ArrayList<Phone> tel) {
      super.tel(tel);
      return this;
    }

    /**
     * Delegates to Hit's create-on-first-use append, then returns this typed as Modifiable.
     */
    @Override
    public Modifiable addTelItem(Phone telItem) {
      super.addTelItem(telItem);
      return this;
    }

    /**
     * Replaces the whole list; Modifiable's own getTel returns the new list directly without
     * consulting the cache.
     */
    @Override
    public void setTel(ArrayList<Phone> tel) {
      super.setTel(tel);
    }

    @Override
    public Modifiable online(ArrayList<Online> online) {
      super.online(online);
      return this;
    }

    @Override
    public Modifiable addOnlineItem(Online onlineItem) {
      super.addOnlineItem(onlineItem);
      return this;
    }

    @Override
    public void setOnline(ArrayList<Online> online) {
      super.setOnline(online);
    }

    @Override
    public Modifiable graphic(ArrayList<Graphic> graphic) {
      super.graphic(graphic);
      return this;
    }

    @Override
    public Modifiable addGraphicItem(Graphic graphicItem) {
      super.addGraphicItem(graphicItem);
      return this;
    }

    @Override
    public void setGraphic(ArrayList<Graphic> graphic) {
      super.setGraphic(graphic);
    }

    @Override
    public Modifiable gallery(ArrayList<Graphic> gallery) {
      super.gallery(gallery);
      return this;
    }

    @Override
    public Modifiable addGalleryItem(Graphic galleryItem) {
      super.addGalleryItem(galleryItem);
      return this;
    }

    @Override
    public void setGallery(ArrayList<Graphic> gallery) {
      super.setGallery(gallery);
    }

    @Override
    public Modifiable video(ArrayList<Video> video) {
      super.video(video);
      return this;
    }

    @Override
    public Modifiable addVideoItem(Video videoItem) {
      super.addVideoItem(videoItem);
      return this;
    }

    @Override
    public void setVideo(ArrayList<Video> video) {
      super.setVideo(video);
    }

    @Override
    public Modifiable contextGraphic(Graphic contextGraphic) {
      super.contextGraphic(contextGraphic);
      return this;
    }

    @Override
    public void setContextGraphic(Graphic contextGraphic) {
      super.setContextGraphic(contextGraphic);
    }

    @Override
    public Modifiable logo(Graphic logo) {
      super.logo(logo);
      return this;
    }

    @Override
    public void setLogo(Graphic logo) {
      super.setLogo(logo);
    }

    @Override
    public Modifiable mobileLogo(Graphic mobileLogo) {
      super.mobileLogo(mobileLogo);
      return this;
    }

    @Override
    public void setMobileLogo(Graphic mobileLogo) {
      super.setMobileLogo(mobileLogo);
    }

    @Override
    public Modifiable desktopLogo(Graphic desktopLogo) {
      super.desktopLogo(desktopLogo);
      return this;
    }

    @Override
    public void setDesktopLogo(Graphic desktopLogo) {
      super.setDesktopLogo(desktopLogo);
    }

    @Override
    public Modifiable services(ArrayList<String> services) {
      super.services(services);
      return this;
    }

    @Override
    public Modifiable addServicesItem(String servicesItem) {
      super.addServicesItem(servicesItem);
      return this;
    }

    @Override
    public void setServices(ArrayList<String> services) {
      super.setServices(services);
    }

    @Override
    public Modifiable products(ArrayList<String> products) {
      super.products(products);
      return this;
    }

    @Override
    public Modifiable addProductsItem(String productsItem) {
      super.addProductsItem(productsItem);
      return this;
    }

    @Override
    public void setProducts(ArrayList<String> products) {
      super.setProducts(products);
    }

    @Override
    public Modifiable brands(ArrayList<String> brands) {
      super.brands(brands);
      return this;
    }

    @Override
    public Modifiable addBrandsItem(String brandsItem) {
      super.addBrandsItem(brandsItem);
      return this;
    }

    @Override
    public void setBrands(ArrayList<String> brands) {
      super.setBrands(brands);
    }

    @Override
    public Modifiable labels(ArrayList<String> labels) {
      super.labels(labels);
      return this;
    }

    @Override
    public Modifiable addLabelsItem(String labelsItem) {
      super.addLabelsItem(labelsItem);
      return this;
    }

    @Override
    public void setLabels(ArrayList<String> labels) {
      super.setLabels(labels);
    }

    @Override
    public Modifiable freecall(Freecall freecall) {
      super.freecall(freecall);
      return this;
    }

    @Override
    public void setFreecall(Freecall freecall) {
      super.setFreecall(freecall);
    }

    @Override
    public Modifiable seoInformation(SeoInformation seoInformation) {
      super.seoInformation(seoInformation);
      return this;
    }

    @Override
    public void setSeoInformation(SeoInformation seoInformation) {
      super.setSeoInformation(seoInformation);
    }

    @Override
    public Modifiable payments(ArrayList<String> payments) {
      super.payments(payments);
      return this;
    }

    @Override
    public Modifiable addPaymentsItem(String paymentsItem) {
      super.addPaymentsItem(paymentsItem);
      return this;
    }

    @Override
    public void setPayments(ArrayList<String> payments) {
      super.setPayments(payments);
    }

    @Override
    public Modifiable openingHours(OpeningHours openingHours) {
      super.openingHours(openingHours);
      return this;
    }

    @Override
    public void setOpeningHours(OpeningHours openingHours) {
      super.setOpeningHours(openingHours);
    }

    @Override
    public Modifiable openingHoursText(String openingHoursText) {
      super.openingHoursText(openingHoursText);
      return this;
    }

    @Override
    public void setOpeningHoursText(String openingHoursText) {
      super.setOpeningHoursText(openingHoursText);
    }

    @Override
    public Modifiable shopUrl(String shopUrl) {
      super.shopUrl(shopUrl);
      return this;
    }

    @Override
    public void setShopUrl(String shopUrl) {
      super.setShopUrl(shopUrl);
    }

    @Override
    public Modifiable ohPharma(OhPharma ohPharma) {
      super.ohPharma(ohPharma);
      return this;
    }

    @Override
    public void setOhPharma(OhPharma ohPharma) {
      super.setOhPharma(ohPharma);
    }

    @Override
    public Modifiable furtherInformation(FurtherInformation furtherInformation) {
      super.furtherInformation(furtherInformation);
      return this;
    }

    @Override
    public void setFurtherInformation(FurtherInformation furtherInformation) {
      super.setFurtherInformation(furtherInformation);
    }

    @Override
    public Modifiable serviceInformation(ServiceInformation serviceInformation) {
      super.serviceInformation(serviceInformation);
      return this;
    }

    @Override
    public void setServiceInformation(ServiceInformation serviceInformation) {
      super.setServiceInformation(serviceInformation);
    }

    @Override
    public Modifiable companyInformation(CompanyInformation companyInformation) {
      super.companyInformation(companyInformation);
      return this;
    }

    @Override
    public void setCompanyInformation(CompanyInformation companyInformation) {
      super.setCompanyInformation(companyInformation);
    }

    @Override
    public Modifiable route(String route) {
      super.route(route);
      return this;
    }

    @Override
    public void setRoute(String route) {
      super.setRoute(route);
    }

    @Override
    public Modifiable urlOnboarding(String urlOnboarding) {
      super.urlOnboarding(urlOnboarding);
      return this;
    }

    @Override
    public void setUrlOnboarding(String urlOnboarding) {
      super.setUrlOnboarding(urlOnboarding);
    }

    @Override
    public Modifiable imprint(String imprint) {
      super.imprint(imprint);
      return this;
    }

    @Override
    public void setImprint(String imprint) {
      super.setImprint(imprint);
    }

    @Override
    public Modifiable socialNetworks(ArrayList<SocialNetwork> socialNetworks) {
      super.socialNetworks(socialNetworks);
      return this;
    }

    @Override
    public Modifiable addSocialNetworksItem(SocialNetwork socialNetworksItem) {
      super.addSocialNetworksItem(socialNetworksItem);
      return this;
    }

    @Override
    public void setSocialNetworks(ArrayList<SocialNetwork> socialNetworks) {
      super.setSocialNetworks(socialNetworks);
    }

    /**
     * Accepts an ArrayList<Hit>, so plain Hits and Modifiables may be mixed as children in one
     * list.
     */
    @Override
    public Modifiable subItems(ArrayList<Hit> subItems) {
      super.subItems(subItems);
      return this;
    }

    @Override
    public Modifiable addSubItemsItem(Hit subItemsItem) {
      super.addSubItemsItem(subItemsItem);
      return this;
    }

    @Override
    public void setSubItems(ArrayList<Hit> subItems) {
      super.setSubItems(subItems);
    }

    @Override
    public Modifiable golocal(GoLocal golocal) {
      super.golocal(golocal);
      return this;
    }

    @Override
    public void setGolocal(GoLocal golocal) {
      super.setGolocal(golocal);
    }

    @Override
    public Modifiable names(ArrayList<Name> names) {
      super.names(names);
      return this;
    }

    @Override
    public Modifiable addNamesItem(Name namesItem) {
      super.addNamesItem(namesItem);
      return this;
    }

    @Override
    public void setNames(ArrayList<Name> names) {
      super.setNames(names);
    }

    @Override
    public Modifiable totalAverageRatingScore(Float totalAverageRatingScore) {
      super.totalAverageRatingScore(totalAverageRatingScore);
      return this;
    }

    @Override
    public void setTotalAverageRatingScore(Float totalAverageRatingScore) {
      super.setTotalAverageRatingScore(totalAverageRatingScore);
    }

    /**
     * Takes a LinkedHashMap, so the builder keeps the map's insertion order; the map is stored,
     * not copied.
     */
    @Override
    public Modifiable ratings(LinkedHashMap<String, Ratings> ratings) {
      super.ratings(ratings);
      return this;
    }

    /**
     * Same create-on-first-use put as in Hit, returning the builder for the next call.
     */
    @Override
    public Modifiable putRatingsItem(String key, Ratings ratingsItem) {
      super.putRatingsItem(key, ratingsItem);
      return this;
    }

    @Override
    public void setRatings(LinkedHashMap<String, Ratings> ratings) {
      super.setRatings(ratings);
    }

    @Override
    public Modifiable ratingProviders(LinkedHashMap<String, RatingProvider> ratingProviders) {
      super.ratingProviders(ratingProviders);
      return this;
    }

    @Override
    public Modifiable putRatingProvidersItem(String key, RatingProvider ratingProvidersItem) {
      super.putRatingProvidersItem(key, ratingProvidersItem);
      return this;
    }

    @Override
    public void setRatingProviders(LinkedHashMap<String, RatingProvider> ratingProviders) {
      super.setRatingProviders(ratingProviders);
    }

    @Override
    public Modifiable ratingProvidersInfo(RatingProvidersInfo ratingProvidersInfo) {
      super.ratingProvidersInfo(ratingProvidersInfo);
      return this;
    }

    @Override
    public void setRatingProvidersInfo(RatingProvidersInfo ratingProvidersInfo) {
      super.setRatingProvidersInfo(ratingProvidersInfo);
    }

    @Override
    public Modifiable ratingsSummary(ArrayList<RatingsSummaryBlock> ratingsSummary) {
      super.ratingsSummary(ratingsSummary);
      return this;
    }
    
    @Override
    public Modifiable addRatingsSummaryItem(RatingsSummaryBlock ratingsSummaryItem) {
      super.addRatingsSummaryItem(ratingsSummaryItem);
      return this;
    }

    @Override
    public void setRatingsSummary(ArrayList<RatingsSummaryBlock> ratingsSummary) {
      super.setRatingsSummary(ratingsSummary);
    }

    @Override
    public Modifiable attributes(Attributes attributes) {
      super.attributes(attributes);
      return this;
    }

    @Override
    public void setAttributes(Attributes attributes) {
      super.setAttributes(attributes);
    }

    @Override
    public Modifiable rubrics(ArrayList<Rubric> rubrics) {
      super.rubrics(rubrics);
      return this;
    }

    @Override
    public Modifiable addRubricsItem(Rubric rubricsItem) {
      super.addRubricsItem(rubricsItem);
      return this;
    }

    @Override
    public void setRubrics(ArrayList<Rubric> rubrics) {
      super.setRubrics(rubrics);
    }

    @Override
    public Modifiable links(ArrayList<Link> links) {
      super.links(links);
      return this;
    }

    @Override
    public Modifiable addLinksItem(Link linksItem) {
      super.addLinksItem(linksItem);
      return this;
    }

    @Override
    public void setLinks(ArrayList<Link> links) {
      super.setLinks(links);
    }

    @Override
    public Modifiable speisekarte(HitSpeisekarte speisekarte) {
      super.speisekarte(speisekarte);
      return this;
    }

    @Override
    public void setSpeisekarte(HitSpeisekarte speisekarte) {
      super.setSpeisekarte(speisekarte);
    }

    @Override
    public Modifiable fuelPrices(ArrayList<FuelPrice> fuelPrices) {
      super.fuelPrices(fuelPrices);
      return this;
    }

    @Override
    public Modifiable addFuelPricesItem(FuelPrice fuelPricesItem) {
      super.addFuelPricesItem(fuelPricesItem);
      return this;
    }

    @Override
    public void setFuelPrices(ArrayList<FuelPrice> fuelPrices) {
      super.setFuelPrices(fuelPrices);
    }

    @Override
    public Modifiable printAds(ArrayList<String> printAds) {
      super.printAds(printAds);
      return this;
    }

    @Override
    public Modifiable addPrintAdsItem(String printAdsItem) {
      super.addPrintAdsItem(printAdsItem);
      return this;
    }

    @Override
    public void setPrintAds(ArrayList<String> printAds) {
      super.setPrintAds(printAds);
    }

    @Override
    public Modifiable appointments(ArrayList<Appointment> appointments) {
      super.appointments(appointments);
      return this;
    }

    @Override
    public Modifiable addAppointmentsItem(Appointment appointmentsItem) {
      super.addAppointmentsItem(appointmentsItem);
      return this;
    }

    @Override
    public void setAppointments(ArrayList<Appointment> appointments) {
      super.setAppointments(appointments);
    }

    @Override
    public Modifiable atmGrp(String atmGrp) {
      super.atmGrp(atmGrp);
      return this;
    }

    @Override
    public void setAtmGrp(String atmGrp) {
      super.setAtmGrp(atmGrp);
    }

    @Override
    public Modifiable cooperations(ArrayList<Cooperation> cooperations) {
      super.cooperations(cooperations);
      return this;
    }

    @Override
    public Modifiable addCooperationsItem(Cooperation cooperationsItem) {
      super.addCooperationsItem(cooperationsItem);
      return this;
    }

    @Override
    public void setCooperations(ArrayList<Cooperation> cooperations) {
      super.setCooperations(cooperations);
    }

    @Override
    public Modifiable currentIssues(HitCurrentIssues currentIssues) {
      super.currentIssues(currentIssues);
      return this;
    }

    @Override
    public void setCurrentIssues(HitCurrentIssues currentIssues) {
      super.setCurrentIssues(currentIssues);
    }

    @Override
    public Modifiable whgDisagreed(Boolean whgDisagreed) {
      super.whgDisagreed(whgDisagreed);
      return this;
    }

    @Override
    public void setWhgDisagreed(Boolean whgDisagreed) {
      super.setWhgDisagreed(whgDisagreed);
    }

    @Override
    public Modifiable competitors(ArrayList<Competitor> competitors) {
      super.competitors(competitors);
      return this;
    }

    @Override
    public Modifiable addCompetitorsItem(Competitor competitorsItem) {
      super.addCompetitorsItem(competitorsItem);
      return this;
    }

    @Override
    public void setCompetitors(ArrayList<Competitor> competitors) {
      super.setCompetitors(competitors);
    }

    /**
     * Returns the backing ArrayList itself, or null. The override also applies when the object is
     * held as a Hit, so getTel on such a reference yields a list that accepts add and remove; the
     * cache pair in Hit stays unused, since this replaces the only method that fills it.
     */
    @Override
    public ArrayList<Phone> getTel() {
      return super.getTelModifiable();
    }

    /**
     * ArrayList<Online> is a List<Online>, so this covariant return still satisfies callers
     * compiled against Hit's List signature.
     */
    @Override
    public ArrayList<Online> getOnline() {
      return super.getOnlineModifiable();
    }

    @Override
    public ArrayList<Graphic> getGraphic() {
      return super.getGraphicModifiable();
    }

    @Override
    public ArrayList<Graphic> getGallery() {
      return super.getGalleryModifiable();
    }

    @Override
    public ArrayList<Video> getVideo() {
      return super.getVideoModifiable();
    }

    @Override
    public ArrayList<String> getServices() {
      return super.getServicesModifiable();
    }

    @Override
    public ArrayList<String> getProducts() {
      return super.getProductsModifiable();
    }

    @Override
    public ArrayList<String> getBrands() {
      return super.getBrandsModifiable();
    }

    @Override
    public ArrayList<String> getLabels() {
      return super.getLabelsModifiable();
    }

    @Override
    public ArrayList<String> getPayments() {
      return super.getPaymentsModifiable();
    }

    @Override
    public ArrayList<SocialNetwork> getSocialNetworks() {
      return super.getSocialNetworksModifiable();
    }

    /**
     * Returns the live list of children; children added as plain Hits still hand out read-only
     * collections through their own getters.
     */
    @Override
    public ArrayList<Hit> getSubItems() {
      return super.getSubItemsModifiable();
    }

    @Override
    public ArrayList<Name> getNames() {
      return super.getNamesModifiable();
    }
    
    @Override
    public ArrayList<RatingsSummaryBlock> getRatingsSummary() {
      return super.getRatingsSummaryModifiable();
    }

    @Override
    public ArrayList<Rubric> getRubrics() {
      return super.getRubricsModifiable();
    }

    @Override
    public ArrayList<Link> getLinks() {
      return super.getLinksModifiable();
    }

    @Override
    public ArrayList<FuelPrice> getFuelPrices() {
      return super.getFuelPricesModifiable();
    }

    @Override
    public ArrayList<String> getPrintAds() {
      return super.getPrintAdsModifiable();
    }

    @Override
    public ArrayList<Appointment> getAppointments() {
      return super.getAppointmentsModifiable();
    }

    @Override
    public ArrayList<Cooperation> getCooperations() {
      return super.getCooperationsModifiable();
    }

    @Override
    public ArrayList<Competitor> getCompetitors() {
      return super.getCompetitorsModifiable();
    }

    /**
     * Returns the live map as Map, null when no ratings were put or set.
     */
    @Override
    public Map<String, Ratings> getRatings() {
      return super.getRatingsModifiable();
    }
    
    /**
     * Live map typed as Map; putting through it skips putRatingProvidersItem but writes the same
     * LinkedHashMap that equals and toString read.
     */
    @Override
    public Map<String, RatingProvider> getRatingProviders() {
      return super.getRatingProvidersModifiable();
    }

    /**
     * Leaves every field null, as declared in Hit; fill it through the fluent methods or setters.
     */
    public Modifiable() {
      super();
    }
    
    /**
     * Creates a modifiable copy of the given hit object.
     * Shallow copies the nested objects.
     * @param hit the hit to copy
     */
    public Modifiable(Hit hit) {
      // A null source gives an empty Modifiable, the same as the no-argument constructor, rather
      // than throwing.
      if (hit == null) {
        return;
      }
      
      // Scalars and nested objects are copied by reference: the copy and the source share the same
      // Address, Graphic and other nested instances, so any change made inside such a shared
      // object is seen through both.
      setId(hit.getId());
      setRecuid(hit.getRecuid());
      setNiceid(hit.getNiceid());
      setSeid(hit.getSeid());
      setSid(hit.getSid());
      setUrl(hit.getUrl());
      setType(hit.getType());
      setBookNo(hit.getBookNo());
      setBookSectionNo(hit.getBookSectionNo());
      setMediaServer(hit.getMediaServer());
      setPublisherNo(hit.getPublisherNo());
      setSection(hit.getSection());
      setSubSection(hit.getSubSection());
      setScore(hit.getScore());
      setContentScore(hit.getContentScore());
      setContentScoreInfo(hit.getContentScoreInfo());
      setRanking(hit.getRanking());
      setModTime(hit.getModTime());
      setKupoUrl(hit.getKupoUrl());
      setDisplayName(hit.getDisplayName());
      setDistKm(hit.getDistKm());
      setAddress(hit.getAddress());
      setContextGraphic(hit.getContextGraphic());
      setLogo(hit.getLogo());
      setMobileLogo(hit.getMobileLogo());
      setDesktopLogo(hit.getDesktopLogo());
      setFreecall(hit.getFreecall());
      setSeoInformation(hit.getSeoInformation());
      setOpeningHours(hit.getOpeningHours());
      setOpeningHoursText(hit.getOpeningHoursText());
      setShopUrl(hit.getShopUrl());
      setOhPharma(hit.getOhPharma());
      setFurtherInformation(hit.getFurtherInformation());
      setServiceInformation(hit.getServiceInformation());
      setCompanyInformation(hit.getCompanyInformation());
      setRoute(hit.getRoute());
      setUrlOnboarding(hit.getUrlOnboarding());
      setImprint(hit.getImprint());
      setGolocal(hit.getGolocal());
      setTotalAverageRatingScore(hit.getTotalAverageRatingScore());
      setRatingProvidersInfo(hit.getRatingProvidersInfo());
      setAttributes(hit.getAttributes());
      setSpeisekarte(hit.getSpeisekarte());
      setAtmGrp(hit.getAtmGrp());
      setCurrentIssues(hit.getCurrentIssues());
      // The Boolean is copied as is, null included.
      setWhgDisagreed(hit.isWhgDisagreed());
      
      // Set the modifiable objects for collections
      setTel(hit.getTel() == null ? null : new ArrayList<>(hit.getTel()));
      // Each getter is called twice: on a plain Hit the first call may build and cache a view and
      // the second returns it, on a Modifiable both return the live list. new ArrayList copies the
      // elements, so adding to the copy leaves the source's list unchanged while the elements stay
      // shared.
      setOnline(hit.getOnline() == null ? null : new ArrayList<>(hit.getOnline()));
      setGraphic(hit.getGraphic() == null ? null : new ArrayList<>(hit.getGraphic()));
      setGallery(hit.getGallery() == null ? null : new ArrayList<>(hit.getGallery()));
      setVideo(hit.getVideo() == null ? null : new ArrayList<>(hit.getVideo()));
      // String elements are immutable, so for the String lists the shared elements cannot carry
      // changes between copy and source.
      setServices(hit.getServices() == null ? null : new ArrayList<>(hit.getServices()));
      setProducts(hit.getProducts() == null ? null : new ArrayList<>(hit.getProducts()));
      setBrands(hit.getBrands() == null ? null : new ArrayList<>(hit.getBrands()));
      setLabels(hit.getLabels() == null ? null : new ArrayList<>(hit.getLabels()));
      setPayments(hit.getPayments() == null ? null : new ArrayList<>(hit.getPayments()));
      setSocialNetworks(hit.getSocialNetworks() == null ? null : new ArrayList<>(hit.getSocialNetworks()));
      // Children are not copied or turned into Modifiable; the new list holds the same child
      // objects as the source.
      setSubItems(hit.getSubItems() == null ? null : new ArrayList<>(hit.getSubItems()));
      setNames(hit.getNames() == null ? null : new ArrayList<>(hit.getNames()));
      setRatingsSummary(hit.getRatingsSummary() == null ? null : new ArrayList<>(hit.getRatingsSummary()));
      setRubrics(hit.getRubrics() == null ? null : new ArrayList<>(hit.getRubrics()));
      setLinks(hit.getLinks() == null ? null : new ArrayList<>(hit.getLinks()));
      setFuelPrices(hit.getFuelPrices() == null ? null : new ArrayList<>(hit.getFuelPrices()));
      setPrintAds(hit.getPrintAds() == null ? null : new ArrayList<>(hit.getPrintAds()));
      setAppointments(hit.getAppointments() == null ? null : new ArrayList<>(hit.getAppointments()));
      setCooperations(hit.getCooperations() == null ? null : new ArrayList<>(hit.getCooperations()));
      setCompetitors(hit.getCompetitors() == null ? null : new ArrayList<>(hit.getCompetitors()));
      
      // Map based collections
      setRatings(hit.getRatings() == null ? null : new LinkedHashMap<>(hit.getRatings()));
      // new LinkedHashMap iterates the source in its own order, so the key order survives the
      // copy; values are shared, not cloned.
      setRatingProviders(hit.getRatingProviders() == null ? null : new LinkedHashMap<>(hit.getRatingProviders()));
    }
  }
}
