/*
 * Lists the opening states a location can report and maps each to and from its exact JSON string
 * through a Gson adapter attached with JsonAdapter.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets locationStatus
 */
@JsonAdapter(DDSOpeningStatus.Adapter.class)
public enum DDSOpeningStatus {

  OPEN("OPEN"),
  CLOSED("CLOSED"),
  TEMPRARILY_CLOSED("TEMPRARILY_CLOSED");

  private String value;

  DDSOpeningStatus(String value) {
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
   * Linear scan with exact, case-sensitive matching. Any text not among the three values,
   * including "open" in lower case, yields null rather than an exception.
   */
  public static DDSOpeningStatus fromValue(String text) {
    for (DDSOpeningStatus b : DDSOpeningStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DDSOpeningStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final DDSOpeningStatus enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public DDSOpeningStatus read(final JsonReader jsonReader) throws IOException {
      // Reads the token as a string and delegates to fromValue, so unrecognised text decodes to
      // null.
      String value =  jsonReader.nextString();
      return DDSOpeningStatus.fromValue(String.valueOf(value));
    }
  }
}
