/*
 * Holds one directory entry whose fields Gson maps to and from JSON by the keys in their
 * @SerializedName annotations. Outside code gets read-only access: plain getters for scalar
 * values, and getters for the list and map fields that return unmodifiable views, cached per
 * backing collection. Changes go through protected fluent and set methods, which the nested
 * Modifiable subclass makes public while also handing out the raw collections. It adds a copy
 * constructor that duplicates the outer containers. equals and hashCode cover every serialized
 * field, and toString prints them as an indented block.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Ein Verzeichniseintrag
 */
@Schema(description = "Ein Verzeichniseintrag")
public class DirectoryRecord implements Serializable {
    /**
     * Fixes the Java serialization version. The transient view caches below are skipped by Java
     * serialization and by Gson's default field handling. They start as null after
     * deserialization, and the collection getters rebuild them on first use.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts out null except open. When Gson builds the record through the implicit
     * no-argument constructor, keys missing from the JSON keep these initial values.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("tracking")
    private TrackingInfo tracking = null;

    @SerializedName("thirdParty")
    private String thirdParty = null;

    @SerializedName("premium")
    private Boolean premium = null;

    @SerializedName("branches")
    private ArrayList<Branch> branches = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("street")
    private String street = null;

    @SerializedName("zip")
    private String zip = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("district")
    private String district = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("phoneTariff")
    private String phoneTariff = null;

    @SerializedName("freeCall")
    private FreeCall freeCall = null;

    @SerializedName("homepage")
    private String homepage = null;

    @SerializedName("contacts")
    private ContactDetails contacts = null;

    @SerializedName("rating")
    private Rating rating = null;

    @SerializedName("categories")
    private ArrayList<Category> categories = null;

    @SerializedName("logo")
    private String logo = null;

    @SerializedName("pictures")
    private ArrayList<Picture> pictures = null;

    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lon")
    private Double lon = null;

    @SerializedName("distance")
    private Integer distance = null;

    /**
     * Aktueller Info zum Öffnungsstatus
     */
    @JsonAdapter(OpenEnum.Adapter.class)
    public enum OpenEnum {
        /**
         * Each constant carries the exact text used on the wire. NULL stands for the literal
         * string "null" and is a real constant, distinct from a Java null reference.
         */
        YES("yes"),
        
        NO("no"),
        
        NULL("null");

        /**
         * The wire text, set once per constant and read by getValue, toString, fromValue and the
         * adapter.
         */
        private String value;

        OpenEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire text rather than the constant name, so YES prints as "yes".
            // toString on the record shows open in this form.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first one whose wire text
         * equals the input. The match is case-sensitive, so "Yes" finds nothing. Unknown or null
         * input returns Java null instead of throwing.
         */
        public static OpenEnum fromValue(String input) {
            for (OpenEnum b : OpenEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
        public static class Adapter extends TypeAdapter<OpenEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final OpenEnum enumeration) throws IOException {
                // Writes the wire text as a JSON string, so NO becomes "no".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public OpenEnum read(final JsonReader jsonReader) throws IOException {
                // The value is expected as a string token. Text that matches no constant yields
                // Java null through fromValue, so the field can end up null instead of the NULL
                // default.
                String value = jsonReader.nextString();
                return OpenEnum.fromValue(String.valueOf(value));
            }
        }
    }
    /**
     * Starts at the NULL constant, so a record whose JSON has no "open" key reads as NULL. An
     * unrecognised value still leaves Java null, so callers must handle both cases.
     */
    @SerializedName("open")
    private OpenEnum open = OpenEnum.NULL;

    @SerializedName("openInfo")
    private String openInfo = null;

    /**
     * A LinkedHashMap keeps keys in insertion order. Entries therefore stay in the order they were
     * read from JSON or added through putOpeningHoursItem.
     */
    @SerializedName("openingHours")
    private LinkedHashMap<String,List<FromTo>> openingHours = null;

    @SerializedName("openingText")
    private String openingText = null;

    @SerializedName("appointments")
    private ArrayList<Appointment> appointments = null;

    /**
     * The fluent mutators are protected, so only subclasses such as Modifiable and classes in the
     * same package can change a record. Each one returns this so calls can be chained.
     */
    protected DirectoryRecord id(String id) {
        this.id = id;
        return this;
    }

     /**
     * ID des Datensatzes
     * @return id
     **/
    @Schema(description = "ID des Datensatzes")
  public String getId() {
    return id;
  }

    /**
     * Same effect as id(...) but returns nothing, matching the usual setter shape. Modifiable
     * widens it to public.
     */
    protected void setId(String id) {
        this.id = id;
    }

    protected DirectoryRecord tracking(TrackingInfo tracking) {
    this.tracking = tracking;
    return this;
  }

    /**
    * Get tracking
    * @return tracking
    **/
    @Schema(description = "")
  public TrackingInfo getTracking() {
    return tracking;
  }

    protected void setTracking(TrackingInfo tracking) {
        this.tracking = tracking;
    }

    protected DirectoryRecord thirdParty(String thirdParty) {
    this.thirdParty = thirdParty;
    return this;
  }

   /**
   * IDs von Drittanbietern
   * @return thirdParty
  **/
  @Schema(description = "IDs von Drittanbietern")
  public String getThirdParty() {
    return thirdParty;
  }

    protected void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
    }

    protected DirectoryRecord premium(Boolean premium) {
    this.premium = premium;
    return this;
  }

   /**
   * Ist es ein Premiumeintrag?
   * @return premium
  **/
  @Schema(description = "Ist es ein Premiumeintrag?")
  public Boolean isPremium() {
    // Returns the boxed value, which may be null. Unboxing it straight into a boolean throws a
    // NullPointerException when the key was absent.
    return premium;
  }

    protected void setPremium(Boolean premium) {
        this.premium = premium;
    }

    protected DirectoryRecord branches(ArrayList<Branch> branches) {
    this.branches = branches;
    return this;
  }

  /**
   * Creates the list on the first add, so a record whose branches is null gains a one-element
   * list. Later adds append to that same list object, and a null item is stored as given.
   */
  protected DirectoryRecord addBranchesItem(Branch branchesItem) {
    if (this.branches == null) {
      this.branches = new ArrayList<Branch>();
    }
    this.branches.add(branchesItem);
    return this;
  }

    /**
     * The cached read-only view and the exact list it wraps. getBranches compares the current
     * field with the wrapped list by identity to decide whether the view is still valid.
     */
    private transient List<Branch> branchesUnmodifiable = null;
    private transient ArrayList<Branch> branchesReferencedByUnmodifiable = null;

   /**
    * Get branches
    * @return branches
    **/
    @Schema(description = "")
  public List<Branch> getBranches() {
      // Reads the field once, so the identity check and the wrapping below both use the same list
      // reference.
      ArrayList<Branch> _referenceArrayList = this.branches;
      // A new wrapper is built only when the field now points to a different list object. Trace:
      // the first call with list L wraps L, the second call returns that same wrapper, and after
      // setBranches(M) the next call wraps M. When the field is null, the cache gets null and null
      // is returned.
      if (_referenceArrayList != branchesReferencedByUnmodifiable) {
          branchesUnmodifiable = (_referenceArrayList == null) ? null : Collections.unmodifiableList(_referenceArrayList);
          branchesReferencedByUnmodifiable = _referenceArrayList;
      }
      // The result is a live view. Items added later through addBranchesItem show up in it, while
      // any write through the view throws UnsupportedOperationException.
      return branchesUnmodifiable;
  }

    /**
     * Returns the backing list itself, without a copy, so changes through it alter this record and
     * its equals and hashCode results.
     */
    protected ArrayList<Branch> getBranchesModifiable() {
        return branches;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list are
     * visible in this record and in the cached view.
     */
    protected void setBranches(ArrayList<Branch> branches) {
        this.branches = branches;
    }

    protected DirectoryRecord name(String name) {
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

    protected DirectoryRecord street(String street) {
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

    protected DirectoryRecord zip(String zip) {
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

    protected DirectoryRecord city(String city) {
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

    protected DirectoryRecord district(String district) {
    this.district = district;
    return this;
  }

   /**
   * Lankreis
   * @return district
  **/
  @Schema(description = "Lankreis")
  public String getDistrict() {
    return district;
  }

    protected void setDistrict(String district) {
        this.district = district;
    }

    protected DirectoryRecord phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * Telefonnummer
   * @return phone
  **/
  @Schema(description = "Telefonnummer")
  public String getPhone() {
    return phone;
  }

    protected void setPhone(String phone) {
        this.phone = phone;
    }

    protected DirectoryRecord phoneTariff(String phoneTariff) {
    this.phoneTariff = phoneTariff;
    return this;
  }

   /**
   * Gebühreninformation
   * @return phoneTariff
  **/
  @Schema(description = "Gebühreninformation")
  public String getPhoneTariff() {
    return phoneTariff;
  }

    protected void setPhoneTariff(String phoneTariff) {
        this.phoneTariff = phoneTariff;
    }

    protected DirectoryRecord freeCall(FreeCall freeCall) {
    this.freeCall = freeCall;
    return this;
  }

    /**
    * Get freeCall
    * @return freeCall
    **/
    @Schema(description = "")
  public FreeCall getFreeCall() {
    return freeCall;
  }

    protected void setFreeCall(FreeCall freeCall) {
        this.freeCall = freeCall;
    }

    protected DirectoryRecord homepage(String homepage) {
    this.homepage = homepage;
    return this;
  }

   /**
   * Homepage
   * @return homepage
  **/
  @Schema(description = "Homepage")
  public String getHomepage() {
    return homepage;
  }

    protected void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    protected DirectoryRecord contacts(ContactDetails contacts) {
    this.contacts = contacts;
    return this;
  }

    /**
    * Get contacts
    * @return contacts
    **/
    @Schema(description = "")
  public ContactDetails getContacts() {
    return contacts;
  }

    protected void setContacts(ContactDetails contacts) {
        this.contacts = contacts;
    }

    protected DirectoryRecord rating(Rating rating) {
    this.rating = rating;
    return this;
  }

    /**
    * Get rating
    * @return rating
    **/
    @Schema(description = "")
  public Rating getRating() {
    return rating;
  }

    protected void setRating(Rating rating) {
        this.rating = rating;
    }

    protected DirectoryRecord categories(ArrayList<Category> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Same lazy creation as addBranchesItem: the first add turns a null categories field into a new
   * one-element list.
   */
  protected DirectoryRecord addCategoriesItem(Category categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<Category>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

    /**
     * View cache for categories, checked by identity exactly as in the branches pair.
     */
    private transient List<Category> categoriesUnmodifiable = null;
    private transient ArrayList<Category> categoriesReferencedByUnmodifiable = null;

   /**
   * Branchen (Nur TB/ÖTB)
   * @return categories
  **/
  @Schema(description = "Branchen (Nur TB/ÖTB)")
  public List<Category> getCategories() {
      // Same caching scheme as getBranches. A new wrapper is made only when the categories field
      // has been replaced by a different list, and null maps to null.
      ArrayList<Category> _referenceArrayList = this.categories;
      if (_referenceArrayList != categoriesReferencedByUnmodifiable) {
          categoriesUnmodifiable = (_referenceArrayList == null) ? null : Collections.unmodifiableList(_referenceArrayList);
          categoriesReferencedByUnmodifiable = _referenceArrayList;
      }
      return categoriesUnmodifiable;
  }

    /**
     * Hands out the backing categories list directly, and Modifiable's getCategories relies on
     * this.
     */
    protected ArrayList<Category> getCategoriesModifiable() {
        return categories;
    }

    protected void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    protected DirectoryRecord logo(String logo) {
    this.logo = logo;
    return this;
  }

   /**
   * Logo-URL
   * @return logo
  **/
  @Schema(description = "Logo-URL")
  public String getLogo() {
    return logo;
  }

    protected void setLogo(String logo) {
        this.logo = logo;
    }

    protected DirectoryRecord pictures(ArrayList<Picture> pictures) {
    this.pictures = pictures;
    return this;
  }

  /**
   * Lazily creates the pictures list on the first added item, then appends.
   */
  protected DirectoryRecord addPicturesItem(Picture picturesItem) {
    if (this.pictures == null) {
      this.pictures = new ArrayList<Picture>();
    }
    this.pictures.add(picturesItem);
    return this;
  }

    /**
     * View cache for pictures, rebuilt when the field holds a different list object than the one
     * wrapped.
     */
    private transient List<Picture> picturesUnmodifiable = null;
    private transient ArrayList<Picture> picturesReferencedByUnmodifiable = null;

   /**
    * Get pictures
    * @return pictures
    **/
    @Schema(description = "")
  public List<Picture> getPictures() {
      // Same identity-checked caching as getBranches. Returns null while pictures is null.
      ArrayList<Picture> _referenceArrayList = this.pictures;
      if (_referenceArrayList != picturesReferencedByUnmodifiable) {
          picturesUnmodifiable = (_referenceArrayList == null) ? null : Collections.unmodifiableList(_referenceArrayList);
          picturesReferencedByUnmodifiable = _referenceArrayList;
      }
      return picturesUnmodifiable;
  }

    /**
     * Returns the backing pictures list, not a view.
     */
    protected ArrayList<Picture> getPicturesModifiable() {
        return pictures;
    }

    protected void setPictures(ArrayList<Picture> pictures) {
        this.pictures = pictures;
    }

    protected DirectoryRecord lat(Double lat) {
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

    protected DirectoryRecord lon(Double lon) {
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

    protected DirectoryRecord distance(Integer distance) {
    this.distance = distance;
    return this;
  }

   /**
   * Entfernung
   * @return distance
  **/
  @Schema(description = "Entfernung")
  public Integer getDistance() {
    return distance;
  }

    protected void setDistance(Integer distance) {
        this.distance = distance;
    }

    /**
     * Accepts any constant or null. Passing null replaces the NULL default with Java null.
     */
    protected DirectoryRecord open(OpenEnum open) {
    this.open = open;
    return this;
  }

   /**
   * Aktuelle Info zum Öffnungsstatus
   * @return open
  **/
  @Schema(description = "Aktuelle Info zum Öffnungsstatus")
  public OpenEnum getOpen() {
    return open;
  }

    protected void setOpen(OpenEnum open) {
        this.open = open;
    }

    protected DirectoryRecord openInfo(String openInfo) {
    this.openInfo = openInfo;
    return this;
  }

   /**
   * Aktuelle Info zur momentanen Öffnungszeit
   * @return openInfo
  **/
  @Schema(description = "Aktuelle Info zur momentanen Öffnungszeit")
  public String getOpenInfo() {
    return openInfo;
  }

    protected void setOpenInfo(String openInfo) {
        this.openInfo = openInfo;
    }

    protected DirectoryRecord openingHours(LinkedHashMap<String,List<FromTo>> openingHours) {
    this.openingHours = openingHours;
    return this;
  }

  /**
   * Creates the map on the first put. Putting a key that already exists replaces its list but
   * keeps the key's original position, because re-inserting into a LinkedHashMap does not change
   * its order.
   */
  protected DirectoryRecord putOpeningHoursItem(String key, List<FromTo> openingHoursItem) {
    if (this.openingHours == null) {
      this.openingHours = new LinkedHashMap<String,List<FromTo>>();
    }
    this.openingHours.put(key, openingHoursItem);
    return this;
  }

    /**
     * View cache for the opening-hours map. The second field remembers which map object the view
     * wraps.
     */
    private transient Map<String,List<FromTo>> openingHoursUnmodifiable = null;
    private transient Map<String,List<FromTo>> openingHoursReferencedByUnmodifiable = null;

   /**
    * Get openingHours
    * @return openingHours
    **/
    @Schema(description = "")
  public Map<String,List<FromTo>> getOpeningHours() {
      // Same identity check as the list getters, applied to the map field. A replaced map gets a
      // new unmodifiable wrapper, while entries put into the current map appear in the existing
      // view.
      LinkedHashMap<String,List<FromTo>> _referenceLinkedHashMap = this.openingHours;
      if (_referenceLinkedHashMap != openingHoursReferencedByUnmodifiable) {
          openingHoursUnmodifiable = (_referenceLinkedHashMap == null) ? null : Collections.unmodifiableMap(_referenceLinkedHashMap);
          openingHoursReferencedByUnmodifiable = _referenceLinkedHashMap;
      }
      // The view blocks put and remove on the map itself. The List values inside are returned as
      // stored, so they are not made read-only here.
      return openingHoursUnmodifiable;
  }

    /**
     * Returns the backing LinkedHashMap typed as Map. Modifiable's getOpeningHours returns this
     * reference.
     */
    protected Map<String,List<FromTo>> getOpeningHoursModifiable() {
        return openingHours;
    }

    protected void setOpeningHours(LinkedHashMap<String,List<FromTo>> openingHours) {
        this.openingHours = openingHours;
    }

    protected DirectoryRecord openingText(String openingText) {
    this.openingText = openingText;
    return this;
  }

   /**
   * Get openingText
   * @return openingText
  **/
  @Schema(description = "")
  public String getOpeningText() {
    return openingText;
  }

    protected void setOpeningText(String openingText) {
        this.openingText = openingText;
    }

    protected DirectoryRecord appointments(ArrayList<Appointment> appointments) {
    this.appointments = appointments;
    return this;
  }

  /**
   * Lazily creates the appointments list, then appends the item as given.
   */
  protected DirectoryRecord addAppointmentsItem(Appointment appointmentsItem) {
    if (this.appointments == null) {
      this.appointments = new ArrayList<Appointment>();
    }
    this.appointments.add(appointmentsItem);
    return this;
  }

    /**
     * View cache for appointments, following the same pattern as the other collections.
     */
    private transient List<Appointment> appointmentsUnmodifiable = null;
    private transient ArrayList<Appointment> appointmentsReferencedByUnmodifiable = null;

   /**
    * Get appointments
    * @return appointments
    **/
    @Schema(description = "")
  public List<Appointment> getAppointments() {
      // Rebuilds the unmodifiable wrapper only when the appointments field refers to a different
      // list, and returns null when the field is null.
      ArrayList<Appointment> _referenceArrayList = this.appointments;
      if (_referenceArrayList != appointmentsReferencedByUnmodifiable) {
          appointmentsUnmodifiable = (_referenceArrayList == null) ? null : Collections.unmodifiableList(_referenceArrayList);
          appointmentsReferencedByUnmodifiable = _referenceArrayList;
      }
      return appointmentsUnmodifiable;
  }

    /**
     * Returns the backing appointments list for direct mutation by subclasses.
     */
    protected ArrayList<Appointment> getAppointmentsModifiable() {
        return appointments;
    }

    protected void setAppointments(ArrayList<Appointment> appointments) {
        this.appointments = appointments;
    }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }

    // A record and a Modifiable are equal either way round when all fields match.
    if (!(o instanceof DirectoryRecord)) {
      return false;
    }

    // Lists and the map are compared by content through their own equals, so two records holding
    // distinct but equal lists match. Double values use Double.equals, under which NaN equals NaN
    // but 0.0 differs from -0.0. The transient view caches take no part.
    DirectoryRecord directoryRecord = (DirectoryRecord) o;
    return Objects.equals(this.id, directoryRecord.id) &&
        Objects.equals(this.tracking, directoryRecord.tracking) &&
        Objects.equals(this.thirdParty, directoryRecord.thirdParty) &&
        Objects.equals(this.premium, directoryRecord.premium) &&
        Objects.equals(this.branches, directoryRecord.branches) &&
        Objects.equals(this.name, directoryRecord.name) &&
        Objects.equals(this.street, directoryRecord.street) &&
        Objects.equals(this.zip, directoryRecord.zip) &&
        Objects.equals(this.city, directoryRecord.city) &&
        Objects.equals(this.district, directoryRecord.district) &&
        Objects.equals(this.phone, directoryRecord.phone) &&
        Objects.equals(this.phoneTariff, directoryRecord.phoneTariff) &&
        Objects.equals(this.freeCall, directoryRecord.freeCall) &&
        Objects.equals(this.homepage, directoryRecord.homepage) &&
        Objects.equals(this.contacts, directoryRecord.contacts) &&
        Objects.equals(this.rating, directoryRecord.rating) &&
        Objects.equals(this.categories, directoryRecord.categories) &&
        Objects.equals(this.logo, directoryRecord.logo) &&
        Objects.equals(this.pictures, directoryRecord.pictures) &&
        Objects.equals(this.lat, directoryRecord.lat) &&
        Objects.equals(this.lon, directoryRecord.lon) &&
        Objects.equals(this.distance, directoryRecord.distance) &&
        Objects.equals(this.open, directoryRecord.open) &&
        Objects.equals(this.openInfo, directoryRecord.openInfo) &&
        Objects.equals(this.openingHours, directoryRecord.openingHours) &&
        Objects.equals(this.openingText, directoryRecord.openingText) &&
        Objects.equals(this.appointments, directoryRecord.appointments);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal records get equal hashes. Changing a
    // collection's contents changes the hash, so a record should not be mutated while it sits in a
    // hash-based set or map key.
    return Objects.hash(id, tracking, thirdParty, premium, branches, name, street, zip, city, district, phone, phoneTariff, freeCall, homepage, contacts, rating, categories, logo, pictures, lat, lon, distance, open, openInfo, openingHours, openingText, appointments);
  }


  @Override
  public String toString() {
    // Builds one line per field inside a "class DirectoryRecord {" block. Each value goes through
    // toIndentedString so nested multi-line output stays aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class DirectoryRecord {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    tracking: ").append(toIndentedString(tracking)).append("\n");
    sb.append("    thirdParty: ").append(toIndentedString(thirdParty)).append("\n");
    sb.append("    premium: ").append(toIndentedString(premium)).append("\n");
    sb.append("    branches: ").append(toIndentedString(branches)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    district: ").append(toIndentedString(district)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    phoneTariff: ").append(toIndentedString(phoneTariff)).append("\n");
    sb.append("    freeCall: ").append(toIndentedString(freeCall)).append("\n");
    sb.append("    homepage: ").append(toIndentedString(homepage)).append("\n");
    sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
    sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    pictures: ").append(toIndentedString(pictures)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
    sb.append("    open: ").append(toIndentedString(open)).append("\n");
    sb.append("    openInfo: ").append(toIndentedString(openInfo)).append("\n");
    sb.append("    openingHours: ").append(toIndentedString(openingHours)).append("\n");
    sb.append("    openingText: ").append(toIndentedString(openingText)).append("\n");
    sb.append("    appointments: ").append(toIndentedString(appointments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so a nested value's later lines line up under its
    // field. For example, "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }". Null
    // prints as the text "null".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Mutable variant. It overrides each fluent method with a covariant Modifiable return type and
   * public access so chains keep the subclass type. It re-declares the setters as public. Its
   * collection getters return the backing containers instead of read-only views. As a subclass it
   * is equal to a plain DirectoryRecord with the same field values.
   */
  public static class Modifiable extends DirectoryRecord {
    @Override
    public Modifiable id(String id) {
        super.id(id);
        return this;
    }

    /**
     * Widens the inherited protected setter to public. All other set methods in this class follow
     * the same pattern.
     */
    public void setId(String id) {
        super.setId(id);
    }

    @Override
    public Modifiable tracking(TrackingInfo tracking) {
        super.tracking(tracking);
        return this;
    }

    public void setTracking(TrackingInfo tracking) {
        super.setTracking(tracking);
    }

    @Override
    public Modifiable thirdParty(String thirdParty) {
        super.thirdParty(thirdParty);
        return this;
    }

    public void setThirdParty(String thirdParty) {
        super.setThirdParty(thirdParty);
    }

    @Override
    public Modifiable premium(Boolean premium) {
        super.premium(premium);
        return this;
    }

    public void setPremium(Boolean premium) {
        super.setPremium(premium);
    }

    @Override
    public Modifiable branches(ArrayList<Branch> branches) {
        super.branches(branches);
        return this;
    }

    @Override
    public Modifiable addBranchesItem(Branch branchesItem) {
        super.addBranchesItem(branchesItem);
        return this;
    }

    public void setBranches(ArrayList<Branch> branches) {
        super.setBranches(branches);
    }

    @Override
    public Modifiable name(String name) {
        super.name(name);
        return this;
    }

    public void setName(String name) {
        super.setName(name);
    }

    @Override
    public Modifiable street(String street) {
        super.street(street);
        return this;
    }

    public void setStreet(String street) {
        super.setStreet(street);
    }

    @Override
    public Modifiable zip(String zip) {
        super.zip(zip);
        return this;
    }

    public void setZip(String zip) {
        super.setZip(zip);
    }

    @Override
    public Modifiable city(String city) {
        super.city(city);
        return this;
    }

    public void setCity(String city) {
        super.setCity(city);
    }

    @Override
    public Modifiable district(String district) {
        super.district(district);
        return this;
    }

    public void setDistrict(String district) {
        super.setDistrict(district);
    }

    @Override
    public Modifiable phone(String phone) {
        super.phone(phone);
        return this;
    }

    public void setPhone(String phone) {
        super.setPhone(phone);
    }

    @Override
    public Modifiable phoneTariff(String phoneTariff) {
        super.phoneTariff(phoneTariff);
        return this;
    }

    public void setPhoneTariff(String phoneTariff) {
        super.setPhoneTariff(phoneTariff);
    }

    @Override
    public Modifiable freeCall(FreeCall freeCall) {
        super.freeCall(freeCall);
        return this;
    }

    public void setFreeCall(FreeCall freeCall) {
        super.setFreeCall(freeCall);
    }

    @Override
    public Modifiable homepage(String homepage) {
        super.homepage(homepage);
        return this;
    }

    public void setHomepage(String homepage) {
        super.setHomepage(homepage);
    }

    @Override
    public Modifiable contacts(ContactDetails contacts) {
        super.contacts(contacts);
        return this;
    }

    public void setContacts(ContactDetails contacts) {
        super.setContacts(contacts);
    }

    @Override
    public Modifiable rating(Rating rating) {
        super.rating(rating);
        return this;
    }

    public void setRating(Rating rating) {
        super.setRating(rating);
    }

    @Override
    public Modifiable categories(ArrayList<Category> categories) {
        super.categories(categories);
        return this;
    }

    @Override
    public Modifiable addCategoriesItem(Category categoriesItem) {
        super.addCategoriesItem(categoriesItem);
        return this;
    }

    public void setCategories(ArrayList<Category> categories) {
        super.setCategories(categories);
    }

    @Override
    public Modifiable logo(String logo) {
        super.logo(logo);
        return this;
    }

    public void setLogo(String logo) {
        super.setLogo(logo);
    }

    @Override
    public Modifiable pictures(ArrayList<Picture> pictures) {
        super.pictures(pictures);
        return this;
    }

    @Override
    public Modifiable addPicturesItem(Picture picturesItem) {
        super.addPicturesItem(picturesItem);
        return this;
    }

    public void setPictures(ArrayList<Picture> pictures) {
        super.setPictures(pictures);
    }

    @Override
    public Modifiable lat(Double lat) {
        super.lat(lat);
        return this;
    }

    public void setLat(Double lat) {
        super.setLat(lat);
    }

    @Override
    public Modifiable lon(Double lon) {
        super.lon(lon);
        return this;
    }

    public void setLon(Double lon) {
        super.setLon(lon);
    }

    @Override
    public Modifiable distance(Integer distance) {
        super.distance(distance);
        return this;
    }

    public void setDistance(Integer distance) {
        super.setDistance(distance);
    }

    @Override
    public Modifiable open(OpenEnum open) {
        super.open(open);
        return this;
    }

    public void setOpen(OpenEnum open) {
        super.setOpen(open);
    }

    @Override
    public Modifiable openInfo(String openInfo) {
        super.openInfo(openInfo);
        return this;
    }

    public void setOpenInfo(String openInfo) {
        super.setOpenInfo(openInfo);
    }

    @Override
    public Modifiable openingHours(LinkedHashMap<String,List<FromTo>> openingHours) {
        super.openingHours(openingHours);
        return this;
    }

    @Override
    public Modifiable putOpeningHoursItem(String key, List<FromTo> openingHoursItem) {
        super.putOpeningHoursItem(key, openingHoursItem);
        return this;
    }

    public void setOpeningHours(LinkedHashMap<String,List<FromTo>> openingHours) {
        super.setOpeningHours(openingHours);
    }

    @Override
    public Modifiable openingText(String openingText) {
        super.openingText(openingText);
        return this;
    }

    public void setOpeningText(String openingText) {
        super.setOpeningText(openingText);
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

    public void setAppointments(ArrayList<Appointment> appointments) {
        super.setAppointments(appointments);
    }

    /**
     * Narrows the return type to ArrayList and returns the backing list, so callers can add or
     * remove branches directly. It bypasses the view cache and may return null.
     */
    @Override
    public ArrayList<Branch> getBranches() {
        return getBranchesModifiable();
    }

    /**
     * Returns the backing categories list, null if none has been set.
     */
    @Override
    public ArrayList<Category> getCategories() {
        return getCategoriesModifiable();
    }

    /**
     * Returns the backing pictures list, null if none has been set.
     */
    @Override
    public ArrayList<Picture> getPictures() {
        return getPicturesModifiable();
    }

    /**
     * Returns the backing appointments list, null if none has been set.
     */
    @Override
    public ArrayList<Appointment> getAppointments() {
        return getAppointmentsModifiable();
    }

    @Override
    public Map<String,List<FromTo>> getOpeningHours() {
        // Returns the backing map, so callers can put or remove entries directly. Returns null
        // when no opening hours exist.
        return getOpeningHoursModifiable();
    }

      /**
       * Creates an empty record in which every field is null except open, which holds the NULL
       * constant.
       */
      public Modifiable() {
      super();
    }

    public Modifiable(DirectoryRecord copyFrom) {
      super();
        // A null source gives an empty record with the same defaults as the no-argument
        // constructor.
        if (copyFrom == null) { return; }
        // Scalars and nested objects such as tracking, contacts and rating are assigned by
        // reference, so the copy shares those objects with the source.
        setId(copyFrom.getId());
        setTracking(copyFrom.getTracking());
        setThirdParty(copyFrom.getThirdParty());
        setPremium(copyFrom.isPremium());
        setName(copyFrom.getName());
        setStreet(copyFrom.getStreet());
        setZip(copyFrom.getZip());
        setCity(copyFrom.getCity());
        setDistrict(copyFrom.getDistrict());
        setPhone(copyFrom.getPhone());
        setPhoneTariff(copyFrom.getPhoneTariff());
        setFreeCall(copyFrom.getFreeCall());
        setHomepage(copyFrom.getHomepage());
        setContacts(copyFrom.getContacts());
        setRating(copyFrom.getRating());
        setLogo(copyFrom.getLogo());
        setLat(copyFrom.getLat());
        setLon(copyFrom.getLon());
        setDistance(copyFrom.getDistance());
        // Carries over whatever the source holds, including a Java null, replacing the NULL
        // default.
        setOpen(copyFrom.getOpen());
        setOpenInfo(copyFrom.getOpenInfo());
        setOpeningText(copyFrom.getOpeningText());
        // Each list is copied into a new ArrayList, so adding to or removing from the copy's list
        // leaves the source untouched. The elements themselves are shared. A null source list
        // stays null and does not become empty.
        if (copyFrom.getBranches() != null) setBranches(new ArrayList<>(copyFrom.getBranches()));
        if (copyFrom.getCategories() != null) setCategories(new ArrayList<>(copyFrom.getCategories()));
        if (copyFrom.getPictures() != null) setPictures(new ArrayList<>(copyFrom.getPictures()));
        if (copyFrom.getAppointments() != null) setAppointments(new ArrayList<>(copyFrom.getAppointments()));
        // The LinkedHashMap copy keeps the source's key order. The List values are the same
        // objects as in the source, so editing one of those lists affects both records.
        if (copyFrom.getOpeningHours() != null) setOpeningHours(new LinkedHashMap<>(copyFrom.getOpeningHours()));
    }
  }

}
