/*
 * Holds one phone number and its kind, mapped to JSON keys by Gson. The kind is an inner enum with
 * its own string adapter, so kinds it does not list decode to null. Builders and setters are
 * protected on the base class and made public by the nested Modifiable subclass, whose copy
 * constructor takes both values from another instance. equals and hashCode cover exactly the
 * number and the kind.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * DDSPhoneNumber
 */

public class DDSPhoneNumber implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {

    FAX("FAX"),
    LANDLINE("LANDLINE"),
    MOBILE("MOBILE"),
    TOLL_FREE("TOLL_FREE"),
    VOICE("VOICE");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches the stored string exactly and case-sensitively against each constant in declaration
     * order. Unknown text, for example "mobile", returns null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the constant's string value, for example MOBILE as "MOBILE", so the JSON text
        // matches what fromValue accepts.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Decodes through fromValue, so an unrecognised kind becomes a null type instead of
        // failing the whole parse.
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("type")
  private TypeEnum type = null;

  protected DDSPhoneNumber phoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
  /**
   * Get phoneNumber
   * @return phoneNumber
  **/
  @Schema(description = "")
  public String getPhoneNumber() {
    return phoneNumber;
  }


  protected void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  /**
   * Fluent builder for the kind, protected here and made public with a Modifiable return type by
   * the subclass.
   */
  protected DDSPhoneNumber type(TypeEnum type) { this.type = type; return this; }
  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }


  protected void setType(TypeEnum type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable and a base instance with the same values are equal either way round.
    if (!(o instanceof DDSPhoneNumber)) {
      return false;
    }
    DDSPhoneNumber ddSPhoneNumber = (DDSPhoneNumber) o;
    // Compares only the number string and the kind. Two entries with the same digits but different
    // kinds, such as FAX and VOICE, are unequal.
    return Objects.equals(phoneNumber, ddSPhoneNumber.phoneNumber) &&
        Objects.equals(type, ddSPhoneNumber.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping equal phone numbers in the same hash
    // bucket.
    return Objects.hash(phoneNumber, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDSPhoneNumber {\n");
    
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Mutable variant whose overrides widen the protected builders and setters to public and keep
   * chained calls typed as Modifiable.
   */
  public static class Modifiable extends DDSPhoneNumber {

    @Override
    public Modifiable phoneNumber(String phoneNumber) {
      super.phoneNumber(phoneNumber);
      return this;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
      super.setPhoneNumber(phoneNumber);
    }

    @Override
    public Modifiable type(TypeEnum type) {
      super.type(type);
      return this;
    }

    @Override
    public void setType(TypeEnum type) {
      super.setType(type);
    }


    public  Modifiable() {}

    /**
     * A null source leaves both fields null. Both values are a String and an enum constant, which
     * cannot be changed, so the copy shares no mutable state with its source.
     */
    public Modifiable(DDSPhoneNumber value) {
      if (value == null) return;
      setPhoneNumber(value.getPhoneNumber());
      setType(value.getType());
    }

  }
}
