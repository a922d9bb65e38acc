/*
 * Carries a channel's id and display name, which Gson reads from JSON into the @SerializedName
 * fields. Outside the package the base class is read-only: its fluent and set methods are
 * protected, and Modifiable re-exposes them as public, narrowing the fluent return type so chained
 * calls keep the subclass. Equality and hashing use both fields, so a Modifiable and a plain
 * Channel with the same id and name are equal.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * A feedback channel the user can pick in the support form; its id goes into
 * Feedback.channel.
 */
@Schema(description = "Feedback-Kanal")
public class Channel implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Returns this so calls can chain; Modifiable overrides it to return its own type.
   */
  protected Channel id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Id des Kanals
   * @return id
  **/
  @Schema(description = "Id des Kanals")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected Channel name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Anzeigename des Kanals
   * @return name
  **/
  @Schema(description = "Anzeigename des Kanals")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof Channel)) {
      return false;
    }
    Channel channel = (Channel) o;
    // Objects.equals treats two nulls as equal, so a fresh Channel and a fresh Modifiable, both
    // with null id and name, compare equal.
    return Objects.equals(this.id, channel.id) &&
        Objects.equals(this.name, channel.name);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal channels always hash alike.
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Channel {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Indents every line after the first, so a value such as "a\nb" prints as "a\n    b" under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends Channel {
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

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(Channel source) {
      super();
      if (source == null) {
        return;
      }
      // Strings are immutable, so sharing the source's references means later edits to either
      // object never affect the other.
      setId(source.getId());
      setName(source.getName());
    }
  }
}
