/*
 * Maps the three transaction states to lowercase JSON text. Each constant keeps its text in value,
 * which getValue and toString return. fromValue searches the constants linearly for that text, and
 * the Gson Adapter uses getValue to write and fromValue to read.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Status of a transaction. Gson uses the nested Adapter for this type, reading and writing the
 * lowercase value text instead of the constant name.
 */
@JsonAdapter(StatusEnum.Adapter.class)
public enum StatusEnum {
  UNCONFIRMED("unconfirmed"),
  CANCELLED("cancelled"),
  CONFIRMED("confirmed");

  /**
   * Set once by the constructor; it is the text Gson writes and fromValue matches, so renaming a
   * constant leaves the JSON unchanged.
   */
  private String value;

  StatusEnum(String value) {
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
   * Returns null, not an exception, for text that matches no value, null included.
   */
  public static StatusEnum fromValue(String text) {
    for (StatusEnum b : StatusEnum.values()) {
      // Exact, case-sensitive match: "confirmed" gives CONFIRMED while "Confirmed" gives null.
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<StatusEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
      // A null enumeration throws here, because getValue is called on it.
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public StatusEnum read(final JsonReader jsonReader) throws IOException {
      // Reads with nextString, so a JSON null in this place fails instead of giving null.
      String value = jsonReader.nextString();
      // Text that matches no constant, such as "pending", reads as null rather than raising an
      // error.
      return StatusEnum.fromValue(String.valueOf(value));
    }
  }
}
