/*
 * Holds one location record read from or written to JSON by Gson. Each field maps to the JSON key
 * in its SerializedName, and fields missing from the input stay null. Outside code gets a
 * read-only base type: its builders and setters are protected, and its list getters return
 * unmodifiable views that are cached per backing list. The nested Modifiable subclass makes the
 * same builders and setters public, returns the backing lists themselves, and can copy another
 * instance. equals, hashCode and toString work on the stored fields, never on the cached views.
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
 * DDSLocation
 */

public class DDSLocation implements Serializable {
  /**
   * Pinned so that recompiling the class does not change its serialized identity. Changing the
   * number makes instances serialized before the change unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null. A key absent from the JSON therefore leaves null, which callers
   * must treat as "not given" rather than as an empty value.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("appleLocationID")
  private String appleLocationID = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("street")
  private String street = null;

  @SerializedName("houseNumber")
  private String houseNumber = null;

  @SerializedName("zip")
  private String zip = null;

  @SerializedName("city")
  private String city = null;

  /**
   * Boxed Float rather than float, so a missing coordinate stays null instead of reading as 0.0,
   * which is a real position.
   */
  @SerializedName("latitude")
  private Float latitude = null;

  @SerializedName("longitude")
  private Float longitude = null;

  /**
   * Decoded through DDSOpeningStatus.Adapter, so any status text the enum does not know arrives
   * here as null.
   */
  @SerializedName("locationStatus")
  private DDSOpeningStatus locationStatus = null;

  @SerializedName("openingsHours")
  private String openingsHours = null;

  @SerializedName("services")
  private String services = null;

  /**
   * Declared as ArrayList rather than List so Modifiable can hand out the backing list with its
   * concrete type. A null list (absent) and an empty list (present but empty) stay distinct.
   */
  @SerializedName("categories")
  private ArrayList<String> categories = null;

  @SerializedName("phoneNumbers")
  private ArrayList<DDSPhoneNumber> phoneNumbers = null;

  @SerializedName("urls")
  private ArrayList<DDSUrl> urls = null;

  @SerializedName("paymentMethods")
  private ArrayList<String> paymentMethods = null;

  @SerializedName("assets")
  private DDSAsset assets = null;

  /**
   * Fluent builder returning this so calls can be chained. It is protected here, and Modifiable
   * re-exposes it publicly with a Modifiable return type.
   */
  protected DDSLocation id(String id) { this.id = id; return this; }
  /**
   * A free text identifier of the location.
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }


  /**
   * Replaces the field only and does not touch any cached list view. List getters notice a
   * replaced list by comparing references.
   */
  protected void setId(String id) {
    this.id = id;
  }

  protected DDSLocation appleLocationID(String appleLocationID) { this.appleLocationID = appleLocationID; return this; }
  /**
   * Get appleLocationID
   * @return appleLocationID
  **/
  @Schema(description = "")
  public String getAppleLocationID() {
    return appleLocationID;
  }


  protected void setAppleLocationID(String appleLocationID) {
    this.appleLocationID = appleLocationID;
  }

  protected DDSLocation name(String name) { this.name = name; return this; }
  /**
   * Official name of the location.
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }


  protected void setName(String name) {
    this.name = name;
  }

  protected DDSLocation street(String street) { this.street = street; return this; }
  /**
   * Postal street name.
   * @return street
  **/
  @Schema(description = "")
  public String getStreet() {
    return street;
  }


  protected void setStreet(String street) {
    this.street = street;
  }

  protected DDSLocation houseNumber(String houseNumber) { this.houseNumber = houseNumber; return this; }
  /**
   * Postal house number.
   * @return houseNumber
  **/
  @Schema(description = "")
  public String getHouseNumber() {
    return houseNumber;
  }


  protected void setHouseNumber(String houseNumber) {
    this.houseNumber = houseNumber;
  }

  protected DDSLocation zip(String zip) { this.zip = zip; return this; }
  /**
   * Postal zip code.
   * @return zip
  **/
  @Schema(description = "")
  public String getZip() {
    return zip;
  }


  protected void setZip(String zip) {
    this.zip = zip;
  }

  protected DDSLocation city(String city) { this.city = city; return this; }
  /**
   * Postal city.
   * @return city
  **/
  @Schema(description = "")
  public String getCity() {
    return city;
  }


  protected void setCity(String city) {
    this.city = city;
  }

  protected DDSLocation latitude(Float latitude) { this.latitude = latitude; return this; }
  /**
   * Geo coordinate that specifies the north–south position of a point on the Earth&#39;s surface.
   * @return latitude
  **/
  @Schema(description = "")
  public Float getLatitude() {
    return latitude;
  }


  protected void setLatitude(Float latitude) {
    this.latitude = latitude;
  }

  protected DDSLocation longitude(Float longitude) { this.longitude = longitude; return this; }
  /**
   * Geo coordinate that specifies the east-west position of a point on the Earth&#39;s surface.
   * @return longitude
  **/
  @Schema(description = "")
  public Float getLongitude() {
    return longitude;
  }


  protected void setLongitude(Float longitude) {
    this.longitude = longitude;
  }

  protected DDSLocation locationStatus(DDSOpeningStatus locationStatus) { this.locationStatus = locationStatus; return this; }
  /**
   * Get locationStatus
   * @return locationStatus
  **/
  @Schema(description = "")
  public DDSOpeningStatus getLocationStatus() {
    return locationStatus;
  }


  protected void setLocationStatus(DDSOpeningStatus locationStatus) {
    this.locationStatus = locationStatus;
  }

  protected DDSLocation openingsHours(String openingsHours) { this.openingsHours = openingsHours; return this; }
  /**
   * Get openingsHours
   * @return openingsHours
  **/
  @Schema(description = "")
  public String getOpeningsHours() {
    return openingsHours;
  }


  protected void setOpeningsHours(String openingsHours) {
    this.openingsHours = openingsHours;
  }

  protected DDSLocation services(String services) { this.services = services; return this; }
  /**
   * Get services
   * @return services
  **/
  @Schema(description = "")
  public String getServices() {
    return services;
  }


  protected void setServices(String services) {
    this.services = services;
  }

  protected DDSLocation categories(ArrayList<String> categories) { this.categories = categories; return this; }

  /**
   * Creates the list on the first add, so a null list becomes a one-element list rather than
   * failing. Later adds append to the same list object, and any unmodifiable view already handed
   * out shows them because it wraps that list.
   */
  protected DDSLocation addCategoriesItem(String categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<String>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  @Schema(description = "")
  public List<String> getCategories() {
    // decouple unmodifiable wrapper on demand
    ArrayList<String> categories = this.categories;
    // Rebuilds the view only when the backing list is a different object from the one last
    // wrapped. Trace: at start both are null, so the call returns null. After
    // addCategoriesItem("x") the field holds a new list L, so L is wrapped and recorded. The next
    // call finds L equal to the recorded reference and returns the same view. After
    // setCategories(null), null differs from L, so the view becomes null.
    if (categories != this.categoriesReferencedByUnmodifiable) {
      this.categoriesUnmodifiable = categories == null ? null : Collections.unmodifiableList(categories);
      this.categoriesReferencedByUnmodifiable = this.categories;
    }
    return this.categoriesUnmodifiable;
  }

  /**
   * Cached read-only view over the list recorded in categoriesReferencedByUnmodifiable. Both are
   * transient, so neither Java serialization nor Gson's default output carries them. They start
   * null again after deserialization and are rebuilt on the first getter call.
   */
  private transient List<String> categoriesUnmodifiable = null;
  private transient ArrayList<String> categoriesReferencedByUnmodifiable = null;
  /**
   * Returns the backing list itself, not a view. Changes through it alter this object's equals and
   * hashCode results. Modifiable uses it as its public getter.
   */
  protected ArrayList<String> getCategoriesModifiable() {
    return this.categories;
  }

  protected void setCategories(ArrayList<String> categories) {
    this.categories = categories;
  }

  protected DDSLocation phoneNumbers(ArrayList<DDSPhoneNumber> phoneNumbers) { this.phoneNumbers = phoneNumbers; return this; }

  /**
   * Lazily creates the phone number list on first add, as addCategoriesItem does for categories.
   */
  protected DDSLocation addPhoneNumbersItem(DDSPhoneNumber phoneNumbersItem) {
    if (this.phoneNumbers == null) {
      this.phoneNumbers = new ArrayList<DDSPhoneNumber>();
    }
    this.phoneNumbers.add(phoneNumbersItem);
    return this;
  }

   /**
   * Get phoneNumbers
   * @return phoneNumbers
  **/
  @Schema(description = "")
  public List<DDSPhoneNumber> getPhoneNumbers() {
    // decouple unmodifiable wrapper on demand
    ArrayList<DDSPhoneNumber> phoneNumbers = this.phoneNumbers;
    // Same reference check as getCategories. The wrapper is rebuilt only after setPhoneNumbers,
    // phoneNumbers or a first add has swapped in a different list object.
    if (phoneNumbers != this.phoneNumbersReferencedByUnmodifiable) {
      this.phoneNumbersUnmodifiable = phoneNumbers == null ? null : Collections.unmodifiableList(phoneNumbers);
      this.phoneNumbersReferencedByUnmodifiable = this.phoneNumbers;
    }
    return this.phoneNumbersUnmodifiable;
  }

  private transient List<DDSPhoneNumber> phoneNumbersUnmodifiable = null;
  private transient ArrayList<DDSPhoneNumber> phoneNumbersReferencedByUnmodifiable = null;
  /**
   * Backing phone number list itself. Edits made through it are seen by any view previously
   * returned from getPhoneNumbers.
   */
  protected ArrayList<DDSPhoneNumber> getPhoneNumbersModifiable() {
    return this.phoneNumbers;
  }

  protected void setPhoneNumbers(ArrayList<DDSPhoneNumber> phoneNumbers) {
    this.phoneNumbers = phoneNumbers;
  }

  protected DDSLocation urls(ArrayList<DDSUrl> urls) { this.urls = urls; return this; }

  /**
   * Lazily creates the URL list on the first add, so a null field becomes a one-element list.
   */
  protected DDSLocation addUrlsItem(DDSUrl urlsItem) {
    if (this.urls == null) {
      this.urls = new ArrayList<DDSUrl>();
    }
    this.urls.add(urlsItem);
    return this;
  }

   /**
   * Get urls
   * @return urls
  **/
  @Schema(description = "")
  public List<DDSUrl> getUrls() {
    // decouple unmodifiable wrapper on demand
    ArrayList<DDSUrl> urls = this.urls;
    // Rewraps only when the URL list object has been replaced. A null list yields a null result,
    // not an empty view.
    if (urls != this.urlsReferencedByUnmodifiable) {
      this.urlsUnmodifiable = urls == null ? null : Collections.unmodifiableList(urls);
      this.urlsReferencedByUnmodifiable = this.urls;
    }
    return this.urlsUnmodifiable;
  }

  private transient List<DDSUrl> urlsUnmodifiable = null;
  private transient ArrayList<DDSUrl> urlsReferencedByUnmodifiable = null;
  protected ArrayList<DDSUrl> getUrlsModifiable() {
    return this.urls;
  }

  protected void setUrls(ArrayList<DDSUrl> urls) {
    this.urls = urls;
  }

  protected DDSLocation paymentMethods(ArrayList<String> paymentMethods) { this.paymentMethods = paymentMethods; return this; }

  /**
   * Lazily creates the payment methods list on first add. Later adds append to the existing list.
   */
  protected DDSLocation addPaymentMethodsItem(String paymentMethodsItem) {
    if (this.paymentMethods == null) {
      this.paymentMethods = new ArrayList<String>();
    }
    this.paymentMethods.add(paymentMethodsItem);
    return this;
  }

   /**
   * Get paymentMethods
   * @return paymentMethods
  **/
  @Schema(description = "")
  public List<String> getPaymentMethods() {
    // decouple unmodifiable wrapper on demand
    ArrayList<String> paymentMethods = this.paymentMethods;
    // Same on-demand rewrap as the other list getters, keyed on the identity of the payment
    // methods list.
    if (paymentMethods != this.paymentMethodsReferencedByUnmodifiable) {
      this.paymentMethodsUnmodifiable = paymentMethods == null ? null : Collections.unmodifiableList(paymentMethods);
      this.paymentMethodsReferencedByUnmodifiable = this.paymentMethods;
    }
    return this.paymentMethodsUnmodifiable;
  }

  private transient List<String> paymentMethodsUnmodifiable = null;
  private transient ArrayList<String> paymentMethodsReferencedByUnmodifiable = null;
  protected ArrayList<String> getPaymentMethodsModifiable() {
    return this.paymentMethods;
  }

  protected void setPaymentMethods(ArrayList<String> paymentMethods) {
    this.paymentMethods = paymentMethods;
  }

  protected DDSLocation assets(DDSAsset assets) { this.assets = assets; return this; }
  /**
   * Get assets
   * @return assets
  **/
  @Schema(description = "")
  public DDSAsset getAssets() {
    return assets;
  }


  protected void setAssets(DDSAsset assets) {
    this.assets = assets;
  }


  @Override
  public boolean equals(Object o) {
    // Shortcut for the same instance before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // A plain DDSLocation and a Modifiable with the same values are equal either way round.
    if (!(o instanceof DDSLocation)) {
      return false;
    }
    DDSLocation ddSLocation = (DDSLocation) o;
    // Float fields compare via Float.equals, so two NaN values are equal while 0.0f and -0.0f are
    // not. Lists compare element by element in order, so the same categories in a different order
    // make two locations unequal.
    return Objects.equals(id, ddSLocation.id) &&
        Objects.equals(appleLocationID, ddSLocation.appleLocationID) &&
        Objects.equals(name, ddSLocation.name) &&
        Objects.equals(street, ddSLocation.street) &&
        Objects.equals(houseNumber, ddSLocation.houseNumber) &&
        Objects.equals(zip, ddSLocation.zip) &&
        Objects.equals(city, ddSLocation.city) &&
        Objects.equals(latitude, ddSLocation.latitude) &&
        Objects.equals(longitude, ddSLocation.longitude) &&
        Objects.equals(locationStatus, ddSLocation.locationStatus) &&
        Objects.equals(openingsHours, ddSLocation.openingsHours) &&
        Objects.equals(services, ddSLocation.services) &&
        Objects.equals(categories, ddSLocation.categories) &&
        Objects.equals(phoneNumbers, ddSLocation.phoneNumbers) &&
        Objects.equals(urls, ddSLocation.urls) &&
        Objects.equals(paymentMethods, ddSLocation.paymentMethods) &&
        Objects.equals(assets, ddSLocation.assets);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal locations get equal hashes.
    // Adding to a list changes the hash, so an instance should not be mutated while it is a key in
    // a hash-based collection.
    return Objects.hash(id, appleLocationID, name, street, houseNumber, zip, city, latitude, longitude, locationStatus, openingsHours, services, categories, phoneNumbers, urls, paymentMethods, assets);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one line per field inside a "class DDSLocation { ... }" block. Nested objects and
    // lists print through toIndentedString so their own line breaks stay aligned.
    sb.append("class DDSLocation {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    appleLocationID: ").append(toIndentedString(appleLocationID)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    houseNumber: ").append(toIndentedString(houseNumber)).append("\n");
    sb.append("    zip: ").append(toIndentedString(zip)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    locationStatus: ").append(toIndentedString(locationStatus)).append("\n");
    sb.append("    openingsHours: ").append(toIndentedString(openingsHours)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    phoneNumbers: ").append(toIndentedString(phoneNumbers)).append("\n");
    sb.append("    urls: ").append(toIndentedString(urls)).append("\n");
    sb.append("    paymentMethods: ").append(toIndentedString(paymentMethods)).append("\n");
    sb.append("    assets: ").append(toIndentedString(assets)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every line break is followed by four spaces, so nested multi-line output shifts right under
    // its field label. For example "a\nb" becomes "a\n    b". A null value prints as the word
    // null.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Mutable variant of the location. Each override only calls the protected parent method,
   * widening it to public and, for builders, narrowing the return type to Modifiable so chains
   * keep access to public methods.
   */
  public static class Modifiable extends DDSLocation {

    /**
     * Returning Modifiable instead of DDSLocation lets new Modifiable().id("a").name("b") keep
     * compiling, because each step still sees the public overrides.
     */
    @Override
    public Modifiable id(String id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public Modifiable appleLocationID(String appleLocationID) {
      super.appleLocationID(appleLocationID);
      return this;
    }

    @Override
    public void setAppleLocationID(String appleLocationID) {
      super.setAppleLocationID(appleLocationID);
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
    public Modifiable houseNumber(String houseNumber) {
      super.houseNumber(houseNumber);
      return this;
    }

    @Override
    public void setHouseNumber(String houseNumber) {
      super.setHouseNumber(houseNumber);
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
    public Modifiable latitude(Float latitude) {
      super.latitude(latitude);
      return this;
    }

    @Override
    public void setLatitude(Float latitude) {
      super.setLatitude(latitude);
    }

    @Override
    public Modifiable longitude(Float longitude) {
      super.longitude(longitude);
      return this;
    }

    @Override
    public void setLongitude(Float longitude) {
      super.setLongitude(longitude);
    }

    @Override
    public Modifiable locationStatus(DDSOpeningStatus locationStatus) {
      super.locationStatus(locationStatus);
      return this;
    }

    @Override
    public void setLocationStatus(DDSOpeningStatus locationStatus) {
      super.setLocationStatus(locationStatus);
    }

    @Override
    public Modifiable openingsHours(String openingsHours) {
      super.openingsHours(openingsHours);
      return this;
    }

    @Override
    public void setOpeningsHours(String openingsHours) {
      super.setOpeningsHours(openingsHours);
    }

    @Override
    public Modifiable services(String services) {
      super.services(services);
      return this;
    }

    @Override
    public void setServices(String services) {
      super.setServices(services);
    }

    @Override
    public Modifiable categories(ArrayList<String> categories) {
      super.categories(categories);
      return this;
    }

    @Override
    public Modifiable addCategoriesItem(String categoriesItem) {
      super.addCategoriesItem(categoriesItem);
      return this;
    }

    @Override
    public void setCategories(ArrayList<String> categories) {
      super.setCategories(categories);
    }

    @Override
    public Modifiable phoneNumbers(ArrayList<DDSPhoneNumber> phoneNumbers) {
      super.phoneNumbers(phoneNumbers);
      return this;
    }

    @Override
    public Modifiable addPhoneNumbersItem(DDSPhoneNumber phoneNumbersItem) {
      super.addPhoneNumbersItem(phoneNumbersItem);
      return this;
    }

    @Override
    public void setPhoneNumbers(ArrayList<DDSPhoneNumber> phoneNumbers) {
      super.setPhoneNumbers(phoneNumbers);
    }

    @Override
    public Modifiable urls(ArrayList<DDSUrl> urls) {
      super.urls(urls);
      return this;
    }

    @Override
    public Modifiable addUrlsItem(DDSUrl urlsItem) {
      super.addUrlsItem(urlsItem);
      return this;
    }

    @Override
    public void setUrls(ArrayList<DDSUrl> urls) {
      super.setUrls(urls);
    }

    @Override
    public Modifiable paymentMethods(ArrayList<String> paymentMethods) {
      super.paymentMethods(paymentMethods);
      return this;
    }

    @Override
    public Modifiable addPaymentMethodsItem(String paymentMethodsItem) {
      super.addPaymentMethodsItem(paymentMethodsItem);
      return this;
    }

    @Override
    public void setPaymentMethods(ArrayList<String> paymentMethods) {
      super.setPaymentMethods(paymentMethods);
    }

    @Override
    public Modifiable assets(DDSAsset assets) {
      super.assets(assets);
      return this;
    }

    @Override
    public void setAssets(DDSAsset assets) {
      super.setAssets(assets);
    }

    /**
     * Returns the backing list directly, typed as ArrayList. Callers can add or remove entries in
     * place, and the result is null until a list is set or an item added.
     */
    @Override
    public ArrayList<String> getCategories() {
      return getCategoriesModifiable();
    }

    @Override
    public ArrayList<DDSPhoneNumber> getPhoneNumbers() {
      return getPhoneNumbersModifiable();
    }

    @Override
    public ArrayList<DDSUrl> getUrls() {
      return getUrlsModifiable();
    }

    @Override
    public ArrayList<String> getPaymentMethods() {
      return getPaymentMethodsModifiable();
    }


    /**
     * Leaves every field null, the same state Gson produces for an empty JSON object.
     */
    public  Modifiable() {}

    /**
     * A null source yields an empty instance rather than an exception.
     */
    public Modifiable(DDSLocation value) {
      if (value == null) return;
      // Scalar fields, the status and the assets object are copied by reference, so the copy and
      // the source share the same assets instance.
      setId(value.getId());
      setAppleLocationID(value.getAppleLocationID());
      setName(value.getName());
      setStreet(value.getStreet());
      setHouseNumber(value.getHouseNumber());
      setZip(value.getZip());
      setCity(value.getCity());
      setLatitude(value.getLatitude());
      setLongitude(value.getLongitude());
      setLocationStatus(value.getLocationStatus());
      setOpeningsHours(value.getOpeningsHours());
      setServices(value.getServices());
      setAssets(value.getAssets());
      // Reads through the getter, which returns a view on a base source and the raw list on a
      // Modifiable source. The new ArrayList means the copy owns its own list either way. The copy
      // is shallow: elements such as DDSPhoneNumber objects are shared. A null list stays null
      // rather than becoming empty.
      if (value.getCategories() != null) {
        setCategories(new ArrayList<String>(value.getCategories()));
      }
      if (value.getPhoneNumbers() != null) {
        setPhoneNumbers(new ArrayList<DDSPhoneNumber>(value.getPhoneNumbers()));
      }
      if (value.getUrls() != null) {
        setUrls(new ArrayList<DDSUrl>(value.getUrls()));
      }
      if (value.getPaymentMethods() != null) {
        setPaymentMethods(new ArrayList<String>(value.getPaymentMethods()));
      }
    }

  }
}
