/*
 * Carries a call type and a phone number as two plain strings that Gson maps to the JSON keys
 * "type" and "number". The base class exposes public getters only; the nested Modifiable makes the
 * fluent and setter mutators public and can copy another instance. equals, hashCode and toString
 * are all based on the two values.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Details zum kostenlosen Anrufen
 */
@Schema(description = "Details zum kostenlosen Anrufen")
public class FreeCall implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private String type = null;

  @SerializedName("number")
  private String number = null;

  protected FreeCall type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Anruftyp
   *
   * @return type
   */
  @Schema(description = "Anruftyp")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected FreeCall number(String number) {
    this.number = number;
    return this;
  }

  /**
   * Telefonnummer
   *
   * @return number
   */
  @Schema(description = "Telefonnummer")
  public String getNumber() {
    return number;
  }

  protected void setNumber(String number) {
    this.number = number;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FreeCall)) {
      return false;
    }
    FreeCall freeCall = (FreeCall) o;
    // Two instances are equal when both type and number match, with null matching null; the
    // instanceof test lets a Modifiable and a FreeCall compare equal.
    return Objects.equals(this.type, freeCall.type) &&
        Objects.equals(this.number, freeCall.number);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal instances share a hash code.
    return Objects.hash(type, number);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FreeCall {\n");

    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    number: ").append(toIndentedString(number)).append("\n");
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
  public static class Modifiable extends FreeCall {
    @Override
    public Modifiable type(String type) {
      super.type(type);
      return this;
    }

    @Override
    public void setType(String type) {
      super.setType(type);
    }

    @Override
    public Modifiable number(String number) {
      super.number(number);
      return this;
    }

    @Override
    public void setNumber(String number) {
      super.setNumber(number);
    }

    public Modifiable() {
      super();
    }

    /**
     * A null source yields a copy with both fields null; otherwise both strings are shared, and
     * since String is immutable a later change to the source cannot alter this copy.
     */
    public Modifiable(FreeCall source) {
      if (source == null) {
        return;
      }
      setType(source.getType());
      setNumber(source.getNumber());
    }
  }
}
