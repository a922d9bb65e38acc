/*
 * Lists the two sort orders, price and distance, with the lowercase strings they carry in JSON;
 * the nested Gson Adapter writes getValue and parses through fromValue, so both directions use the
 * same strings.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets OrderByFuel
 */
@JsonAdapter(OrderByFuel.Adapter.class)
public enum OrderByFuel {
  
  PRICE("price"),
  
  DISTANCE("distance");

  private String value;

  OrderByFuel(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the JSON string, so "x" + DISTANCE gives "xdistance" rather than the constant name.
    return String.valueOf(value);
  }

  /**
   * Convert the given value to an instance of OrderByFuel
   *
   * @param value String value of OrderByFuel
   * @return The enum instance
   */
  public static OrderByFuel fromValue(String value) {
    for (OrderByFuel b : OrderByFuel.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    // Any string other than "price" or "distance", including null, ends here, so a read returns a
    // null enum.
    return null;
  }
  public static class Adapter extends TypeAdapter<OrderByFuel> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderByFuel enumeration) throws IOException {
      jsonWriter.value(String.valueOf(enumeration.getValue()));
    }

    @Override
    public OrderByFuel read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return OrderByFuel.fromValue(value);
    }
  }
}
