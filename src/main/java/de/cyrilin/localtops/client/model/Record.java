/*
 * Holds one directory hit as a bean of sixteen nullable fields, which Gson fills from the JSON
 * keys named in the @SerializedName annotations. The base type exposes only public getters. Its
 * setters and chainable single-field methods are protected, so code outside the package that is
 * not a subclass can set values only through the nested Modifiable. Modifiable re-declares each of
 * those methods as public and returns Modifiable from the chainable ones. equals, hashCode and
 * toString all read the same sixteen fields, and Modifiable inherits them unchanged, so a Record
 * and its Modifiable copy compare by value.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Verzeichnistreffer
 */
@Schema(description = "Verzeichnistreffer")

public class Record implements Serializable {
    /**
     * Fixing the ID at 1 means Java serialization matches streams by this value rather than by one
     * computed from the class shape, so adding, removing or retyping a field still needs a check
     * against streams written earlier.
     */
    private static final long serialVersionUID = 1L;
    
      /**
       * Every field starts as null and stays null when the JSON has no matching key; the wrapper
       * types Integer and Double keep that absence apart from a real zero.
       */
      @SerializedName("publisher")
      private Integer publisher = null;
      @SerializedName("record")
      private String record = null;
      @SerializedName("category")
      private String category = null;
      @SerializedName("rating")
      private Double rating = null;
      @SerializedName("name")
      private String name = null;
      @SerializedName("street")
      private String street = null;
      @SerializedName("pobox")
      private String pobox = null;
      @SerializedName("zip")
      private String zip = null;
      @SerializedName("city")
      private String city = null;
      @SerializedName("phoneNumber")
      private String phoneNumber = null;
      @SerializedName("phoneTariff")
      private String phoneTariff = null;
      @SerializedName("logo")
      private String logo = null;
      @SerializedName("openingHours")
      private String openingHours = null;
      @SerializedName("lat")
      private Double lat = null;
      @SerializedName("lon")
      private Double lon = null;
      @SerializedName("distance")
      private Integer distance = null;
  /**
   * Chainable form of setPublisher: it stores the value and returns this object so calls can be
   * strung together, and the Modifiable override narrows the return type to keep the chain public.
   */
  protected Record publisher(Integer publisher) {
    this.publisher = publisher;
    return this;
  }

  /**
   * Verlagsnummer
   * @return publisher
   **/
  @Schema(description = "Verlagsnummer")
  public Integer getPublisher() {
    return publisher;
  }
  /**
   * Protected, so once Gson has filled a plain Record, only subclasses and classes in this package
   * can change it.
   */
  protected void setPublisher(Integer publisher) {
    this.publisher = publisher;
  }
  protected Record record(String record) {
    this.record = record;
    return this;
  }

  /**
   * Verzeichnistreffer-ID
   * @return record
   **/
  @Schema(description = "Verzeichnistreffer-ID")
  public String getRecord() {
    return record;
  }
  protected void setRecord(String record) {
    this.record = record;
  }
  protected Record category(String category) {
    this.category = category;
    return this;
  }

  /**
   * Kategorie/Branche
   * @return category
   **/
  @Schema(description = "Kategorie/Branche")
  public String getCategory() {
    return category;
  }
  protected void setCategory(String category) {
    this.category = category;
  }
  /**
   * Stores the Double exactly as given, including null or NaN, without any range check.
   */
  protected Record rating(Double rating) {
    this.rating = rating;
    return this;
  }

  /**
   * Bewertung
   * @return rating
   **/
  @Schema(description = "Bewertung")
  public Double getRating() {
    return rating;
  }
  protected void setRating(Double rating) {
    this.rating = rating;
  }
  protected Record name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name
   * @return name
   **/
  @Schema(description = "Name")
  public String getName() {
    return name;
  }
  protected void setName(String name) {
    this.name = name;
  }
  protected Record street(String street) {
    this.street = street;
    return this;
  }

  /**
   * Strasse
   * @return street
   **/
  @Schema(description = "Strasse")
  public String getStreet() {
    return street;
  }
  protected void setStreet(String street) {
    this.street = street;
  }
  protected Record pobox(String pobox) {
    this.pobox = pobox;
    return this;
  }

  /**
   * Postfach
   * @return pobox
   **/
  @Schema(description = "Postfach")
  public String getPobox() {
    return pobox;
  }
  protected void setPobox(String pobox) {
    this.pobox = pobox;
  }
  protected Record zip(String zip) {
    this.zip = zip;
    return this;
  }

  /**
   * Postleitzahl
   * @return zip
   **/
  @Schema(description = "Postleitzahl")
  public String getZip() {
    return zip;
  }
  protected void setZip(String zip) {
    this.zip = zip;
  }
  protected Record city(String city) {
    this.city = city;
    return this;
  }

  /**
   * Stadt
   * @return city
   **/
  @Schema(description = "Stadt")
  public String getCity() {
    return city;
  }
  protected void setCity(String city) {
    this.city = city;
  }
  protected Record phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  /**
   * Telefonnummer
   * @return phoneNumber
   **/
  @Schema(description = "Telefonnummer")
  public String getPhoneNumber() {
    return phoneNumber;
  }
  protected void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
  protected Record phoneTariff(String phoneTariff) {
    this.phoneTariff = phoneTariff;
    return this;
  }

  /**
   * Telefontarif
   * @return phoneTariff
   **/
  @Schema(description = "Telefontarif")
  public String getPhoneTariff() {
    return phoneTariff;
  }
  protected void setPhoneTariff(String phoneTariff) {
    this.phoneTariff = phoneTariff;
  }
  protected Record logo(String logo) {
    this.logo = logo;
    return this;
  }

  /**
   * Logo-URL des Eintrags
   * @return logo
   **/
  @Schema(description = "Logo-URL des Eintrags")
  public String getLogo() {
    return logo;
  }
  protected void setLogo(String logo) {
    this.logo = logo;
  }
  protected Record openingHours(String openingHours) {
    this.openingHours = openingHours;
    return this;
  }

  /**
   * Öffnungszeiten
   * @return openingHours
   **/
  @Schema(description = "Öffnungszeiten")
  public String getOpeningHours() {
    return openingHours;
  }
  protected void setOpeningHours(String openingHours) {
    this.openingHours = openingHours;
  }
  /**
   * lat and lon are separate nullable fields, so one can be set while the other stays null.
   */
  protected Record lat(Double lat) {
    this.lat = lat;
    return this;
  }

  /**
   * Latitude
   * @return lat
   **/
  @Schema(description = "Latitude")
  public Double getLat() {
    return lat;
  }
  protected void setLat(Double lat) {
    this.lat = lat;
  }
  protected Record lon(Double lon) {
    this.lon = lon;
    return this;
  }

  /**
   * Longitude
   * @return lon
   **/
  @Schema(description = "Longitude")
  public Double getLon() {
    return lon;
  }
  protected void setLon(Double lon) {
    this.lon = lon;
  }
  /**
   * Last chainable method in the base class; each of the sixteen fields has the same trio of
   * chainable method, getter and setter.
   */
  protected Record distance(Integer distance) {
    this.distance = distance;
    return this;
  }

  /**
   * Entfernung in Metern
   * @return distance
   **/
  @Schema(description = "Entfernung in Metern")
  public Integer getDistance() {
    return distance;
  }
  protected void setDistance(Integer distance) {
    this.distance = distance;
  }
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference returns at once and skips the sixteen field comparisons.
    if (this == o) {
      return true;
    }
    // A Record and a Modifiable with the same values are equal either way round.
    if (!(o instanceof Record)) {
      return false;
    }
    // The local name record shadows the field of the same name, so the chain below writes
    // this.record for this object's field and record.record for the other object's.
    Record record = (Record) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals on the left value, so
    // for rating, lat and lon NaN matches NaN while 0.0 and -0.0 differ; the && chain stops at the
    // first differing field.
    return java.util.Objects.equals(this.publisher, record.publisher) && java.util.Objects.equals(this.record, record.record) && java.util.Objects.equals(this.category, record.category) && java.util.Objects.equals(this.rating, record.rating) && java.util.Objects.equals(this.name, record.name) && java.util.Objects.equals(this.street, record.street) && java.util.Objects.equals(this.pobox, record.pobox) && java.util.Objects.equals(this.zip, record.zip) && java.util.Objects.equals(this.city, record.city) && java.util.Objects.equals(this.phoneNumber, record.phoneNumber) && java.util.Objects.equals(this.phoneTariff, record.phoneTariff) && java.util.Objects.equals(this.logo, record.logo) && java.util.Objects.equals(this.openingHours, record.openingHours) && java.util.Objects.equals(this.lat, record.lat) && java.util.Objects.equals(this.lon, record.lon) && java.util.Objects.equals(this.distance, record.distance);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal Records on equal hash
    // codes; Objects.hash counts each null as 0, so all-null instances hash alike.
    return java.util.Objects.hash(publisher, this.record, category, rating, name, street, pobox, zip, city, phoneNumber, phoneTariff, logo, openingHours, lat, lon, distance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one line per field in declaration order inside class Record { }; for example, a
    // publisher of 7 becomes the line "    publisher: 7".
    sb.append("class Record {\n");
    
    sb.append("    publisher: ").append(toIndentedString(publisher)).append("\n");
    sb.append("    record: ").append(toIndentedString(record)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    pobox: ").append(toIndentedString(pobox)).append("\n");
    sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    phoneTariff: ").append(toIndentedString(phoneTariff)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    openingHours: ").append(toIndentedString(openingHours)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline so a multi-line value stays indented under its field: a
    // value of a, newline, b comes out as a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * A modifiable {@link Record} instance.
   */
  public static class Modifiable extends Record {

    /**
     * Widens the protected method to public, and the covariant Modifiable return lets a chain such
     * as new Modifiable().publisher(1).city(c) keep reaching public methods.
     */
    @Override
    public Modifiable publisher(Integer publisher) {
      super.publisher(publisher);
      return this;
    }
    @Override
    public void setPublisher(Integer publisher) {
      super.setPublisher(publisher);
    }
    @Override
    public Modifiable record(String record) {
      super.record(record);
      return this;
    }
    @Override
    public void setRecord(String record) {
      super.setRecord(record);
    }
    @Override
    public Modifiable category(String category) {
      super.category(category);
      return this;
    }
    @Override
    public void setCategory(String category) {
      super.setCategory(category);
    }
    @Override
    public Modifiable rating(Double rating) {
      super.rating(rating);
      return this;
    }
    @Override
    public void setRating(Double rating) {
      super.setRating(rating);
    }
    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }
    @Override
    public void setName(String name) {
      super.setName(name);
    }
    @Override
    public Modifiable street(String street) {
      super.street(street);
      return this;
    }
    @Override
    public void setStreet(String street) {
      super.setStreet(street);
    }
    @Override
    public Modifiable pobox(String pobox) {
      super.pobox(pobox);
      return this;
    }
    @Override
    public void setPobox(String pobox) {
      super.setPobox(pobox);
    }
    @Override
    public Modifiable zip(String zip) {
      super.zip(zip);
      return this;
    }
    @Override
    public void setZip(String zip) {
      super.setZip(zip);
    }
    @Override
    public Modifiable city(String city) {
      super.city(city);
      return this;
    }
    @Override
    public void setCity(String city) {
      super.setCity(city);
    }
    @Override
    public Modifiable phoneNumber(String phoneNumber) {
      super.phoneNumber(phoneNumber);
      return this;
    }
    @Override
    public void setPhoneNumber(String phoneNumber) {
      super.setPhoneNumber(phoneNumber);
    }
    @Override
    public Modifiable phoneTariff(String phoneTariff) {
      super.phoneTariff(phoneTariff);
      return this;
    }
    @Override
    public void setPhoneTariff(String phoneTariff) {
      super.setPhoneTariff(phoneTariff);
    }
    @Override
    public Modifiable logo(String logo) {
      super.logo(logo);
      return this;
    }
    @Override
    public void setLogo(String logo) {
      super.setLogo(logo);
    }
    @Override
    public Modifiable openingHours(String openingHours) {
      super.openingHours(openingHours);
      return this;
    }
    @Override
    public void setOpeningHours(String openingHours) {
      super.setOpeningHours(openingHours);
    }
    @Override
    public Modifiable lat(Double lat) {
      super.lat(lat);
      return this;
    }
    @Override
    public void setLat(Double lat) {
      super.setLat(lat);
    }
    @Override
    public Modifiable lon(Double lon) {
      super.lon(lon);
      return this;
    }
    @Override
    public void setLon(Double lon) {
      super.setLon(lon);
    }
    /**
     * Last override pair. A new field needs this pair here as well as its base members, a term in
     * equals and hashCode, a toString line and a copy in the constructor below.
     */
    @Override
    public Modifiable distance(Integer distance) {
      super.distance(distance);
      return this;
    }
    @Override
    public void setDistance(Integer distance) {
      super.setDistance(distance);
    }

    /**
     * Create an empty modifiable {@link Record}.
     */
    public Modifiable() {
    }

    /**
     * Create a modifiable {@link Record} copying the values of a specified base instance.
     */
    public Modifiable(Record base) {
      // A null base leaves every field null, the same state the no-argument constructor gives,
      // instead of throwing.
      if (base == null) {
        return;
      }
      // Copies field by field through the getters. Every value is an immutable Integer, String or
      // Double, so later changes to either object never show in the other.
      setPublisher(base.getPublisher());
      setRecord(base.getRecord());
      setCategory(base.getCategory());
      setRating(base.getRating());
      setName(base.getName());
      setStreet(base.getStreet());
      setPobox(base.getPobox());
      setZip(base.getZip());
      setCity(base.getCity());
      setPhoneNumber(base.getPhoneNumber());
      setPhoneTariff(base.getPhoneTariff());
      setLogo(base.getLogo());
      setOpeningHours(base.getOpeningHours());
      setLat(base.getLat());
      setLon(base.getLon());
      setDistance(base.getDistance());
    }
  }

}
