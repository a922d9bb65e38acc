/*
 * Holds a foreground and a background colour as two strings mapped by Gson. The base class is
 * read-only to callers, and Modifiable publishes the setters and fluent methods. equals, hashCode
 * and toString use both strings.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Layout-Farben
 */
@Schema(description = "Layout-Farben")


public class Colors implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stored as plain strings with no format check in this class. Whatever the JSON holds, including
   * null, is kept as is.
   */
  @SerializedName("foreground")
  private String foreground = null;

  @SerializedName("background")
  private String background = null;

  protected Colors foreground(String foreground) {
    this.foreground = foreground;
    return this;
  }

  /**
   * Get foreground
   * @return foreground
  **/
  @Schema(description = "")
  public String getForeground() {
    return foreground;
  }

  protected void setForeground(String foreground) {
    this.foreground = foreground;
  }

  protected Colors background(String background) {
    this.background = background;
    return this;
  }

  /**
   * Get background
   * @return background
  **/
  @Schema(description = "")
  public String getBackground() {
    return background;
  }

  protected void setBackground(String background) {
    this.background = background;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A Colors and a Modifiable can equal each other either way round.
    if (!(o instanceof Colors)) {
      return false;
    }
    Colors colors = (Colors) o;
    // Uses exact string comparison, so two values that differ only in letter case are not equal.
    // Two nulls are equal.
    return Objects.equals(this.foreground, colors.foreground) &&
        Objects.equals(this.background, colors.background);
  }

  @Override
  public int hashCode() {
    return Objects.hash(foreground, background);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Colors {\n");
    
    sb.append("    foreground: ").append(toIndentedString(foreground)).append("\n");
    sb.append("    background: ").append(toIndentedString(background)).append("\n");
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
    // Colour strings without a newline pass through unchanged. A null value is handled above and
    // prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends Colors {
    @Override
    public Modifiable foreground(String foreground) {
      super.foreground(foreground);
      return this;
    }

    @Override
    public void setForeground(String foreground) {
      super.setForeground(foreground);
    }

    @Override
    public Modifiable background(String background) {
      super.background(background);
      return this;
    }

    @Override
    public void setBackground(String background) {
      super.setBackground(background);
    }
    
    public Modifiable() { }
    /**
     * Copies both colours through the getters. A null source leaves both fields null.
     */
    public Modifiable(Colors o) {
      if (o == null) {
        return;
      }
      setForeground(o.getForeground());
      setBackground(o.getBackground());
    }
  }
}
