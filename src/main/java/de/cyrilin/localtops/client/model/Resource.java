/*
 * Holds one resource as a bean of nine nullable fields, which Gson fills from the JSON keys named
 * in @SerializedName. As in Record, getters are public, while setters and chainable single-field
 * methods are protected. The nested Modifiable re-declares those methods as public and returns
 * Modifiable from the chainable ones. equals, hashCode and toString read all nine fields, and
 * Modifiable inherits them unchanged. Modifiable's copy constructor turns any Resource, including
 * one Gson produced, into an editable copy.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Ressource
 */
@Schema(description = "Ressource")

public class Resource implements Serializable {
    /**
     * Fixing the ID at 1 means Java serialization matches by this value rather than a computed
     * one, so field changes need a check against streams written earlier.
     */
    private static final long serialVersionUID = 1L;
    
      /**
       * Every field starts as null and stays null when the JSON has no matching key; the Integer
       * and Double wrappers keep a missing value apart from 0.
       */
      @SerializedName("id")
      private String id = null;
      @SerializedName("name")
      private String name = null;
      @SerializedName("description")
      private String description = null;
      /**
       * price is a binary floating-point Double, and equals compares it exactly through
       * Double.equals.
       */
      @SerializedName("price")
      private Double price = null;
      @SerializedName("duration")
      private Integer duration = null;
      /**
       * minimum and capacity are stored independently; nothing here relates one to the other.
       */
      @SerializedName("minimum")
      private Integer minimum = null;
      @SerializedName("capacity")
      private Integer capacity = null;
      @SerializedName("maxiterations")
      private Integer maxiterations = null;
      @SerializedName("picture")
      private String picture = null;
  /**
   * Chainable form of setId: it stores the value and returns this object, and the Modifiable
   * override narrows the return type so chains stay public.
   */
  protected Resource id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Datensatz-ID
   * @return id
   **/
  @Schema(description = "Datensatz-ID")
  public String getId() {
    return id;
  }
  /**
   * Protected, so only subclasses and classes in this package can change a plain Resource.
   */
  protected void setId(String id) {
    this.id = id;
  }
  protected Resource name(String name) {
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
  protected Resource description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Beschreibung
   * @return description
   **/
  @Schema(description = "Beschreibung")
  public String getDescription() {
    return description;
  }
  protected void setDescription(String description) {
    this.description = description;
  }
  protected Resource price(Double price) {
    this.price = price;
    return this;
  }

  /**
   * Kosten
   * @return price
   **/
  @Schema(description = "Kosten")
  public Double getPrice() {
    return price;
  }
  protected void setPrice(Double price) {
    this.price = price;
  }
  protected Resource duration(Integer duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Dauer
   * @return duration
   **/
  @Schema(description = "Dauer")
  public Integer getDuration() {
    return duration;
  }
  protected void setDuration(Integer duration) {
    this.duration = duration;
  }
  protected Resource minimum(Integer minimum) {
    this.minimum = minimum;
    return this;
  }

  /**
   * Mindestanzahl an Personen
   * @return minimum
   **/
  @Schema(description = "Mindestanzahl an Personen")
  public Integer getMinimum() {
    return minimum;
  }
  protected void setMinimum(Integer minimum) {
    this.minimum = minimum;
  }
  protected Resource capacity(Integer capacity) {
    this.capacity = capacity;
    return this;
  }

  /**
   * Kapazität
   * @return capacity
   **/
  @Schema(description = "Kapazität")
  public Integer getCapacity() {
    return capacity;
  }
  protected void setCapacity(Integer capacity) {
    this.capacity = capacity;
  }
  protected Resource maxiterations(Integer maxiterations) {
    this.maxiterations = maxiterations;
    return this;
  }

  /**
   * Maximale Wiederholungsmöglichkeit
   * @return maxiterations
   **/
  @Schema(description = "Maximale Wiederholungsmöglichkeit")
  public Integer getMaxiterations() {
    return maxiterations;
  }
  protected void setMaxiterations(Integer maxiterations) {
    this.maxiterations = maxiterations;
  }
  /**
   * Last chainable method in the base class; each of the nine fields has the same trio of
   * chainable method, getter and setter.
   */
  protected Resource picture(String picture) {
    this.picture = picture;
    return this;
  }

  /**
   * Bild-URL
   * @return picture
   **/
  @Schema(description = "Bild-URL")
  public String getPicture() {
    return picture;
  }
  protected void setPicture(String picture) {
    this.picture = picture;
  }
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference returns true at once and skips the nine field comparisons.
    if (this == o) {
      return true;
    }
    // A Resource and a Modifiable with the same values are equal either way round.
    if (!(o instanceof Resource)) {
      return false;
    }
    Resource resource = (Resource) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals on the left value, so a
    // price of NaN matches NaN while 0.0 and -0.0 differ; the chain stops at the first differing
    // field.
    return java.util.Objects.equals(this.id, resource.id) && java.util.Objects.equals(this.name, resource.name) && java.util.Objects.equals(this.description, resource.description) && java.util.Objects.equals(this.price, resource.price) && java.util.Objects.equals(this.duration, resource.duration) && java.util.Objects.equals(this.minimum, resource.minimum) && java.util.Objects.equals(this.capacity, resource.capacity) && java.util.Objects.equals(this.maxiterations, resource.maxiterations) && java.util.Objects.equals(this.picture, resource.picture);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal Resources on equal hash codes; each
    // null field counts as 0.
    return java.util.Objects.hash(id, name, description, price, duration, minimum, capacity, maxiterations, picture);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one line per field in declaration order inside class Resource { }; for example, an id
    // of r1 becomes the line "    id: r1".
    sb.append("class Resource {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    minimum: ").append(toIndentedString(minimum)).append("\n");
    sb.append("    capacity: ").append(toIndentedString(capacity)).append("\n");
    sb.append("    maxiterations: ").append(toIndentedString(maxiterations)).append("\n");
    sb.append("    picture: ").append(toIndentedString(picture)).append("\n");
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
    // Puts four spaces after each newline so a multi-line description stays indented under its
    // field name.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * A modifiable {@link Resource} instance.
   */
  public static class Modifiable extends Resource {

    /**
     * Widens the protected method to public, and the Modifiable return lets new
     * Modifiable().id(i).capacity(4) keep calling public methods.
     */
    @Override
    public Modifiable id(String id) {
      super.id(id);
      return this;
    }
    /**
     * Overridden only to widen access to public; the value still goes into the base class field.
     */
    @Override
    public void setId(String id) {
      super.setId(id);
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
    public Modifiable description(String description) {
      super.description(description);
      return this;
    }
    @Override
    public void setDescription(String description) {
      super.setDescription(description);
    }
    @Override
    public Modifiable price(Double price) {
      super.price(price);
      return this;
    }
    @Override
    public void setPrice(Double price) {
      super.setPrice(price);
    }
    @Override
    public Modifiable duration(Integer duration) {
      super.duration(duration);
      return this;
    }
    @Override
    public void setDuration(Integer duration) {
      super.setDuration(duration);
    }
    @Override
    public Modifiable minimum(Integer minimum) {
      super.minimum(minimum);
      return this;
    }
    @Override
    public void setMinimum(Integer minimum) {
      super.setMinimum(minimum);
    }
    @Override
    public Modifiable capacity(Integer capacity) {
      super.capacity(capacity);
      return this;
    }
    @Override
    public void setCapacity(Integer capacity) {
      super.setCapacity(capacity);
    }
    @Override
    public Modifiable maxiterations(Integer maxiterations) {
      super.maxiterations(maxiterations);
      return this;
    }
    @Override
    public void setMaxiterations(Integer maxiterations) {
      super.setMaxiterations(maxiterations);
    }
    /**
     * Last override pair. A new field needs this pair as well as its base members, a term in
     * equals and hashCode, a toString line and a copy below.
     */
    @Override
    public Modifiable picture(String picture) {
      super.picture(picture);
      return this;
    }
    @Override
    public void setPicture(String picture) {
      super.setPicture(picture);
    }

    /**
     * Create an empty modifiable {@link Resource}.
     */
    public Modifiable() {
    }

    /**
     * Create a modifiable {@link Resource} copying the values of a specified base instance.
     */
    public Modifiable(Resource base) {
      // A null base leaves every field null, like the no-argument constructor, instead of
      // throwing.
      if (base == null) {
        return;
      }
      // Copies field by field through the getters. The values are immutable Strings, Integers and
      // Doubles, so later changes to either object never show in the other.
      setId(base.getId());
      setName(base.getName());
      setDescription(base.getDescription());
      setPrice(base.getPrice());
      setDuration(base.getDuration());
      setMinimum(base.getMinimum());
      setCapacity(base.getCapacity());
      setMaxiterations(base.getMaxiterations());
      setPicture(base.getPicture());
    }
  }

}
