/*
 * Holds one record of address, contact, position, category, label, attribute, opening-hours and
 * text data as a Gson-mapped value object whose JSON keys come from the @SerializedName
 * annotations. The base type offers only public getters; its fluent and set methods are protected,
 * so code outside the package changes a WhgData only through the nested Modifiable, which makes
 * them public and hands out the live collections. Getters for the three collection fields wrap
 * them in read-only views cached in transient fields and rebuilt whenever the field reference
 * changes. The Modifiable copy constructor reads a source through those getters, copies each
 * collection into a new container and shares the nested objects.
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
 * Serializable, so instances can pass through Java serialization; the transient view caches are
 * left out of that stream and come back null, so the first getter call after reading wraps the
 * restored collection again.
 */
public class WhgData implements Serializable {
  /**
   * Streams written under a different value of this constant fail to deserialize into this class.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("version")
  private String version = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("street")
  private String street = null;

  @SerializedName("streetNo")
  private String streetNo = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("position")
  private WhgDataPosition position = null;

  @SerializedName("categoryGroup")
  private WhgDataCategoryGroup categoryGroup = null;

  @SerializedName("phone")
  private String phone = null;

  /**
   * A LinkedHashMap keeps phone entries in the order they were put, so toString and Gson output
   * list them in that order.
   */
  @SerializedName("additionalPhones")
  private LinkedHashMap<String, String> additionalPhones = null;

  @SerializedName("webURL")
  private String webURL = null;

  @SerializedName("labels")
  private ArrayList<String> labels = null;

  @SerializedName("attributes")
  private ArrayList<WhgDataAttributes> attributes = null;

  @SerializedName("regularHours")
  private WhgDataRegularHours regularHours = null;

  @SerializedName("text")
  private String text = null;


  /**
   * Returns this so calls can chain; every protected fluent and set pair below follows this
   * pattern, storing the argument as given with no checks.
   */
  protected WhgData version(String version) {
    this.version = version;
    return this;
  }

  /**
   * WHG-Version
   * @return version
   **/

  @Schema(description = "WHG-Version")
  public String getVersion() {
    return version;
  }

  protected void setVersion(String version) {
    this.version = version;
  }


  protected WhgData name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Eintragsname
   * @return name
   **/

  @Schema(description = "Eintragsname")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }


  protected WhgData street(String street) {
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


  protected WhgData streetNo(String streetNo) {
    this.streetNo = streetNo;
    return this;
  }

  /**
   * Get streetNo
   * @return streetNo
   **/

  @Schema(description = "")
  public String getStreetNo() {
    return streetNo;
  }

  protected void setStreetNo(String streetNo) {
    this.streetNo = streetNo;
  }


  protected WhgData city(String city) {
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


  protected WhgData postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  /**
   * Get postalCode
   * @return postalCode
   **/

  @Schema(description = "")
  public String getPostalCode() {
    return postalCode;
  }

  protected void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }


  protected WhgData position(WhgDataPosition position) {
    this.position = position;
    return this;
  }

  /**
   * Get position
   * @return position
   **/

  @Schema(description = "")
  public WhgDataPosition getPosition() {
    return position;
  }

  protected void setPosition(WhgDataPosition position) {
    this.position = position;
  }


  protected WhgData categoryGroup(WhgDataCategoryGroup categoryGroup) {
    this.categoryGroup = categoryGroup;
    return this;
  }

  /**
   * Get categoryGroup
   * @return categoryGroup
   **/

  @Schema(description = "")
  public WhgDataCategoryGroup getCategoryGroup() {
    return categoryGroup;
  }

  protected void setCategoryGroup(WhgDataCategoryGroup categoryGroup) {
    this.categoryGroup = categoryGroup;
  }


  protected WhgData phone(String phone) {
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


  protected WhgData additionalPhones(LinkedHashMap<String, String> additionalPhones) {
    this.additionalPhones = additionalPhones;
    return this;
  }

  /**
   * Creates the map only on the first put, so an object that never gets a phone keeps
   * additionalPhones null; putting a key that is already present replaces its value but keeps its
   * original place in the order.
   */
  protected WhgData putAdditionalPhonesItem(String key, String additionalPhonesItem) {
    if (this.additionalPhones == null) {
      this.additionalPhones = new LinkedHashMap<>();
    }
    this.additionalPhones.put(key, additionalPhonesItem);
    return this;
  }

  /**
   * Get additionalPhones
   * @return additionalPhones
   **/

  @Schema(description = "")
  public Map<String, String> getAdditionalPhones() {
    // Compares references, not contents: the view is rebuilt only when the field now points to
    // another map than the one last wrapped, as after setAdditionalPhones or the first
    // putAdditionalPhonesItem; puts into the same map need no rebuild because the view reads
    // through to it.
    if (additionalPhones != additionalPhonesReferencedByUnmodifiable) {
      // A null field yields a null result rather than an empty map, so callers must check for
      // null.
      additionalPhonesUnmodifiable = additionalPhones == null ? null : Collections.unmodifiableMap(additionalPhones);
      additionalPhonesReferencedByUnmodifiable = additionalPhones;
    }
    // While the field reference stays the same, repeated calls return the very same view instance.
    return additionalPhonesUnmodifiable;
  }

  /**
   * Mutable accesor for additionalPhones
   * @return additionalPhones
   **/
  protected Map<String, String> getAdditionalPhonesModifiable() {
    // Returns the live map, so changes made through it alter this object's equals, hashCode and
    // toString; Modifiable's public getter is built on this.
    return additionalPhones;
  }

  /**
   * Stores the caller's map without copying, so later changes the caller makes to that map show up
   * here and through the view.
   */
  protected void setAdditionalPhones(LinkedHashMap<String, String> additionalPhones) {
    this.additionalPhones = additionalPhones;
  }

  /**
   * Being transient, both cache fields stay out of Java serialization and, as Gson skips transient
   * fields by default, out of the JSON too.
   */
  private transient Map<String, String> additionalPhonesUnmodifiable = null;
  /**
   * Last map the view was built from; starting null means a null additionalPhones needs no
   * wrapping while a non-null one is wrapped on the first read.
   */
  private transient Map<String, String> additionalPhonesReferencedByUnmodifiable = null;


  protected WhgData webURL(String webURL) {
    this.webURL = webURL;
    return this;
  }

  /**
   * Get webURL
   * @return webURL
   **/

  @Schema(description = "")
  public String getWebURL() {
    return webURL;
  }

  protected void setWebURL(String webURL) {
    this.webURL = webURL;
  }


  protected WhgData labels(ArrayList<String> labels) {
    this.labels = labels;
    return this;
  }

  /**
   * Same lazy creation as putAdditionalPhonesItem; duplicates and null items are simply appended,
   * and the new list reference makes the next getLabels call build a fresh view.
   */
  protected WhgData addLabelsItem(String labelsItem) {
    if (this.labels == null) {
      this.labels = new ArrayList<>();
    }
    this.labels.add(labelsItem);
    return this;
  }

  /**
   * Get labels
   * @return labels
   **/

  @Schema(description = "")
  public List<String> getLabels() {
    // Traced example: setLabels(listA) then getLabels() wraps listA; addLabelsItem("x") appends to
    // listA and the existing view already shows it; setLabels(listB) makes the next call wrap
    // listB instead.
    if (labels != labelsReferencedByUnmodifiable) {
      labelsUnmodifiable = labels == null ? null : Collections.unmodifiableList(labels);
      labelsReferencedByUnmodifiable = labels;
    }
    return labelsUnmodifiable;
  }

  /**
   * Mutable accesor for labels
   * @return labels
   **/
  protected ArrayList<String> getLabelsModifiable() {
    // Hands out the live list, so additions or removals through it change this object directly.
    return labels;
  }

  protected void setLabels(ArrayList<String> labels) {
    this.labels = labels;
  }

  private transient List<String> labelsUnmodifiable = null;
  private transient ArrayList<String> labelsReferencedByUnmodifiable = null;


  protected WhgData attributes(ArrayList<WhgDataAttributes> attributes) {
    this.attributes = attributes;
    return this;
  }

  protected WhgData addAttributesItem(WhgDataAttributes attributesItem) {
    if (this.attributes == null) {
      this.attributes = new ArrayList<>();
    }
    this.attributes.add(attributesItem);
    return this;
  }

  /**
   * Get attributes
   * @return attributes
   **/

  @Schema(description = "")
  public List<WhgDataAttributes> getAttributes() {
    // The view blocks changes to the list's structure only; its elements are the same
    // WhgDataAttributes objects this object holds.
    if (attributes != attributesReferencedByUnmodifiable) {
      attributesUnmodifiable = attributes == null ? null : Collections.unmodifiableList(attributes);
      attributesReferencedByUnmodifiable = attributes;
    }
    return attributesUnmodifiable;
  }

  /**
   * Mutable accesor for attributes
   * @return attributes
   **/
  protected ArrayList<WhgDataAttributes> getAttributesModifiable() {
    return attributes;
  }

  protected void setAttributes(ArrayList<WhgDataAttributes> attributes) {
    this.attributes = attributes;
  }

  private transient List<WhgDataAttributes> attributesUnmodifiable = null;
  private transient ArrayList<WhgDataAttributes> attributesReferencedByUnmodifiable = null;


  protected WhgData regularHours(WhgDataRegularHours regularHours) {
    this.regularHours = regularHours;
    return this;
  }

  /**
   * Get regularHours
   * @return regularHours
   **/

  @Schema(description = "")
  public WhgDataRegularHours getRegularHours() {
    // Returns the stored object itself; no copy or view is made for this nested value.
    return regularHours;
  }

  protected void setRegularHours(WhgDataRegularHours regularHours) {
    this.regularHours = regularHours;
  }


  protected WhgData text(String text) {
    this.text = text;
    return this;
  }

  /**
   * Get text
   * @return text
   **/

  @Schema(description = "")
  public String getText() {
    return text;
  }

  protected void setText(String text) {
    this.text = text;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any WhgData passes, a Modifiable included, so a plain WhgData and a Modifiable with the same
    // fields are equal in both directions.
    if (!(o instanceof WhgData)) {
      return false;
    }
    // Fields are read directly rather than through the getters, so the transient view caches never
    // affect the result.
    WhgData data = (WhgData) o;
    // Collections compare by content: labels and attributes element by element in order,
    // additionalPhones as maps regardless of entry order, so two objects whose phones were put in
    // different orders are still equal.
    return Objects.equals(this.version, data.version) &&
        Objects.equals(this.name, data.name) &&
        Objects.equals(this.street, data.street) &&
        Objects.equals(this.streetNo, data.streetNo) &&
        Objects.equals(this.city, data.city) &&
        Objects.equals(this.postalCode, data.postalCode) &&
        Objects.equals(this.position, data.position) &&
        Objects.equals(this.categoryGroup, data.categoryGroup) &&
        Objects.equals(this.phone, data.phone) &&
        Objects.equals(this.additionalPhones, data.additionalPhones) &&
        Objects.equals(this.webURL, data.webURL) &&
        Objects.equals(this.labels, data.labels) &&
        Objects.equals(this.attributes, data.attributes) &&
        Objects.equals(this.regularHours, data.regularHours) &&
        Objects.equals(this.text, data.text);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects hash alike; null fields count
    // as 0, and changing a collection through Modifiable changes the hash of an object already
    // stored in a hash-based set or map.
    return Objects.hash(version, name, street, streetNo, city, postalCode, position, categoryGroup, phone, additionalPhones, webURL, labels, attributes, regularHours, text);
  }


  @Override
  public String toString() {
    // Every value goes through toIndentedString, so nested objects with multi-line output are
    // shifted one level in under their field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class WhgData {\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    streetNo: ").append(toIndentedString(streetNo)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    categoryGroup: ").append(toIndentedString(categoryGroup)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    additionalPhones: ").append(toIndentedString(additionalPhones)).append("\n");
    sb.append("    webURL: ").append(toIndentedString(webURL)).append("\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    regularHours: ").append(toIndentedString(regularHours)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces: a nested position whose own fields
    // print at four spaces ends up with them at eight and its closing brace at four, lined up
    // under its field name.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Create a mutable clone of this object.
   */
  public static class Modifiable extends de.cyrilin.tb.client.model.WhgData {
    /**
     * Each override keeps the parent's behaviour but widens access to public and narrows the
     * return type to Modifiable, so a chain such as new Modifiable().name("a").city("b") stays
     * typed as Modifiable.
     */
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable version(String version) {

      super.version(version);
      return this;
    }

    @Override
    public void setVersion(String version) {
      super.setVersion(version);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable name(String name) {

      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable street(String street) {

      super.street(street);
      return this;
    }

    @Override
    public void setStreet(String street) {
      super.setStreet(street);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable streetNo(String streetNo) {

      super.streetNo(streetNo);
      return this;
    }

    @Override
    public void setStreetNo(String streetNo) {
      super.setStreetNo(streetNo);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable city(String city) {

      super.city(city);
      return this;
    }

    @Override
    public void setCity(String city) {
      super.setCity(city);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable postalCode(String postalCode) {

      super.postalCode(postalCode);
      return this;
    }

    @Override
    public void setPostalCode(String postalCode) {
      super.setPostalCode(postalCode);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable position(WhgDataPosition position) {

      super.position(position);
      return this;
    }

    @Override
    public void setPosition(WhgDataPosition position) {
      super.setPosition(position);
    }

    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable categoryGroup(WhgDataCategoryGroup categoryGroup) {

      super.categoryGroup(categoryGroup);
      return this;
    }

    @Override
    public void setCategoryGroup(WhgDataCategoryGroup categoryGroup) {
      super.setCategoryGroup(categoryGroup);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable phone(String phone) {

      super.phone(phone);
      return this;
    }

    @Override
    public void setPhone(String phone) {
      super.setPhone(phone);
    }

    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable additionalPhones(LinkedHashMap<String, String> additionalPhones) {

      super.additionalPhones(additionalPhones);
      return this;
    }

    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable putAdditionalPhonesItem(String key, String additionalPhonesItem) {
      super.putAdditionalPhonesItem(key, additionalPhonesItem);
      return this;
    }

    @Override
    public void setAdditionalPhones(LinkedHashMap<String, String> additionalPhones) {
      super.setAdditionalPhones(additionalPhones);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable webURL(String webURL) {

      super.webURL(webURL);
      return this;
    }

    @Override
    public void setWebURL(String webURL) {
      super.setWebURL(webURL);
    }

    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable labels(ArrayList<String> labels) {

      super.labels(labels);
      return this;
    }

    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable addLabelsItem(String labelsItem) {
      super.addLabelsItem(labelsItem);
      return this;
    }

    @Override
    public void setLabels(ArrayList<String> labels) {
      super.setLabels(labels);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable attributes(ArrayList<WhgDataAttributes> attributes) {

      super.attributes(attributes);
      return this;
    }

    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable addAttributesItem(WhgDataAttributes attributesItem) {
      super.addAttributesItem(attributesItem);
      return this;
    }

    @Override
    public void setAttributes(ArrayList<WhgDataAttributes> attributes) {
      super.setAttributes(attributes);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable regularHours(WhgDataRegularHours regularHours) {

      super.regularHours(regularHours);
      return this;
    }

    @Override
    public void setRegularHours(WhgDataRegularHours regularHours) {
      super.setRegularHours(regularHours);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgData.Modifiable text(String text) {

      super.text(text);
      return this;
    }

    @Override
    public void setText(String text) {
      super.setText(text);
    }

    /**
     * Returns the live list instead of the read-only view, so callers can add, remove or clear
     * labels in place; it is null until a list is set or an item added.
     */
    @Override
    public ArrayList<String> getLabels() {
       return getLabelsModifiable();
    }

    @Override
    public ArrayList<WhgDataAttributes> getAttributes() {
       return getAttributesModifiable();
    }

    /**
     * Like getLabels here, returns the live map, null until a map is set or a phone put.
     */
    @Override
    public Map<String, String> getAdditionalPhones() {
       return getAdditionalPhonesModifiable();
    }

    /**
     * Leaves every field null, matching the defaults of the base type.
     */
    public Modifiable() {
      super(); 
    }

    /**
     * A null source returns at once and leaves the same all-null object as the no-argument
     * constructor.
     */
    public Modifiable(de.cyrilin.tb.client.model.WhgData whgData) {
      if (whgData == null) {
        return;
      }

      // Strings and the nested position, categoryGroup and regularHours objects are assigned by
      // reference, so source and copy share those nested instances.
      setVersion( whgData.getVersion());

      setName( whgData.getName());

      setStreet( whgData.getStreet());

      setStreetNo( whgData.getStreetNo());

      setCity( whgData.getCity());

      setPostalCode( whgData.getPostalCode());

      setPosition( whgData.getPosition());

      setCategoryGroup( whgData.getCategoryGroup());

      setPhone( whgData.getPhone());

      setWebURL( whgData.getWebURL());

      setRegularHours( whgData.getRegularHours());

      setText( whgData.getText());

      // When the source is a plain WhgData, getLabels returns and caches its read-only view;
      // copying into a new ArrayList gives this object its own list, so adding here never touches
      // the source, though the elements stay shared.
      setLabels(whgData.getLabels() == null ? null : new ArrayList<String>(whgData.getLabels()));

      setAttributes(whgData.getAttributes() == null ? null : new ArrayList<WhgDataAttributes>(whgData.getAttributes()));

      // The new LinkedHashMap is filled in the source's iteration order, which for a source built
      // through this class is the order its phones were put.
      setAdditionalPhones(whgData.getAdditionalPhones() == null ? null : new LinkedHashMap<String, String>(whgData.getAdditionalPhones()));
    }
  }
}
