/*
 * Holds the four movie sort orders with their lowercase JSON strings and converts both ways
 * through the nested Gson Adapter, which writes getValue and reads via fromValue.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets OrderByMovie
 */
@JsonAdapter(OrderByMovie.Adapter.class)
public enum OrderByMovie {
  
  RELEVANCE("relevance"),
  
  NAME("name"),
  
  FSK("fsk"),
  
  YEAR("year");

  private String value;

  OrderByMovie(String value) {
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
   * Convert the given value to an instance of OrderByMovie
   *
   * @param value String value of OrderByMovie
   * @return The enum instance
   */
  public static OrderByMovie fromValue(String value) {
    // Linear scan over all four constants in declaration order; the values are distinct, so the
    // first match is the only one, and the exact equals check means "NAME" does not match "name".
    for (OrderByMovie b : OrderByMovie.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
  public static class Adapter extends TypeAdapter<OrderByMovie> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderByMovie enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public OrderByMovie read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // Null when the string matches none of the four values.
      return OrderByMovie.fromValue(value);
    }
  }
}
