/*
 * Holds one service entry as Gson maps it from a JSON object; each field is bound to its key by
 * SerializedName and stays null when the key is absent. Getters are public, while the fluent
 * methods and setters are protected. The nested Modifiable subclass re-declares each mutator as
 * public and delegates to the base, so the six private fields stay the only state. equals,
 * hashCode, toString and the copy constructor all list the same six fields, so a new field must be
 * added to each of them.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * A bookable service of an appointment provider.
 */
@Schema(description = "Dienstleistung")
public class Service implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Boxed Double, so a missing price is null rather than 0.0, and unboxing it without a check
   * throws NullPointerException.
   */
  @SerializedName("price")
  private Double price = null;

  /**
   * Boxed Integer, minutes per the schema text; null when the key is absent, never a default of 0.
   */
  @SerializedName("duration")
  private Integer duration = null;

  @SerializedName("picture")
  private String picture = null;

  /**
   * Stores the reference and returns this so calls chain; protected so only subclasses such as
   * Modifiable can call it.
   */
  protected Service id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected Service name(String name) {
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

  protected Service description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Beschreibung (HTML)
   * @return description
  **/
  @Schema(description = "Beschreibung (HTML)")
  public String getDescription() {
    return description;
  }

  protected void setDescription(String description) {
    this.description = description;
  }

  protected Service price(Double price) {
    this.price = price;
    return this;
  }

   /**
   * Preis
   * @return price
  **/
  @Schema(description = "Preis")
  public Double getPrice() {
    return price;
  }

  protected void setPrice(Double price) {
    this.price = price;
  }

  protected Service duration(Integer duration) {
    this.duration = duration;
    return this;
  }

   /**
   * Dauer in Minuten
   * @return duration
  **/
  @Schema(description = "Dauer in Minuten")
  public Integer getDuration() {
    return duration;
  }

  protected void setDuration(Integer duration) {
    this.duration = duration;
  }

  protected Service picture(String picture) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof Service)) {
      return false;
    }
    Service service = (Service) o;
    // Price compares through Double.equals, so NaN equals NaN and 0.0 differs from -0.0, unlike
    // the == operator on primitives.
    return Objects.equals(this.id, service.id) &&
        Objects.equals(this.name, service.name) &&
        Objects.equals(this.description, service.description) &&
        Objects.equals(this.price, service.price) &&
        Objects.equals(this.duration, service.duration) &&
        Objects.equals(this.picture, service.picture);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, so equal services always produce equal hashes.
    return Objects.hash(id, name, description, price, duration, picture);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Service {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // A description whose HTML spans several lines is indented by four spaces after each break, so
    // it stays inside the block.
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // Numbers print through their own toString; a price of 12.5 and a duration of 30 appear as
    // 12.5 and 30.
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    picture: ").append(toIndentedString(picture)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends Service {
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

    /**
     * Returns Modifiable, not Service, so a chain such as id(...).price(...) keeps access to the
     * public fluent methods.
     */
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
    public Modifiable picture(String picture) {
      super.picture(picture);
      return this;
    }

    @Override
    public void setPicture(String picture) {
      super.setPicture(picture);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(Service source) {
      super();
      if (source == null) {
        return;
      }
      // String, Double and Integer are immutable, so sharing these references gives a copy whose
      // values cannot change underneath it.
      setId(source.getId());
      setName(source.getName());
      setDescription(source.getDescription());
      setPrice(source.getPrice());
      setDuration(source.getDuration());
      setPicture(source.getPicture());
    }
  }
}
