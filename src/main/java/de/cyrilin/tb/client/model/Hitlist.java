/*
 * Holds one page of search results as fields that Gson fills from JSON keys: counts, paging
 * values, facets and search-level details alongside the hit list. The outer type exposes only
 * getters, equals, hashCode and toString publicly; its fluent, add, put and set methods are
 * protected, and the nested Modifiable subclass reopens each of them as public. Collection getters
 * on the base type hand out read-only wrappers. These are cached in transient fields and rebuilt
 * only when the wrapped field points at a different object, while Modifiable hands out the live
 * collections instead. equals, hashCode and toString all work over the same sixteen serialized
 * fields and leave the caches out.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Containerobjekt einer Trefferliste
 */
@Schema(description = "Containerobjekt einer Trefferliste")


public class Hitlist implements Serializable {
    /**
     * Kept constant so Java deserialization does not reject stored instances because of a computed
     * class version; change it only when a field change makes older streams unreadable.
     */
    private static final long serialVersionUID = 1L;

  @SerializedName("hits")
  private ArrayList<Hit> hits = null;

  @SerializedName("facets")
  private Facets facets = null;

  @SerializedName("totalHitCount")
  private Integer totalHitCount = null;

  @SerializedName("hitCount")
  private Integer hitCount = null;

  @SerializedName("pageNr")
  private Integer pageNr = null;

  @SerializedName("pageLength")
  private Integer pageLength = null;

  @SerializedName("startsWith")
  private Integer startsWith = null;

  /**
   * Values are typed String even where they hold counts, so callers must parse them; the
   * LinkedHashMap keeps entries in the order they were put.
   */
  @SerializedName("atCount")
  private LinkedHashMap<String, String> atCount = null;

  /**
   * Typed Object, so no shape is enforced; the value is whatever the deserializer builds for this
   * JSON value, and callers must check its type before casting.
   */
  @SerializedName("hitSectionsInfo")
  private Object hitSectionsInfo = null;

  @SerializedName("streamingSearchInfo")
  private StreamingSearchInfo streamingSearchInfo = null;

  @SerializedName("matchingCategories")
  private ArrayList<Category> matchingCategories = null;

  @SerializedName("searchLevel")
  private String searchLevel = null;

  @SerializedName("searchLevelInfo")
  private String searchLevelInfo = null;

  @SerializedName("searchLevelInfoReplacements")
  private LinkedHashMap<String, Object> searchLevelInfoReplacements = null;

  @SerializedName("additionalProperties")
  private String additionalProperties = null;

  @SerializedName("context")
  private String context = null;

  /**
   * Cache for getHits: the read-only wrapper last handed out, paired with the field below that
   * records which list it wraps, so repeated calls return the same wrapper instead of allocating
   * one per call.
   */
  private transient List<Hit> hitsUnmodifiable = null;
  /**
   * Compared by identity, not equals, with the current hits field; a mismatch means the field was
   * reassigned and the wrapper must be rebuilt.
   */
  private transient ArrayList<Hit> hitsReferencedByUnmodifiable = null;
  /**
   * Like the list caches, the two map caches are transient, so neither Java serialization nor Gson
   * writes them out next to the map they wrap.
   */
  private transient Map<String,String> atCountUnmodifiable = null;
  private transient Map<String,String> atCountReferencedByUnmodifiable = null;
  /**
   * Same wrapper-and-reference pair as for hits, one pair per collection getter.
   */
  private transient List<Category> matchingCategoriesUnmodifiable = null;
  private transient ArrayList<Category> matchingCategoriesReferencedByUnmodifiable = null;
  private transient Map<String,Object> searchLevelInfoReplacementsUnmodifiable = null;
  private transient Map<String,Object> searchLevelInfoReplacementsReferencedByUnmodifiable = null;

  /**
   * Fluent methods like this store the given collection itself, not a copy, so later changes by
   * the caller show through this object; they differ from the set methods only in returning this
   * for chaining.
   */
  protected Hitlist hits(ArrayList<Hit> hits) {
    this.hits = hits;
    return this;
  }
  
  /**
   * Creates the list lazily on the first add; that reassigns the field, so the next getHits sees a
   * new reference and builds a wrapper. Adding to an existing list keeps the reference and the
   * cached wrapper, which as a view of the list still shows the new item.
   */
  protected Hitlist addHitsItem(Hit hitsItem) {
    if (this.hits == null) {
      this.hits = new ArrayList<>();
    }
    this.hits.add(hitsItem);
    return this;
  }

   /**
   * Liste der Treffer der aktuellen Trefferseite
   * @return hits
  **/
  @Schema(description = "Liste der Treffer der aktuellen Trefferseite")
  public List<Hit> getHits() {
        // The field is read once into a local so the check and the wrap use the same reference.
        // Example: after setHits(A), the first call wraps A and records A; a second call finds A
        // == A and returns the same wrapper; after setHits(B) the check fails and B is wrapped.
        ArrayList<Hit> hits = this.hits;
        if (hits != hitsReferencedByUnmodifiable) {
            // A null list yields a null result rather than an empty list, so callers must
            // null-check.
            hitsUnmodifiable = hits == null ? null : Collections.unmodifiableList(hits);
            hitsReferencedByUnmodifiable = this.hits;
        }
        return hitsUnmodifiable;
  }

  /**
   * Hands out the live list without the read-only wrapper; Modifiable.getHits returns this.
   */
  protected ArrayList<Hit> getHitsModifiable() {
      return hits;
  }

  /**
   * The cache is not cleared here; the next getHits notices the new reference and rebuilds lazily.
   */
  protected void setHits(ArrayList<Hit> hits) {
    this.hits = hits;
  }

  protected Hitlist facets(Facets facets) {
    this.facets = facets;
    return this;
  }

   /**
   * Get facets
   * @return facets
  **/
  @Schema(description = "")
  public Facets getFacets() {
    return facets;
  }

  protected void setFacets(Facets facets) {
    this.facets = facets;
  }

  protected Hitlist totalHitCount(Integer totalHitCount) {
    this.totalHitCount = totalHitCount;
    return this;
  }

   /**
   * Gesamtanzahl der Treffer innerhalb der Trefferliste
   * @return totalHitCount
  **/
  @Schema(description = "Gesamtanzahl der Treffer innerhalb der Trefferliste")
  public Integer getTotalHitCount() {
    return totalHitCount;
  }

  protected void setTotalHitCount(Integer totalHitCount) {
    this.totalHitCount = totalHitCount;
  }

  protected Hitlist hitCount(Integer hitCount) {
    this.hitCount = hitCount;
    return this;
  }

   /**
   * Anzahl der Treffer innerhalb der aktuellen Seite
   * @return hitCount
  **/
  @Schema(description = "Anzahl der Treffer innerhalb der aktuellen Seite")
  public Integer getHitCount() {
    return hitCount;
  }

  protected void setHitCount(Integer hitCount) {
    this.hitCount = hitCount;
  }

  protected Hitlist pageNr(Integer pageNr) {
    this.pageNr = pageNr;
    return this;
  }

   /**
   * aktuelle Seite
   * @return pageNr
  **/
  @Schema(description = "aktuelle Seite")
  public Integer getPageNr() {
    return pageNr;
  }

  protected void setPageNr(Integer pageNr) {
    this.pageNr = pageNr;
  }

  protected Hitlist pageLength(Integer pageLength) {
    this.pageLength = pageLength;
    return this;
  }

   /**
   * angefragte Seitenlänge
   * @return pageLength
  **/
  @Schema(description = "angefragte Seitelänge")
  public Integer getPageLength() {
    return pageLength;
  }

  protected void setPageLength(Integer pageLength) {
    this.pageLength = pageLength;
  }

  protected Hitlist startsWith(Integer startsWith) {
    this.startsWith = startsWith;
    return this;
  }

   /**
   * beginnend bei Eintrag...
   * @return startsWith
  **/
  @Schema(description = "beginnend bei Eintrag...")
  public Integer getStartsWith() {
    return startsWith;
  }

  protected void setStartsWith(Integer startsWith) {
    this.startsWith = startsWith;
  }

  protected Hitlist atCount(LinkedHashMap<String, String> atCount) {
    this.atCount = atCount;
    return this;
  }
  
  /**
   * Same lazy creation as addHitsItem: the first put assigns a new map, which getAtCount then
   * detects by reference; a repeated key overwrites the earlier value and keeps its original
   * position in the order.
   */
  protected Hitlist putAtCountItem(String key, String atCountItem) {
    if (this.atCount == null) {
      this.atCount = new LinkedHashMap<>();
    }
    this.atCount.put(key, atCountItem);
    return this;
  }

   /**
   * Trefferanzahl aufgeschlüsselt nach Eintragstyp. Mögliche Werte: {   \&quot;PRIVATE\&quot;: count   \&quot;BUSINESS\&quot;: count   \&quot;AUTHORITY\&quot;: count } 
   * @return atCount
  **/
  @Schema(description = "Trefferanzahl aufgeschlüsselt nach Eintragstyp. Mögliche Werte: {   \"PRIVATE\": count   \"BUSINESS\": count   \"AUTHORITY\": count } ")
  public Map<String, String> getAtCount() {
        LinkedHashMap<String, String> atCount = this.atCount;
        // Same identity check as getHits; the wrapper is typed Map rather than LinkedHashMap but
        // still iterates in the map's insertion order.
        if (atCount != atCountReferencedByUnmodifiable) {
            atCountUnmodifiable = atCount == null ? null : Collections.unmodifiableMap(atCount);
            atCountReferencedByUnmodifiable = this.atCount;
        }
        return atCountUnmodifiable;
  }

  /**
   * Returns the stored map itself, typed as Map, which is why Modifiable.getAtCount also returns
   * Map.
   */
  protected Map<String, String> getAtCountModifiable() {
      return atCount;
  }

  protected void setAtCount(LinkedHashMap<String, String> atCount) {
    this.atCount = atCount;
  }

  protected Hitlist hitSectionsInfo(Object hitSectionsInfo) {
    this.hitSectionsInfo = hitSectionsInfo;
    return this;
  }

   /**
   * Trefferanzahl aufgeschlüsselt nach Sektion. Bekannte Werte: {   \&quot;STD\&quot;: count   \&quot;TTF\&quot;: count   \&quot;EXP\&quot;: count } 
   * @return hitSectionsInfo
  **/
  @Schema(description = "Trefferanzahl aufgeschlüsselt nach Sektion. Bekannte Werte: {   \"STD\": count   \"TTF\": count   \"EXP\": count } ")
  public Object getHitSectionsInfo() {
    return hitSectionsInfo;
  }

  protected void setHitSectionsInfo(Object hitSectionsInfo) {
    this.hitSectionsInfo = hitSectionsInfo;
  }

  protected Hitlist streamingSearchInfo(StreamingSearchInfo streamingSearchInfo) {
    this.streamingSearchInfo = streamingSearchInfo;
    return this;
  }

   /**
   * Get streamingSearchInfo
   * @return streamingSearchInfo
  **/
  @Schema(description = "")
  public StreamingSearchInfo getStreamingSearchInfo() {
    return streamingSearchInfo;
  }

  protected void setStreamingSearchInfo(StreamingSearchInfo streamingSearchInfo) {
    this.streamingSearchInfo = streamingSearchInfo;
  }

  protected Hitlist matchingCategories(ArrayList<Category> matchingCategories) {
    this.matchingCategories = matchingCategories;
    return this;
  }

  /**
   * Lazy creation as in addHitsItem, and duplicates are not filtered: adding the same category
   * twice lists it twice.
   */
  protected Hitlist addMatchingCategoriesItem(Category matchingCategoriesItem) {
    if (this.matchingCategories == null) {
      this.matchingCategories = new ArrayList<>();
    }
    this.matchingCategories.add(matchingCategoriesItem);
    return this;
  }

   /**
   * Auf welche Branchen wurden Premiumnennungen gefiltert? Nur bei aktiviertem CATMATCH_FILTER verfügbar
   * @return matchingCategories
  **/
  @Schema(description = "Auf welche Branchen wurden Premiumnennungen gefiltert? Nur bei aktiviertem CATMATCH_FILTER verfügbar")
  public List<Category> getMatchingCategories() {
        ArrayList<Category> matchingCategories = this.matchingCategories;
        // Identity-checked cache as in getHits; a null field gives null, not an empty list.
        if (matchingCategories != matchingCategoriesReferencedByUnmodifiable) {
            matchingCategoriesUnmodifiable = matchingCategories == null ? null : Collections.unmodifiableList(matchingCategories);
            matchingCategoriesReferencedByUnmodifiable = this.matchingCategories;
        }
        return matchingCategoriesUnmodifiable;
  }

  protected ArrayList<Category> getMatchingCategoriesModifiable() {
      return matchingCategories;
  }

  protected void setMatchingCategories(ArrayList<Category> matchingCategories) {
    this.matchingCategories = matchingCategories;
  }

  protected Hitlist searchLevel(String searchLevel) {
    this.searchLevel = searchLevel;
    return this;
  }

   /**
   * Suchstufe, z.B. 4.6
   * @return searchLevel
  **/
  @Schema(description = "Suchstufe, z.B. 4.6")
  public String getSearchLevel() {
    return searchLevel;
  }

  protected void setSearchLevel(String searchLevel) {
    this.searchLevel = searchLevel;
  }

  protected Hitlist searchLevelInfo(String searchLevelInfo) {
    this.searchLevelInfo = searchLevelInfo;
    return this;
  }

   /**
   * Suchstufen-Typ z.B. MULTI_TERM
   * @return searchLevelInfo
  **/
  @Schema(description = "Suchstufen-Typ z.B. MULTI_TERM")
  public String getSearchLevelInfo() {
    return searchLevelInfo;
  }

  protected void setSearchLevelInfo(String searchLevelInfo) {
    this.searchLevelInfo = searchLevelInfo;
  }

  protected Hitlist searchLevelInfoReplacements(LinkedHashMap<String, Object> searchLevelInfoReplacements) {
    this.searchLevelInfoReplacements = searchLevelInfoReplacements;
    return this;
  }
  
  /**
   * A repeated key replaces its value in place; a null value is stored as an ordinary entry, since
   * LinkedHashMap permits null values.
   */
  protected Hitlist putSearchLevelInfoReplacementsItem(String key, Object searchLevelInfoReplacementsItem) {
    if (this.searchLevelInfoReplacements == null) {
      this.searchLevelInfoReplacements = new LinkedHashMap<>();
    }
    this.searchLevelInfoReplacements.put(key, searchLevelInfoReplacementsItem);
    return this;
  }

   /**
   * Suchstufeninfo, z.B. {     \&quot;kwRemoved\&quot;: \&quot;Pumuckl\&quot;   } bedeutet: es wurde bei einer Mehrwortsuchen das Suchwort \&quot;Pumuckl\&quot; weggelassen 
   * @return searchLevelInfoReplacements
  **/
  @Schema(description = "Suchstufeninfo, z.B. {     \"kwRemoved\": \"Pumuckl\"   } bedeutet: es wurde bei einer Mehrwortsuchen das Suchwort \"Pumuckl\" weggelassen ")
  public Map<String, Object> getSearchLevelInfoReplacements() {
        LinkedHashMap<String, Object> searchLevelInfoReplacements = this.searchLevelInfoReplacements;
        // Cached read-only view as in getAtCount; only the map is wrapped, so objects held as
        // values can still be changed through it.
        if (searchLevelInfoReplacements != searchLevelInfoReplacementsReferencedByUnmodifiable) {
            searchLevelInfoReplacementsUnmodifiable = searchLevelInfoReplacements == null ? null : Collections.unmodifiableMap(searchLevelInfoReplacements);
            searchLevelInfoReplacementsReferencedByUnmodifiable = this.searchLevelInfoReplacements;
        }
        return searchLevelInfoReplacementsUnmodifiable;
  }

  /**
   * Live map for Modifiable, without the wrapper.
   */
  protected Map<String, Object> getSearchLevelInfoReplacementsModifiable() {
      return searchLevelInfoReplacements;
  }

  protected void setSearchLevelInfoReplacements(LinkedHashMap<String, Object> searchLevelInfoReplacements) {
    this.searchLevelInfoReplacements = searchLevelInfoReplacements;
  }

  protected Hitlist additionalProperties(String additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

   /**
   * Get additionalProperties
   * @return additionalProperties
  **/
  @Schema(description = "")
  public String getAdditionalProperties() {
    return additionalProperties;
  }

  protected void setAdditionalProperties(String additionalProperties) {
    this.additionalProperties = additionalProperties;
  }

  protected Hitlist context(String context) {
    this.context = context;
    return this;
  }

   /**
   * ein erkannter TL-Context zu den eingegebenen Suchparametern
   * @return context
  **/
  @Schema(description = "ein erkannter TL-Context zu den eingegebenen Suchparametern")
  public String getContext() {
    return context;
  }

  protected void setContext(String context) {
    this.context = context;
  }


  /**
   * Compares the raw fields rather than the getters and leaves the transient caches out, so
   * whether a wrapper has been built yet never affects the result.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any Hitlist passes, a Modifiable included, so a plain Hitlist and a Modifiable with the same
    // fields are equal in both directions.
    if (!(o instanceof Hitlist)) {
      return false;
    }
    Hitlist hitlist = (Hitlist) o;
    // Collections compare by content: lists need equal hits in the same order, while LinkedHashMap
    // equality ignores entry order, so maps holding the same entries put in a different order are
    // still equal.
    return Objects.equals(this.hits, hitlist.hits) &&
        Objects.equals(this.facets, hitlist.facets) &&
        Objects.equals(this.totalHitCount, hitlist.totalHitCount) &&
        Objects.equals(this.hitCount, hitlist.hitCount) &&
        Objects.equals(this.pageNr, hitlist.pageNr) &&
        Objects.equals(this.pageLength, hitlist.pageLength) &&
        Objects.equals(this.startsWith, hitlist.startsWith) &&
        Objects.equals(this.atCount, hitlist.atCount) &&
        Objects.equals(this.hitSectionsInfo, hitlist.hitSectionsInfo) &&
        Objects.equals(this.streamingSearchInfo, hitlist.streamingSearchInfo) &&
        Objects.equals(this.matchingCategories, hitlist.matchingCategories) &&
        Objects.equals(this.searchLevel, hitlist.searchLevel) &&
        Objects.equals(this.searchLevelInfo, hitlist.searchLevelInfo) &&
        Objects.equals(this.searchLevelInfoReplacements, hitlist.searchLevelInfoReplacements) &&
        Objects.equals(this.additionalProperties, hitlist.additionalProperties) &&
        Objects.equals(this.context, hitlist.context);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the sixteen fields that equals compares, so equal objects get equal hashes;
    // the collections are mutable and adding an item changes the hash, so an instance used as a
    // hash key must not be changed afterwards.
    return Objects.hash(hits, facets, totalHitCount, hitCount, pageNr, pageLength, startsWith, atCount, hitSectionsInfo, streamingSearchInfo, matchingCategories, searchLevel, searchLevelInfo, searchLevelInfoReplacements, additionalProperties, context);
  }


  @Override
  public String toString() {
    
    // One concatenation expression; each value passes through toIndentedString so that its own
    // multi-line output lines up under the field label.
    String sb = "class Hitlist {\n" +
        "    hits: " + toIndentedString(hits) + "\n" +
        "    facets: " + toIndentedString(facets) + "\n" +
        "    totalHitCount: " + toIndentedString(totalHitCount) + "\n" +
        "    hitCount: " + toIndentedString(hitCount) + "\n" +
        "    pageNr: " + toIndentedString(pageNr) + "\n" +
        "    pageLength: " + toIndentedString(pageLength) + "\n" +
        "    startsWith: " + toIndentedString(startsWith) + "\n" +
        "    atCount: " + toIndentedString(atCount) + "\n" +
        "    hitSectionsInfo: " + toIndentedString(hitSectionsInfo) + "\n" +
        "    streamingSearchInfo: " + toIndentedString(streamingSearchInfo) + "\n" +
        "    matchingCategories: " + toIndentedString(matchingCategories) + "\n" +
        "    searchLevel: " + toIndentedString(searchLevel) + "\n" +
        "    searchLevelInfo: " + toIndentedString(searchLevelInfo) + "\n" +
        "    searchLevelInfoReplacements: " + toIndentedString(searchLevelInfoReplacements) + "\n" +
        "    additionalProperties: " + toIndentedString(additionalProperties) + "\n" +
        "    context: " + toIndentedString(context) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Printed as the text null, which matches how string concatenation shows a null.
    if (o == null) {
      return "null";
    }
    // Example: a nested value that prints on three lines, an opening line, one field line and a
    // closing brace, comes back with four spaces added before its second and third lines, while
    // its first line stays right after the label.
    return o.toString().replace("\n", "\n    ");
  }



/**
 * Mutable variant: each fluent, add, put and set method of Hitlist is overridden as public, and
 * the collection getters return the stored collections instead of read-only views. Because it
 * extends Hitlist, an instance can be passed wherever a Hitlist is expected, while whoever holds
 * the Modifiable reference can still change it.
 */
public static class Modifiable extends Hitlist {

  /**
   * Covariant return: the call delegates to Hitlist and returns this typed as Modifiable, so a
   * chain such as new Modifiable().hits(list).pageNr(1) keeps access to the public methods.
   */
  @Override
  public Hitlist.Modifiable hits(ArrayList<Hit> hits) {
    super.hits(hits);
    return this;
  }
  
  @Override
  public Hitlist.Modifiable addHitsItem(Hit hitsItem) {
    super.addHitsItem(hitsItem);
    return this;
  }
  

   /**
   * Liste der Treffer der aktuellen Trefferseite
   * @return hits
  **/
  @Override
  public ArrayList<Hit> getHits() {
    // Returns the stored list itself, or null if none was set, so edits made through it change
    // this object, including its equals and hashCode; the return type narrows to ArrayList.
    return getHitsModifiable();
  }
  
  /**
   * Only widens visibility; storing and cache behaviour are those of Hitlist.setHits.
   */
  @Override
    public void setHits(ArrayList<Hit> hits) {
        super.setHits(hits);
    }

  @Override
  public Hitlist.Modifiable facets(Facets facets) {
    super.facets(facets);
    return this;
  }
  
  @Override
    public void setFacets(Facets facets) {
        super.setFacets(facets);
    }

  @Override
  public Hitlist.Modifiable totalHitCount(Integer totalHitCount) {
    super.totalHitCount(totalHitCount);
    return this;
  }
  
  @Override
    public void setTotalHitCount(Integer totalHitCount) {
        super.setTotalHitCount(totalHitCount);
    }

  @Override
  public Hitlist.Modifiable hitCount(Integer hitCount) {
    super.hitCount(hitCount);
    return this;
  }
  
  @Override
    public void setHitCount(Integer hitCount) {
        super.setHitCount(hitCount);
    }

  @Override
  public Hitlist.Modifiable pageNr(Integer pageNr) {
    super.pageNr(pageNr);
    return this;
  }
  
  @Override
    public void setPageNr(Integer pageNr) {
        super.setPageNr(pageNr);
    }

  @Override
  public Hitlist.Modifiable pageLength(Integer pageLength) {
    super.pageLength(pageLength);
    return this;
  }
  
  @Override
    public void setPageLength(Integer pageLength) {
        super.setPageLength(pageLength);
    }

  @Override
  public Hitlist.Modifiable startsWith(Integer startsWith) {
    super.startsWith(startsWith);
    return this;
  }
  
  @Override
    public void setStartsWith(Integer startsWith) {
        super.setStartsWith(startsWith);
    }

  @Override
  public Hitlist.Modifiable atCount(LinkedHashMap<String, String> atCount) {
    super.atCount(atCount);
    return this;
  }
  
  @Override
  public Hitlist.Modifiable putAtCountItem(String key, String atCountItem) {
    super.putAtCountItem(key, atCountItem);
    return this;
  }
  

   /**
   * Trefferanzahl aufgeschlüsselt nach Eintragstyp. Mögliche Werte: {   \&quot;PRIVATE\&quot;: count   \&quot;BUSINESS\&quot;: count   \&quot;AUTHORITY\&quot;: count } 
   * @return atCount
  **/
  @Override
  public Map<String, String> getAtCount() {
    // Live map, typed Map because getAtCountModifiable returns Map; null until it is set or the
    // first put.
    return getAtCountModifiable();
  }
  
  @Override
    public void setAtCount(LinkedHashMap<String, String> atCount) {
        super.setAtCount(atCount);
    }

  @Override
  public Hitlist.Modifiable hitSectionsInfo(Object hitSectionsInfo) {
    super.hitSectionsInfo(hitSectionsInfo);
    return this;
  }
  
  @Override
    public void setHitSectionsInfo(Object hitSectionsInfo) {
        super.setHitSectionsInfo(hitSectionsInfo);
    }

  @Override
  public Hitlist.Modifiable streamingSearchInfo(StreamingSearchInfo streamingSearchInfo) {
    super.streamingSearchInfo(streamingSearchInfo);
    return this;
  }
  
  @Override
    public void setStreamingSearchInfo(StreamingSearchInfo streamingSearchInfo) {
        super.setStreamingSearchInfo(streamingSearchInfo);
    }

  @Override
  public Hitlist.Modifiable matchingCategories(ArrayList<Category> matchingCategories) {
    super.matchingCategories(matchingCategories);
    return this;
  }
  
  @Override
  public Hitlist.Modifiable addMatchingCategoriesItem(Category matchingCategoriesItem) {
    super.addMatchingCategoriesItem(matchingCategoriesItem);
    return this;
  }
  

   /**
   * Auf welche Branchen wurden Premiumnennungen gefiltert? Nur bei aktiviertem CATMATCH_FILTER verfügbar
   * @return matchingCategories
  **/
  @Override
  public ArrayList<Category> getMatchingCategories() {
    // Live list; edits go straight into this object.
    return getMatchingCategoriesModifiable();
  }
  
  @Override
    public void setMatchingCategories(ArrayList<Category> matchingCategories) {
        super.setMatchingCategories(matchingCategories);
    }

  @Override
  public Hitlist.Modifiable searchLevel(String searchLevel) {
    super.searchLevel(searchLevel);
    return this;
  }
  
  @Override
    public void setSearchLevel(String searchLevel) {
        super.setSearchLevel(searchLevel);
    }

  @Override
  public Hitlist.Modifiable searchLevelInfo(String searchLevelInfo) {
    super.searchLevelInfo(searchLevelInfo);
    return this;
  }
  
  @Override
    public void setSearchLevelInfo(String searchLevelInfo) {
        super.setSearchLevelInfo(searchLevelInfo);
    }

  @Override
  public Hitlist.Modifiable searchLevelInfoReplacements(LinkedHashMap<String, Object> searchLevelInfoReplacements) {
    super.searchLevelInfoReplacements(searchLevelInfoReplacements);
    return this;
  }
  
  @Override
  public Hitlist.Modifiable putSearchLevelInfoReplacementsItem(String key, Object searchLevelInfoReplacementsItem) {
    super.putSearchLevelInfoReplacementsItem(key, searchLevelInfoReplacementsItem);
    return this;
  }
  

   /**
   * Suchstufeninfo, z.B. {     \&quot;kwRemoved\&quot;: \&quot;Pumuckl\&quot;   } bedeutet: es wurde bei einer Mehrwortsuchen das Suchwort \&quot;Pumuckl\&quot; weggelassen 
   * @return searchLevelInfoReplacements
  **/
  @Override
  public Map<String, Object> getSearchLevelInfoReplacements() {
    // Live map; putting into it has the same effect as putSearchLevelInfoReplacementsItem once the
    // map exists, but unlike that method it cannot create the map when the field is null.
    return getSearchLevelInfoReplacementsModifiable();
  }
  
  @Override
    public void setSearchLevelInfoReplacements(LinkedHashMap<String, Object> searchLevelInfoReplacements) {
        super.setSearchLevelInfoReplacements(searchLevelInfoReplacements);
    }

  @Override
  public Hitlist.Modifiable additionalProperties(String additionalProperties) {
    super.additionalProperties(additionalProperties);
    return this;
  }
  
  @Override
    public void setAdditionalProperties(String additionalProperties) {
        super.setAdditionalProperties(additionalProperties);
    }

  @Override
  public Hitlist.Modifiable context(String context) {
    super.context(context);
    return this;
  }
  
  @Override
    public void setContext(String context) {
        super.setContext(context);
    }
  
  /**
   * Leaves all fields null.
   */
  public Modifiable() {
    super();
  }
  
  /**
   * Copy constructor: scalar and single-object fields are taken over by reference. The four
   * collections get new containers holding the same element objects, so adding or removing entries
   * on either side leaves the other alone, while a change to a shared element is seen by both.
   */
  public Modifiable(Hitlist object) {
    // A null source gives an object with all fields null instead of throwing.
    if(object == null) {
     return;
    }
    // Reads through the getters of the source. For a plain Hitlist, the collection getters return
    // read-only views, and the copies below turn these into mutable containers again.
    setFacets(object.getFacets());
    setTotalHitCount(object.getTotalHitCount());
    setHitCount(object.getHitCount());
    setPageNr(object.getPageNr());
    setPageLength(object.getPageLength());
    setStartsWith(object.getStartsWith());
    setHitSectionsInfo(object.getHitSectionsInfo());
    setStreamingSearchInfo(object.getStreamingSearchInfo());
    setSearchLevel(object.getSearchLevel());
    setSearchLevelInfo(object.getSearchLevelInfo());
    setAdditionalProperties(object.getAdditionalProperties());
    setContext(object.getContext());
    // Each collection is copied into a new one; a null collection stays null.
    setHits(object.getHits() == null ? null : new ArrayList<Hit>(object.getHits()));
    setMatchingCategories(object.getMatchingCategories() == null ? null : new ArrayList<Category>(object.getMatchingCategories()));
    setAtCount(object.getAtCount() == null ? null : new LinkedHashMap<String, String>(object.getAtCount()));
    setSearchLevelInfoReplacements(object.getSearchLevelInfoReplacements() == null ? null : new LinkedHashMap<String, Object>(object.getSearchLevelInfoReplacements()));
  }
  }
}
