/*
 * Holds one attribute as four strings, id, name, value and type, read and written by Gson under
 * those JSON keys. Reading goes through public getters, while the fluent and set methods are
 * protected and made public only by the nested Modifiable, whose copy constructor takes over all
 * four values from any instance. equals, hashCode and toString all work on the same four fields,
 * so attributes with matching strings count as the same in sets and in list comparisons.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class WhgDataAttributes implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private String value = null;

  @SerializedName("type")
  private String type = null;


  /**
   * Returns this so calls can chain; each protected fluent and set pair in this class stores its
   * argument as given.
   */
  protected WhgDataAttributes id(String id) {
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


  protected WhgDataAttributes name(String name) {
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


  protected WhgDataAttributes value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
   **/

  @Schema(description = "")
  public String getValue() {
    return value;
  }

  protected void setValue(String value) {
    this.value = value;
  }


  protected WhgDataAttributes type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/

  @Schema(description = "")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any WhgDataAttributes passes, a Modifiable included, so a plain WhgDataAttributes and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof WhgDataAttributes)) {
      return false;
    }
    // Compares the four strings with Objects.equals, so a field that is null on both sides
    // matches: id "a" with type null on each side is equal.
    WhgDataAttributes attributes = (WhgDataAttributes) o;
    return Objects.equals(this.id, attributes.id) &&
        Objects.equals(this.name, attributes.name) &&
        Objects.equals(this.value, attributes.value) &&
        Objects.equals(this.type, attributes.type);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals; since these objects sit in the attributes list of
    // WhgData, the hash of a WhgData depends on them as well.
    return Objects.hash(id, name, value, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WhgDataAttributes {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // Indents each line after the first by four spaces so this output nests under a parent field
    // name when printed inside WhgData.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Create a mutable clone of this object.
   */
  public static class Modifiable extends de.cyrilin.tb.client.model.WhgDataAttributes {
    /**
     * Widens each protected method to public and returns Modifiable from the fluent forms so
     * chains keep this type.
     */
    @Override
    public de.cyrilin.tb.client.model.WhgDataAttributes.Modifiable id(String id) {

      super.id(id);
      return this;
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgDataAttributes.Modifiable name(String name) {

      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgDataAttributes.Modifiable value(String value) {

      super.value(value);
      return this;
    }

    @Override
    public void setValue(String value) {
      super.setValue(value);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgDataAttributes.Modifiable type(String type) {

      super.type(type);
      return this;
    }

    @Override
    public void setType(String type) {
      super.setType(type);
    }

    public Modifiable() {
      super(); 
    }

    /**
     * A null source leaves all four fields null; otherwise each string is taken over, and as
     * strings are immutable the copy and source cannot affect each other.
     */
    public Modifiable(de.cyrilin.tb.client.model.WhgDataAttributes whgDataAttributes) {
      if (whgDataAttributes == null) {
        return;
      }

      setId( whgDataAttributes.getId());

      setName( whgDataAttributes.getName());

      setValue( whgDataAttributes.getValue());

      setType( whgDataAttributes.getType());
    }
  }
}
