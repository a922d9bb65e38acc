/*
 * Describes a time block by a start, an end and a description, all kept as strings that Gson binds
 * to "from", "to" and "description". Read access is public through the getters; the protected
 * mutators become public only in the nested Modifiable, whose copy constructor clones another
 * block. equals, hashCode and toString are driven by the same three values.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Von-Bis Zeitblock
 */
@Schema(description = "Von-Bis Zeitblock")
public class FromTo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * From and to are plain strings; nothing here parses them as times or checks that from comes
   * before to, so whatever text the payload carries is kept.
   */
  @SerializedName("from")
  private String from = null;

  @SerializedName("to")
  private String to = null;

  @SerializedName("description")
  private String description = null;

  protected FromTo from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Von
   *
   * @return from
   */
  @Schema(description = "")
  public String getFrom() {
    return from;
  }

  protected void setFrom(String from) {
    this.from = from;
  }

  protected FromTo to(String to) {
    this.to = to;
    return this;
  }

  /**
   * Bis
   *
   * @return to
   */
  @Schema(description = "")
  public String getTo() {
    return to;
  }

  protected void setTo(String to) {
    this.to = to;
  }

  protected FromTo description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Beschreibung
   *
   * @return description
   */
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  protected void setDescription(String description) {
    this.description = description;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FromTo)) {
      return false;
    }
    FromTo fromTo = (FromTo) o;
    // All three strings must match, including the description, so two blocks with the same times
    // but different descriptions are not equal.
    return Objects.equals(this.from, fromTo.from) &&
        Objects.equals(this.to, fromTo.to) &&
        Objects.equals(this.description, fromTo.description);
  }

  @Override
  public int hashCode() {
    return Objects.hash(from, to, description);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // For example, from "08:00", to "12:00" and no description print as "class FromTo {", then "
    // from: 08:00", "    to: 12:00", "    description: null" and "}".
    sb.append("class FromTo {\n");

    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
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
   * Create a modifiable copy.
   */
  public static class Modifiable extends FromTo {
    /**
     * Overridden to return Modifiable, so chains such as from(...).to(...) keep going on the
     * subclass type.
     */
    @Override
    public Modifiable from(String from) {
      super.from(from);
      return this;
    }

    @Override
    public void setFrom(String from) {
      super.setFrom(from);
    }

    @Override
    public Modifiable to(String to) {
      super.to(to);
      return this;
    }

    @Override
    public void setTo(String to) {
      super.setTo(to);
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

    public Modifiable() {
      super();
    }

    /**
     * A null source leaves from, to and description null; otherwise each value is copied through
     * the public setters.
     */
    public Modifiable(FromTo source) {
      if (source == null) {
        return;
      }
      setFrom(source.getFrom());
      setTo(source.getTo());
      setDescription(source.getDescription());
    }
  }
}
