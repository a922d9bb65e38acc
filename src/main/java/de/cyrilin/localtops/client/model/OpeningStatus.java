/*
 * Maps the opening-status strings used in JSON to enum constants, as held by OpeningInformation's
 * status field; Gson reads and writes them through the nested Adapter, which relies on fromValue
 * and getValue.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets OpeningStatus
 */
@JsonAdapter(OpeningStatus.Adapter.class)
public enum OpeningStatus {
  
  OPEN("open"),
  
  CLOSED("closed"),
  
  UNKNOWN("unknown");

  private String value;

  OpeningStatus(String value) {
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
   * Convert the given value to an instance of OpeningStatus
   *
   * @param value String value of OpeningStatus
   * @return The enum instance
   */
  public static OpeningStatus fromValue(String value) {
    for (OpeningStatus b : OpeningStatus.values()) {
      // The match is exact and case-sensitive, so "Open", or a null input, finds no constant.
      if (b.value.equals(value)) {
        return b;
      }
    }
    // An unrecognised string yields null instead of an exception, so callers must handle a null
    // status.
    return null;
  }
  public static class Adapter extends TypeAdapter<OpeningStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final OpeningStatus enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public OpeningStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return OpeningStatus.fromValue(value);
    }
  }
}
