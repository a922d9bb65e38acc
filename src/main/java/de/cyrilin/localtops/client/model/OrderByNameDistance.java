/*
 * Pairs the distance and name sort orders with their JSON strings; Gson uses the nested Adapter,
 * and because it writes with getValue and reads with fromValue, a written constant reads back as
 * the same constant.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets OrderByNameDistance
 */
@JsonAdapter(OrderByNameDistance.Adapter.class)
public enum OrderByNameDistance {
  
  DISTANCE("distance"),
  
  NAME("name");

  private String value;

  OrderByNameDistance(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Same text as getValue, since value is set once per constant in the constructor and is never
    // null.
    return String.valueOf(value);
  }

  /**
   * Convert the given value to an instance of OrderByNameDistance
   *
   * @param value String value of OrderByNameDistance
   * @return The enum instance
   */
  public static OrderByNameDistance fromValue(String value) {
    for (OrderByNameDistance b : OrderByNameDistance.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    return null;
  }
  public static class Adapter extends TypeAdapter<OrderByNameDistance> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderByNameDistance enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public OrderByNameDistance read(final JsonReader jsonReader) throws IOException {
      // nextString consumes the next JSON token as a string; the result goes to fromValue, which
      // returns null for any unmatched text.
      String value = jsonReader.nextString();
      return OrderByNameDistance.fromValue(value);
    }
  }
}
