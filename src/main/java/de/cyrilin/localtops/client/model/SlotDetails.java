/*
 * Gives Gson a typed target for one slot's object while discarding its members. With no state, any
 * two instances compare equal. hashCode returns a constant, and toString prints only the opening
 * header and closing brace.
 */
package de.cyrilin.localtops.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Details of one free slot (NextSlot.slot).
 * No caller reads or sets a field of this type, so none is declared; Gson skips the members
 * of the JSON object.
 */
@Schema(description = "")
public class SlotDetails implements Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof SlotDetails)) {
      return false;
    }
    // Reached whenever the other object is any SlotDetails, because there is nothing to compare.
    return true;
  }

  @Override
  public int hashCode() {
    // Constant 1, the hash of an empty argument list, so equal instances hash alike.
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SlotDetails {\n");
    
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
  public static class Modifiable extends SlotDetails {
    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(SlotDetails source) {
      // The body has nothing to copy, so a null and a non-null source give the same result.
      super();
      if (source == null) {
        return;
      }
    }
  }
}
