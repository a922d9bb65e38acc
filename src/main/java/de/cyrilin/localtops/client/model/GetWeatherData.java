/*
 * Holds the WeatherData for one position, either current weather or a forecast, under the JSON key
 * "data" that Gson populates. Outside code reads the payload via getData only. The nested
 * Modifiable subclass makes the protected fluent data and setData public and copies a source
 * envelope's payload reference. equals, hashCode and toString are computed from that payload
 * alone.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Envelope of the weather endpoints: current weather or forecast of one position.
 */
@Schema(description = "")
public class GetWeatherData implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The annotation fixes the JSON key. The field remains null when the key is absent.
   */
  @SerializedName("data")
  private WeatherData data = null;

  protected GetWeatherData data(WeatherData data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public WeatherData getData() {
    return data;
  }

  /**
   * Protected so that plain instances cannot be changed from outside. Modifiable re-exposes it
   * publicly.
   */
  protected void setData(WeatherData data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof GetWeatherData)) {
      return false;
    }
    GetWeatherData getWeatherData = (GetWeatherData) o;
    // Compares payloads with Objects.equals, so envelopes holding equal WeatherData are equal
    // regardless of which of the two classes they are.
    return Objects.equals(this.data, getWeatherData.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetWeatherData {\n");
    
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
    // For payload text "w {\n  t\n}" this returns "w {\n      t\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends GetWeatherData {
    @Override
    public Modifiable data(WeatherData data) {
      super.data(data);
      return this;
    }

    @Override
    public void setData(WeatherData data) {
      super.setData(data);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(GetWeatherData source) {
      super();
      if (source == null) {
        return;
      }
      // Afterwards both envelopes point to the same WeatherData object.
      setData(source.getData());
    }
  }
}
