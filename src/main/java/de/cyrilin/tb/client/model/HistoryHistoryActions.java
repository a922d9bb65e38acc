/*
 * Carries three optional text fields, description, dev and type, which Gson maps from JSON keys of
 * the same names. Outside callers can only read them, since the fluent and set methods are
 * protected. The nested Modifiable re-declares those methods as public and returns itself from the
 * fluent ones. Equality, hashing and toString cover all three fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class HistoryHistoryActions implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each field stays null when its key is absent from the JSON.
   */
  @SerializedName("description")
  private String description = null;

  @SerializedName("dev")
  private String dev = null;

  @SerializedName("type")
  private String type = null;

// String Getter Setter
  protected HistoryHistoryActions description(String description) {
    // Returns this so calls can chain; the Modifiable override narrows the return type to
    // Modifiable.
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

// String Getter Setter
  protected HistoryHistoryActions dev(String dev) {
    this.dev = dev;
    return this;
  }

  /**
   * Get dev
   * @return dev
   **/
  @Schema(description = "")
  public String getDev() {
    return dev;
  }

  protected void setDev(String dev) {
    this.dev = dev;
  }

// String Getter Setter
  protected HistoryHistoryActions type(String type) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts subclass instances, so a plain instance and a Modifiable with the same three values
    // are equal both ways.
    if (!(o instanceof HistoryHistoryActions)) {
      return false;
    }
    HistoryHistoryActions historyHistoryActions = (HistoryHistoryActions) o;
    // Null-safe comparison of each field; two instances whose fields are all null are equal.
    return Objects.equals(this.description, historyHistoryActions.description) &&
        Objects.equals(this.dev, historyHistoryActions.dev) &&
        Objects.equals(this.type, historyHistoryActions.type);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping hash codes consistent with it.
    return Objects.hash(description, dev, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HistoryHistoryActions {\n");
    
    // Values pass through toIndentedString, so a null field prints as the text null rather than
    // failing.
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    dev: ").append(toIndentedString(dev)).append("\n");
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
    // Puts four spaces after each newline so multi-line values stay under their label; for example
    // "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A modifiable variant of this type.
   */
  public static class Modifiable extends HistoryHistoryActions {
    /**
     * Public override of the protected fluent method; it only delegates and changes the return
     * type.
     */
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
    public Modifiable dev(String dev) {
      super.dev(dev);
      return this;
    }
    @Override
    public void setDev(String dev) {
      super.setDev(dev);
    }

    @Override
    public Modifiable type(String type) {
      super.type(type);
      return this;
    }
    @Override
    public void setType(String type) {
      super.setType(type);
    }

    /**
     * Creates an empty modifiable instance.
     */
    public Modifiable() {
      //EMPTY
    }

    /**
     * Creates a modifiable copy of the given instance.
     * @param other The instance to copy.
     **/
    public Modifiable(HistoryHistoryActions other) {
      // A null source gives an empty instance with all fields null rather than an exception.
      if (other == null) {
        return;
      }
      // Strings are immutable, so copying the references gives a copy that later set calls on
      // either object cannot affect.
      this.setDescription(other.getDescription());
      this.setDev(other.getDev());
      this.setType(other.getType());
    }
  }
}
