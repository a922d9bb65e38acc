/*
 * Holds one record of master data, namely name, address, contact details, coordinates, distance
 * and texts, plus two list fields, images and nestedContent. Each field maps to the JSON key given
 * by Gson's SerializedName annotation. The base class offers only public getters, while its fluent
 * methods and setters stay protected. All writing therefore goes through the nested Modifiable
 * subclass, which makes them public and hands out the backing lists. For both lists the base
 * getters return unmodifiable views, cached in transient fields and rebuilt whenever the list
 * reference changes. Equality, hashing and toString cover the same eighteen serialized fields and
 * ignore those caches.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Genereisches Datenobjekt mit Stammdaten und variablen Informationen
 * in 'nestedContent'. Wird derzeit für Inzidenzwerte und E-Ladesäulen
 * verwendet.
 */
@Schema(
        description = "Genereisches Datenobjekt mit Stammdaten und variablen Informationen " +
                "in 'nestedContent'. Wird derzeit für Inzidenzwerte und E-Ladesäulen " +
                "verwendet. "
)

public class GenericEntry implements Serializable {
  /**
   * Fixed at 1 for Java serialization; changing it makes streams written with the old value fail
   * to deserialize.
   */
  private static final long serialVersionUID = 1L;
    /**
     * Fluent setter, protected so only subclasses and this package can change an entry; it returns
     * this so calls chain, and every fluent method below follows the same pattern.
     */
    protected GenericEntry id(Integer id) {
    this.id = id;
    return this;
  }

     /**
     * Get id
     * @return id
    **/
    @Schema(description = "")
    public Integer getId() {
    return id;
  }

/**
 * Plain setter twin of id(...); Modifiable's copy constructor reaches it through the public
 * override.
 */
protected void setId(Integer id) {
    this.id = id;
  }

  /**
   * Gson reads and writes this field under the JSON key "id" even if the Java field is renamed; it
   * starts null, so an id absent from the JSON stays null rather than 0.
   */
  @SerializedName("id")
  private Integer id = null;
    protected GenericEntry name(String name) {
    this.name = name;
    return this;
  }

     /**
     * Get name
     * @return name
    **/
    @Schema(description = "")
    public String getName() {
    return name;
  }

    protected void setName(String name) {
    this.name = name;
  }

  @SerializedName("name")
  private String name = null;
    protected GenericEntry street(String street) {
    this.street = street;
    return this;
  }

     /**
     * Get street
     * @return street
    **/
    @Schema(description = "")
    public String getStreet() {
    return street;
  }

    protected void setStreet(String street) {
    this.street = street;
  }

  @SerializedName("street")
  private String street = null;
    protected GenericEntry zip(String zip) {
    this.zip = zip;
    return this;
  }

     /**
     * Get zip
     * @return zip
    **/
    @Schema(description = "")
    public String getZip() {
    return zip;
  }

    protected void setZip(String zip) {
    this.zip = zip;
  }

  @SerializedName("zip")
  private String zip = null;
    protected GenericEntry city(String city) {
    this.city = city;
    return this;
  }

     /**
     * Get city
     * @return city
    **/
    @Schema(description = "")
    public String getCity() {
    return city;
  }

    protected void setCity(String city) {
    this.city = city;
  }

  @SerializedName("city")
  private String city = null;
    protected GenericEntry phone(String phone) {
    this.phone = phone;
    return this;
  }

     /**
     * Get phone
     * @return phone
    **/
    @Schema(description = "")
    public String getPhone() {
    return phone;
  }

    protected void setPhone(String phone) {
    this.phone = phone;
  }

  @SerializedName("phone")
  private String phone = null;
    protected GenericEntry mail(String mail) {
    this.mail = mail;
    return this;
  }

     /**
     * Get mail
     * @return mail
    **/
    @Schema(description = "")
    public String getMail() {
    return mail;
  }

    protected void setMail(String mail) {
    this.mail = mail;
  }

  @SerializedName("mail")
  private String mail = null;
    protected GenericEntry url(String url) {
    this.url = url;
    return this;
  }

     /**
     * Get url
     * @return url
    **/
    @Schema(description = "")
    public String getUrl() {
    return url;
  }

    protected void setUrl(String url) {
    this.url = url;
  }

  @SerializedName("url")
  private String url = null;
    /**
     * Coordinates and distance are boxed, so an entry without them holds null instead of 0.0 or 0,
     * and unboxing such a value without a check throws NullPointerException.
     */
    protected GenericEntry lat(Double lat) {
    this.lat = lat;
    return this;
  }

     /**
     * Get lat
     * @return lat
    **/
    @Schema(description = "")
    public Double getLat() {
    return lat;
  }

    protected void setLat(Double lat) {
    this.lat = lat;
  }

  @SerializedName("lat")
  private Double lat = null;
    protected GenericEntry lon(Double lon) {
    this.lon = lon;
    return this;
  }

     /**
     * Get lon
     * @return lon
    **/
    @Schema(description = "")
    public Double getLon() {
    return lon;
  }

    protected void setLon(Double lon) {
    this.lon = lon;
  }

  @SerializedName("lon")
  private Double lon = null;
    protected GenericEntry distance(Integer distance) {
    this.distance = distance;
    return this;
  }

     /**
     * Get distance
     * @return distance
    **/
    @Schema(description = "")
    public Integer getDistance() {
    return distance;
  }

protected void setDistance(Integer distance) {
    this.distance = distance;
  }

  @SerializedName("distance")
  private Integer distance = null;
    protected GenericEntry header(String header) {
    this.header = header;
    return this;
  }

     /**
     * Get header
     * @return header
    **/
    @Schema(description = "")
    public String getHeader() {
    return header;
  }

protected void setHeader(String header) {
    this.header = header;
  }

  @SerializedName("header")
  private String header = null;
    protected GenericEntry description(String description) {
    this.description = description;
    return this;
  }

     /**
     * Get description
     * @return description
    **/
    @Schema(description = "")
    public String getDescription() {
    return description;
  }

protected void setDescription(String description) {
    this.description = description;
  }

  @SerializedName("description")
  private String description = null;
    protected GenericEntry openingTimes(String openingTimes) {
    this.openingTimes = openingTimes;
    return this;
  }

     /**
     * Get openingTimes
     * @return openingTimes
    **/
    @Schema(description = "")
    public String getOpeningTimes() {
    return openingTimes;
  }

protected void setOpeningTimes(String openingTimes) {
    this.openingTimes = openingTimes;
  }

  @SerializedName("openingTimes")
  private String openingTimes = null;
    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it appear
     * through getImages and count in equals and hashCode.
     */
    protected GenericEntry images(ArrayList<String> images) {
    this.images = images;
    return this;
  }

    /**
     * Creates the backing list on first use, so on a fresh entry addImagesItem("a") then
     * addImagesItem("b") yields [a, b] instead of failing on null.
     */
    protected GenericEntry addImagesItem(String imagesItem) {
    if (this.images == null) {
      this.images = new ArrayList<>();
    }
    this.images.add(imagesItem);
    return this;
  }

     /**
     * Get images
     * @return images
    **/
    @Schema(description = "")
      public List<String> getImages() {
        // Rebuilds the view only when the field points at a different list object than the one
        // cached, compared by reference. Example: images and the cache are both null, so null is
        // returned. After addImagesItem creates list L the references differ, so a view of L is
        // built and L is remembered. A later addImagesItem on L keeps that view, which already
        // shows the new element because it reads through to L.
        if(images != imagesReferencedByUnmodifiable){
            // A null list gives a null result, not an empty view, so callers must still check for
            // null.
            this.imagesUnmodifiable = images == null ? null : Collections.unmodifiableList(images);
            this.imagesReferencedByUnmodifiable = images;
        }
        return imagesUnmodifiable;
    }

/**
 * Hands out the backing list itself, so writes through it change this entry; Modifiable's
 * getImages returns exactly this.
 */
protected ArrayList<String> getImagesModifiable() {
          return images;
      }

/**
 * Replacing the reference makes the next getImages call build a fresh view, since the cached
 * reference no longer matches.
 */
protected void setImages(ArrayList<String> images) {
    this.images = images;
  }

  @SerializedName("images")
  private ArrayList<String> images = null;
    protected GenericEntry primaryValue(String primaryValue) {
    this.primaryValue = primaryValue;
    return this;
  }

     /**
     * Get primaryValue
     * @return primaryValue
    **/
    @Schema(description = "")
    public String getPrimaryValue() {
    return primaryValue;
  }

protected void setPrimaryValue(String primaryValue) {
    this.primaryValue = primaryValue;
  }

  @SerializedName("primaryValue")
  private String primaryValue = null;
    protected GenericEntry nestedContent(ArrayList<Object> nestedContent) {
    this.nestedContent = nestedContent;
    return this;
  }

    /**
     * Lazily creates the list like addImagesItem; items are stored as given, with no check that
     * they have the name/value/description shape described on the getter.
     */
    protected GenericEntry addNestedContentItem(Object nestedContentItem) {
    if (this.nestedContent == null) {
      this.nestedContent = new ArrayList<>();
    }
    this.nestedContent.add(nestedContentItem);
    return this;
  }

     /**
     * enthält Maps<String, Object> von jeweils Größe 3 mit Schlüsseln \&quot;name\&quot;,
     * \&quot;value\&quot; und \&quot;description\&quot;. Dabei ist der Wert zu \&quot;name\&quot; immer
     * String, der Wert zu \&quot;value\&quot; kann ein String sein, ein Integer,
     * ein Float oder eine List die entweder diese Sorte Maps (Schlüssel name und
     * value) enthält oder diese Sorte List (also ein Baum aus Listen mit Blattknoten
     * Map[name+value]) (leider kein schönerer Weg da es Listen in Listen gibt).
     * \&quot;description\&quot; ist dabei ein String oder null, und beschreibt
     * die bereitgestellten Daten.
     * @return nestedContent
    **/
    @Schema(description = "enthält Maps<String, Object> von jeweils Größe 3 mit Schlüsseln " +
            "\"name\", \"value\" und \"description\". Dabei ist der Wert zu \"name\" immer " +
            "String, der Wert zu \"value\" kann ein String sein, ein Integer, ein " +
            "Float oder eine List die entweder diese Sorte Maps (Schlüssel name und value) " +
            "enthält oder diese Sorte List (also ein Baum aus Listen mit Blattknoten " +
            "Map[name+value]) (leider kein schönerer Weg da es Listen in Listen gibt). " +
            "\"description\" ist dabei ein String oder null, und beschreibt " +
            "die bereitgestellten Daten. ")
      public List<Object> getNestedContent() {
        // Same reference-keyed caching as getImages: a new view only after the field points at
        // another list, and null while the field is null.
        if(nestedContent != nestedContentReferencedByUnmodifiable){
            this.nestedContentUnmodifiable = nestedContent == null ? null : Collections.unmodifiableList(nestedContent);
            this.nestedContentReferencedByUnmodifiable = nestedContent;
        }
        return nestedContentUnmodifiable;
    }

/**
 * Returns the backing list, so Modifiable callers can add or remove items directly.
 */
protected ArrayList<Object> getNestedContentModifiable() {
          return nestedContent;
      }

protected void setNestedContent(ArrayList<Object> nestedContent) {
    this.nestedContent = nestedContent;
  }

  @SerializedName("nestedContent")
  private ArrayList<Object> nestedContent = null;
    protected GenericEntry shareLink(String shareLink) {
    this.shareLink = shareLink;
    return this;
  }

     /**
     * Optionale Teilen-URL. Ist der Content nicht zu teilen (z.B. bei Inzidenzen),
     * dann wird null ausgeliefert.
     * @return shareLink
    **/
    @Schema(description = "Optionale Teilen-URL. Ist der Content nicht zu teilen (z.B. bei Inzidenzen), " +
            "dann wird null ausgeliefert.")
    public String getShareLink() {
    return shareLink;
  }

protected void setShareLink(String shareLink) {
    this.shareLink = shareLink;
  }

  @SerializedName("shareLink")
  private String shareLink = null;
  /**
   * Cached view and the list it wraps; transient, so Java serialization and Gson's default
   * handling skip them. After deserialization they are null while images may not be, so the first
   * getImages call sees differing references and rebuilds.
   */
  private transient List<String> imagesUnmodifiable = null;
    private transient ArrayList<String> imagesReferencedByUnmodifiable = null;
    /**
     * The same cache pair for nestedContent.
     */
    private transient List<Object> nestedContentUnmodifiable = null;
    private transient ArrayList<Object> nestedContentReferencedByUnmodifiable = null;


    /**
     * Identity short-cut first, then a comparison of all serialized fields; the transient caches
     * take no part, so calling a getter never changes equality.
     */
    @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A plain entry and a Modifiable with the same fields are equal either way round.
    if (!(o instanceof GenericEntry)) {
      return false;
    }
    GenericEntry entry = (GenericEntry) o;
    // Objects.equals treats two nulls as equal and compares lists element by element, so an entry
    // with images null differs from one with an empty list.
    return Objects.equals(this.id, entry.id) &&
        Objects.equals(this.name, entry.name) &&
        Objects.equals(this.street, entry.street) &&
        Objects.equals(this.zip, entry.zip) &&
        Objects.equals(this.city, entry.city) &&
        Objects.equals(this.phone, entry.phone) &&
        Objects.equals(this.mail, entry.mail) &&
        Objects.equals(this.url, entry.url) &&
        Objects.equals(this.lat, entry.lat) &&
        Objects.equals(this.lon, entry.lon) &&
        Objects.equals(this.distance, entry.distance) &&
        Objects.equals(this.header, entry.header) &&
        Objects.equals(this.description, entry.description) &&
        Objects.equals(this.openingTimes, entry.openingTimes) &&
        Objects.equals(this.images, entry.images) &&
        Objects.equals(this.primaryValue, entry.primaryValue) &&
        Objects.equals(this.nestedContent, entry.nestedContent) &&
        Objects.equals(this.shareLink, entry.shareLink);
  }

  /**
   * Hashes exactly the fields equals compares, so equal entries hash alike. Lists hash by content,
   * so an entry must not be changed while it serves as a key in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, street, zip, city, phone, mail, url, lat, lon, distance, header, description, openingTimes, images, primaryValue, nestedContent, shareLink);
  }

  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces, inside a "class GenericEntry { ... }"
    // block.
    StringBuilder sb = new StringBuilder();
    sb.append("class GenericEntry {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
    sb.append("    header: ").append(toIndentedString(header)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    openingTimes: ").append(toIndentedString(openingTimes)).append("\n");
    // Lists print through their own toString, for example [a.jpg, b.jpg], and any line breaks
    // inside them get indented.
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    primaryValue: ").append(toIndentedString(primaryValue)).append("\n");
    sb.append("    nestedContent: ").append(toIndentedString(nestedContent)).append("\n");
    sb.append("    shareLink: ").append(toIndentedString(shareLink)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so multi-line values stay inside the block; "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Variant that exposes the setters and fluent methods publicly and whose
   * list getters return the backing lists instead of unmodifiable views.
  **/
    public static class Modifiable extends GenericEntry {
      /**
       * Each override widens a protected method to public and narrows the return type to
       * Modifiable, so new Modifiable().id(1).name("A").addImagesItem("i.png") keeps the
       * Modifiable type at every step.
       */
      @Override
      public Modifiable id(Integer id){
          super.id(id);
          return this;
      }

      @Override
      public void setId(Integer id) {
            super.setId(id);
      }

      @Override
      public Modifiable name(String name){
          super.name(name);
          return this;
      }

      @Override
      public void setName(String name) {
            super.setName(name);
      }

      @Override
      public Modifiable street(String street){
          super.street(street);
          return this;
      }

      @Override
      public void setStreet(String street) {
            super.setStreet(street);
      }

      @Override
      public Modifiable zip(String zip){
          super.zip(zip);
          return this;
      }

      @Override
      public void setZip(String zip) {
            super.setZip(zip);
      }

      @Override
      public Modifiable city(String city){
          super.city(city);
          return this;
      }

      @Override
      public void setCity(String city) {
            super.setCity(city);
      }

      @Override
      public Modifiable phone(String phone){
          super.phone(phone);
          return this;
      }

      @Override
      public void setPhone(String phone) {
            super.setPhone(phone);
      }

      @Override
      public Modifiable mail(String mail){
          super.mail(mail);
          return this;
      }

      @Override
      public void setMail(String mail) {
            super.setMail(mail);
      }

      @Override
      public Modifiable url(String url){
          super.url(url);
          return this;
      }

      @Override
      public void setUrl(String url) {
            super.setUrl(url);
      }

      @Override
      public Modifiable lat(Double lat){
          super.lat(lat);
          return this;
      }

      @Override
      public void setLat(Double lat) {
            super.setLat(lat);
      }

      @Override
      public Modifiable lon(Double lon){
          super.lon(lon);
          return this;
      }

      @Override
      public void setLon(Double lon) {
            super.setLon(lon);
      }

      @Override
      public Modifiable distance(Integer distance){
          super.distance(distance);
          return this;
      }

      @Override
      public void setDistance(Integer distance) {
            super.setDistance(distance);
      }

      @Override
      public Modifiable header(String header){
          super.header(header);
          return this;
      }

      @Override
      public void setHeader(String header) {
            super.setHeader(header);
      }

      @Override
      public Modifiable description(String description){
          super.description(description);
          return this;
      }

      @Override
      public void setDescription(String description) {
            super.setDescription(description);
      }

      @Override
      public Modifiable openingTimes(String openingTimes){
          super.openingTimes(openingTimes);
          return this;
      }

      @Override
      public void setOpeningTimes(String openingTimes) {
            super.setOpeningTimes(openingTimes);
      }

      @Override
      public Modifiable images(ArrayList<String> images){
          super.images(images);
          return this;
      }

    @Override
      public Modifiable addImagesItem(String imagesItem){
          super.addImagesItem(imagesItem);
          return this;
      }

      @Override
      public void setImages(ArrayList<String> images) {
            super.setImages(images);
      }

      @Override
      public Modifiable primaryValue(String primaryValue){
          super.primaryValue(primaryValue);
          return this;
      }

      @Override
      public void setPrimaryValue(String primaryValue) {
            super.setPrimaryValue(primaryValue);
      }

      @Override
      public Modifiable nestedContent(ArrayList<Object> nestedContent){
          super.nestedContent(nestedContent);
          return this;
      }

    @Override
      public Modifiable addNestedContentItem(Object nestedContentItem){
          super.addNestedContentItem(nestedContentItem);
          return this;
      }

      @Override
      public void setNestedContent(ArrayList<Object> nestedContent) {
            super.setNestedContent(nestedContent);
      }

      @Override
      public Modifiable shareLink(String shareLink){
          super.shareLink(shareLink);
          return this;
      }

      @Override
      public void setShareLink(String shareLink) {
            super.setShareLink(shareLink);
      }

    /**
     * Returns the backing ArrayList and skips the view cache, so changes through it alter this
     * entry, its equality and its hash; it is null while no list is set.
     */
    @Override
  	public ArrayList<String> getImages() {
    	    return getImagesModifiable();
  	}

    @Override
  	public ArrayList<Object> getNestedContent() {
    	    return getNestedContentModifiable();
  	}

  	/**
  	 * Starts with every field null, like a fresh base entry.
  	 */
  	public Modifiable() {
          super();
    	}

    /**
     * Copies a plain GenericEntry or another Modifiable field by field through the public getters
     * and the overriding setters.
     */
    public Modifiable(GenericEntry source) {
        super();

        // A null source leaves the new entry empty rather than throwing.
        if(source == null)return;

        // Scalar fields are copied by reference; they are Strings and boxed numbers, which are
        // immutable, so the copy is independent for them.
        setId(source.getId());
        setName(source.getName());
        setStreet(source.getStreet());
        setZip(source.getZip());
        setCity(source.getCity());
        setPhone(source.getPhone());
        setMail(source.getMail());
        setUrl(source.getUrl());
        setLat(source.getLat());
        setLon(source.getLon());
        setDistance(source.getDistance());
        setHeader(source.getHeader());
        setDescription(source.getDescription());
        setOpeningTimes(source.getOpeningTimes());
        setPrimaryValue(source.getPrimaryValue());
        setShareLink(source.getShareLink());

        // The lists go into new ArrayLists, so adding or removing items on the copy leaves the
        // source alone. Their elements are shared, though, so a map inside nestedContent changed
        // through one entry shows in the other. Null lists stay null, and the copy equals the
        // source once built.
        if(source.getImages() != null) {
          setImages(new ArrayList<>(source.getImages()));
        }
          // For a plain source this getter yields a read-only view and for a Modifiable the
          // backing list; copying into a new list works for both.
          if(source.getNestedContent() != null) {
            setNestedContent(new ArrayList<>(source.getNestedContent()));
          }
    }

  	}
}
