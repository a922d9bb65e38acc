/*
 * Lists the funnel kinds with the exact strings that represent them in JSON; Gson converts them
 * through the nested Adapter, which writes getValue and reads through fromValue.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(FunnelType.Adapter.class)
public enum FunnelType {
  RATING("rating"),
  FOTOUPLOAD("fotoUpload"),
  AGENDIZEBOOKING("agendizeBooking"),
  RESMIOBOOKING("resmioBooking"),
  BOOKINGKITBOOKING("bookingkitBooking");

  private String value;

  FunnelType(String value) {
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
   * Exact, case-sensitive match on the stored string; any other text, including null or "Rating",
   * gives null instead of an exception.
   */
  public static FunnelType fromValue(String text) {
    for (FunnelType b : FunnelType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FunnelType> {
    @Override
    public void write(final JsonWriter jsonWriter, final FunnelType enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public FunnelType read(final JsonReader jsonReader) throws IOException {
      Object value = jsonReader.nextString();
      // Unrecognised strings from the JSON turn into a null field rather than failing the whole
      // parse.
      return FunnelType.fromValue(String.valueOf(value));
    }
  }
}
