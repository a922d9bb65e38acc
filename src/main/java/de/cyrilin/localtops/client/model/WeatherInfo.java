/*
 * Holds one weather reading as nineteen nullable fields. Gson maps each field to and from a JSON
 * key through @SerializedName. On the base type the getters are public and every setter and fluent
 * method is protected, so code outside the package and its subclasses can only read values. The
 * nested Modifiable subclass re-exposes those writers as public and returns Modifiable from the
 * fluent calls, so chains keep the wider type. equals, hashCode, toString and the Modifiable copy
 * constructor each walk the same field list, so a new field must be added to all four.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * The implicit public no-arg constructor leaves every field null. Gson starts from that state and
 * fills in only the keys present in the JSON, so keys missing from the input stay null.
 */
public class WeatherInfo implements Serializable
{
  /**
   * Fixes the Java serialization stream version so the JVM does not derive one from the class
   * shape. An instance written before a field was added can then still be read, and the new field
   * comes back null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation string, not the Java field name, decides the JSON key, so renaming a field
   * while keeping its annotation keeps the wire format. The timestamp is kept as the raw string,
   * and nothing in this class parses it or checks its format.
   */
  @SerializedName("timestamp")
  private String timestamp = null;

  /**
   * Every field uses a wrapper type that starts as null, so a missing value stays distinct from
   * zero or false. Callers that unbox into a primitive get a NullPointerException when the value
   * is absent.
   */
  @SerializedName("daylight")
  private Boolean daylight = null;

  @SerializedName("temperature")
  private Integer temperature = null;

  @SerializedName("temperatureFeelsLike")
  private Integer temperatureFeelsLike = null;

  @SerializedName("temperatureMin")
  private Integer temperatureMin = null;

  @SerializedName("temperatureMax")
  private Integer temperatureMax = null;

  @SerializedName("propabilityOfPrecipitation")
  private Integer propabilityOfPrecipitation = null;

  @SerializedName("rainVolume1h")
  private Float rainVolume1h = null;

  @SerializedName("snowVolume1h")
  private Float snowVolume1h = null;

  @SerializedName("clouds")
  private Integer clouds = null;

  @SerializedName("visibility")
  private Integer visibility = null;

  @SerializedName("humidity")
  private Integer humidity = null;

  @SerializedName("pressure")
  private Integer pressure = null;

  /**
   * Stored as a free string. The compass codes listed in the getter's schema text are not enforced
   * anywhere in this class.
   */
  @SerializedName("windDirection")
  private String windDirection = null;

  @SerializedName("windSpeed")
  private Integer windSpeed = null;

  @SerializedName("windSpeedGusts")
  private Integer windSpeedGusts = null;

  @SerializedName("windDescription")
  private String windDescription = null;

  @SerializedName("weatherDescription")
  private String weatherDescription = null;

  /**
   * Not range-checked. The getter's table lists 1 to 9, but any Integer, including null, is
   * accepted and stored.
   */
  @SerializedName("weatherIndex")
  private Integer weatherIndex = null;

  /**
   * Assigns the value and returns this, so calls can chain. It is protected, so only the package
   * and subclasses reach it; Modifiable overrides it with a public version that returns
   * Modifiable.
   */
  protected WeatherInfo timestamp(String timestamp)
  {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Get timestamp
   * @return timestamp
  **/
  @Schema(description = "")
  public String getTimestamp()
  {
    // Returns the stored reference as is. Null means the key was absent from the JSON or the value
    // was never set.
    return timestamp;
  }

  /**
   * The void twin of the fluent method, with the same protected reach. Modifiable's copy
   * constructor writes through this form.
   */
  protected void setTimestamp(String timestamp)
  {
    this.timestamp = timestamp;
  }

  protected WeatherInfo daylight(Boolean daylight)
  {
    this.daylight = daylight;
    return this;
  }

   /**
   * Get daylight
   * @return daylight
  **/
  @Schema(description = "")
  public Boolean isDaylight()
  {
    // Returns the Boolean object rather than a primitive. A null (unknown) result throws
    // NullPointerException if used directly as an if condition or assigned to a boolean.
    return daylight;
  }

  protected void setDaylight(Boolean daylight)
  {
    this.daylight = daylight;
  }

  protected WeatherInfo temperature(Integer temperature)
  {
    this.temperature = temperature;
    return this;
  }

   /**
   * Temperatur
   * @return temperature
  **/
  @Schema(description = "Temperatur")
  public Integer getTemperature()
  {
    return temperature;
  }

  protected void setTemperature(Integer temperature)
  {
    this.temperature = temperature;
  }

  protected WeatherInfo temperatureFeelsLike(Integer temperatureFeelsLike)
  {
    this.temperatureFeelsLike = temperatureFeelsLike;
    return this;
  }

   /**
   * Gefühlte Temperatur
   * @return temperatureFeelsLike
  **/
  @Schema(description = "Gefühlte Temperatur")
  public Integer getTemperatureFeelsLike()
  {
    return temperatureFeelsLike;
  }

  protected void setTemperatureFeelsLike(Integer temperatureFeelsLike)
  {
    this.temperatureFeelsLike = temperatureFeelsLike;
  }

  protected WeatherInfo temperatureMin(Integer temperatureMin)
  {
    this.temperatureMin = temperatureMin;
    return this;
  }

   /**
   * Min. Temperatur
   * @return temperatureMin
  **/
  @Schema(description = "Min. Temperatur")
  public Integer getTemperatureMin()
  {
    return temperatureMin;
  }

  protected void setTemperatureMin(Integer temperatureMin)
  {
    this.temperatureMin = temperatureMin;
  }

  protected WeatherInfo temperatureMax(Integer temperatureMax)
  {
    this.temperatureMax = temperatureMax;
    return this;
  }

   /**
   * Max. Temperatur
   * @return temperatureMax
  **/
  @Schema(description = "Max. Temperatur")
  public Integer getTemperatureMax()
  {
    return temperatureMax;
  }

  protected void setTemperatureMax(Integer temperatureMax)
  {
    this.temperatureMax = temperatureMax;
  }

  protected WeatherInfo propabilityOfPrecipitation(Integer propabilityOfPrecipitation)
  {
    this.propabilityOfPrecipitation = propabilityOfPrecipitation;
    return this;
  }

   /**
   * Niederschlagswahrscheinlichkeit
   * @return propabilityOfPrecipitation
  **/
  @Schema(description = "Niederschlagswahrscheinlichkeit")
  public Integer getPropabilityOfPrecipitation()
  {
    return propabilityOfPrecipitation;
  }

  protected void setPropabilityOfPrecipitation(Integer propabilityOfPrecipitation)
  {
    this.propabilityOfPrecipitation = propabilityOfPrecipitation;
  }

  protected WeatherInfo rainVolume1h(Float rainVolume1h)
  {
    this.rainVolume1h = rainVolume1h;
    return this;
  }

   /**
   * Regenmenge der letzten Stunde (in mm)
   * @return rainVolume1h
  **/
  @Schema(description = "Regenmenge der letzten Stunde (in mm)")
  public Float getRainVolume1h()
  {
    return rainVolume1h;
  }

  protected void setRainVolume1h(Float rainVolume1h)
  {
    this.rainVolume1h = rainVolume1h;
  }

  protected WeatherInfo snowVolume1h(Float snowVolume1h)
  {
    this.snowVolume1h = snowVolume1h;
    return this;
  }

   /**
   * Schneemenge der letzten Stunde (in mm)
   * @return snowVolume1h
  **/
  @Schema(description = "Schneemenge der letzten Stunde (in mm)")
  public Float getSnowVolume1h()
  {
    return snowVolume1h;
  }

  protected void setSnowVolume1h(Float snowVolume1h)
  {
    this.snowVolume1h = snowVolume1h;
  }

  protected WeatherInfo clouds(Integer clouds)
  {
    this.clouds = clouds;
    return this;
  }

   /**
   * Grad der Bewölkung in %
   * @return clouds
  **/
  @Schema(description = "Grad der Bewölkung in %")
  public Integer getClouds()
  {
    return clouds;
  }

  protected void setClouds(Integer clouds)
  {
    this.clouds = clouds;
  }

  protected WeatherInfo visibility(Integer visibility)
  {
    this.visibility = visibility;
    return this;
  }

   /**
   * Sichtweite (in m)
   * @return visibility
  **/
  @Schema(description = "Sichtweite (in m)")
  public Integer getVisibility()
  {
    return visibility;
  }

  protected void setVisibility(Integer visibility)
  {
    this.visibility = visibility;
  }

  protected WeatherInfo humidity(Integer humidity)
  {
    this.humidity = humidity;
    return this;
  }

   /**
   * Luftfeuchte in %
   * @return humidity
  **/
  @Schema(description = "Luftfeuchte in %")
  public Integer getHumidity()
  {
    return humidity;
  }

  protected void setHumidity(Integer humidity)
  {
    this.humidity = humidity;
  }

  protected WeatherInfo pressure(Integer pressure)
  {
    this.pressure = pressure;
    return this;
  }

   /**
   * Luftdruck (in hPa)
   * @return pressure
  **/
  @Schema(description = "Luftdruck (in hPa)")
  public Integer getPressure()
  {
    return pressure;
  }

  protected void setPressure(Integer pressure)
  {
    this.pressure = pressure;
  }

  protected WeatherInfo windDirection(String windDirection)
  {
    this.windDirection = windDirection;
    return this;
  }

   /**
   * Windrichtung (\&quot;N\&quot;, \&quot;NE\&quot;, \&quot;E\&quot;, \&quot;SE\&quot;, \&quot;S\&quot;, \&quot;SW\&quot;, \&quot;W\&quot;, \&quot;NW\&quot;)
   * @return windDirection
  **/
  @Schema(description = "Windrichtung (\"N\", \"NE\", \"E\", \"SE\", \"S\", \"SW\", \"W\", \"NW\")")
  public String getWindDirection()
  {
    return windDirection;
  }

  protected void setWindDirection(String windDirection)
  {
    this.windDirection = windDirection;
  }

  protected WeatherInfo windSpeed(Integer windSpeed)
  {
    this.windSpeed = windSpeed;
    return this;
  }

   /**
   * Windgeschwindigkeit (in km/h)
   * @return windSpeed
  **/
  @Schema(description = "Windgeschwindigkeit (in km/h)")
  public Integer getWindSpeed()
  {
    return windSpeed;
  }

  protected void setWindSpeed(Integer windSpeed)
  {
    this.windSpeed = windSpeed;
  }

  protected WeatherInfo windSpeedGusts(Integer windSpeedGusts)
  {
    this.windSpeedGusts = windSpeedGusts;
    return this;
  }

   /**
   * Windgeschwindigkeit Böen (in km/h)
   * @return windSpeedGusts
  **/
  @Schema(description = "Windgeschwindigkeit Böen (in km/h)")
  public Integer getWindSpeedGusts()
  {
    return windSpeedGusts;
  }

  protected void setWindSpeedGusts(Integer windSpeedGusts)
  {
    this.windSpeedGusts = windSpeedGusts;
  }

  protected WeatherInfo windDescription(String windDescription)
  {
    this.windDescription = windDescription;
    return this;
  }

   /**
   * Beschreibung des Windes
   * @return windDescription
  **/
  @Schema(description = "Beschreibung des Windes")
  public String getWindDescription()
  {
    return windDescription;
  }

  protected void setWindDescription(String windDescription)
  {
    this.windDescription = windDescription;
  }

  protected WeatherInfo weatherDescription(String weatherDescription)
  {
    this.weatherDescription = weatherDescription;
    return this;
  }

   /**
   * Beschreibung des Wetters
   * @return weatherDescription
  **/
  @Schema(description = "Beschreibung des Wetters")
  public String getWeatherDescription()
  {
    return weatherDescription;
  }

  protected void setWeatherDescription(String weatherDescription)
  {
    this.weatherDescription = weatherDescription;
  }

  protected WeatherInfo weatherIndex(Integer weatherIndex)
  {
    this.weatherIndex = weatherIndex;
    return this;
  }

   /**
   * Kennzahlen für Wetterlagen | Index | Beschreibung   | | ----- | -------------- | | 9     | Klarer Himmel  | | 8     | Einige Wolken  |  | 7     | Leicht bewölkt |  | 6     | Stark bewölkt  |  | 5     | Schauer        |  | 4     | Regen          |  | 3     | Gewitter       |  | 2     | Schneefall     |  | 1     | Starkregen     |
   * @return weatherIndex
  **/
  @Schema(description = "Kennzahlen für Wetterlagen | Index | Beschreibung   | | ----- | -------------- | | 9     | Klarer Himmel  | | 8     | Einige Wolken  |  | 7     | Leicht bewölkt |  | 6     | Stark bewölkt  |  | 5     | Schauer        |  | 4     | Regen          |  | 3     | Gewitter       |  | 2     | Schneefall     |  | 1     | Starkregen     | ")
  public Integer getWeatherIndex()
  {
    // Returns the raw number. Turning it into one of the meanings in the table above is left to
    // callers.
    return weatherIndex;
  }

  protected void setWeatherIndex(Integer weatherIndex)
  {
    this.weatherIndex = weatherIndex;
  }

  @Override
  public boolean equals(Object o)
  {
    // Identity shortcut that skips the nineteen field comparisons when an object is compared with
    // itself.
    if (this == o)
    {
      return true;
    }

    // A plain WeatherInfo and a Modifiable with the same values are equal either way round.
    if (!(o instanceof WeatherInfo))
    {
      // instanceof is false for null, so equals(null) returns false here rather than throwing.
      return false;
    }

    // The cast cannot fail after the instanceof check. The private fields of the other object are
    // read directly, which Java allows because both are the same class.
    WeatherInfo weatherInfo = (WeatherInfo)o;
    // Objects.equals treats two nulls as equal, so two instances with all fields unset are equal.
    // The Float fields go through Float.equals, under which NaN equals NaN but 0.0f differs from
    // -0.0f. The chain stops at the first field that differs.
    return Objects.equals(this.timestamp, weatherInfo.timestamp) &&
        Objects.equals(this.daylight, weatherInfo.daylight) &&
        Objects.equals(this.temperature, weatherInfo.temperature) &&
        Objects.equals(this.temperatureFeelsLike, weatherInfo.temperatureFeelsLike) &&
        Objects.equals(this.temperatureMin, weatherInfo.temperatureMin) &&
        Objects.equals(this.temperatureMax, weatherInfo.temperatureMax) &&
        Objects.equals(this.propabilityOfPrecipitation, weatherInfo.propabilityOfPrecipitation) &&
        Objects.equals(this.rainVolume1h, weatherInfo.rainVolume1h) &&
        Objects.equals(this.snowVolume1h, weatherInfo.snowVolume1h) &&
        Objects.equals(this.clouds, weatherInfo.clouds) &&
        Objects.equals(this.visibility, weatherInfo.visibility) &&
        Objects.equals(this.humidity, weatherInfo.humidity) &&
        Objects.equals(this.pressure, weatherInfo.pressure) &&
        Objects.equals(this.windDirection, weatherInfo.windDirection) &&
        Objects.equals(this.windSpeed, weatherInfo.windSpeed) &&
        Objects.equals(this.windSpeedGusts, weatherInfo.windSpeedGusts) &&
        Objects.equals(this.windDescription, weatherInfo.windDescription) &&
        Objects.equals(this.weatherDescription, weatherInfo.weatherDescription) &&
        Objects.equals(this.weatherIndex, weatherInfo.weatherIndex);
  }

  @Override
  public int hashCode()
  {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes. Every
    // field can be changed through Modifiable, so changing one after the object is stored as a
    // HashMap key or in a HashSet leaves it under its old hash.
    return Objects.hash(timestamp, daylight, temperature, temperatureFeelsLike, temperatureMin, temperatureMax, propabilityOfPrecipitation, rainVolume1h, snowVolume1h, clouds, visibility, humidity, pressure, windDirection, windSpeed, windSpeedGusts, windDescription, weatherDescription, weatherIndex);
  }

  @Override
  public String toString()
  {
    // Builds a multi-line dump with one "name: value" line per field. For example, temperature 12
    // gives the line "    temperature: 12", and an unset field prints the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class WeatherInfo {\n");

    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    daylight: ").append(toIndentedString(daylight)).append("\n");
    sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
    sb.append("    temperatureFeelsLike: ").append(toIndentedString(temperatureFeelsLike)).append("\n");
    sb.append("    temperatureMin: ").append(toIndentedString(temperatureMin)).append("\n");
    sb.append("    temperatureMax: ").append(toIndentedString(temperatureMax)).append("\n");
    sb.append("    propabilityOfPrecipitation: ").append(toIndentedString(propabilityOfPrecipitation)).append("\n");
    sb.append("    rainVolume1h: ").append(toIndentedString(rainVolume1h)).append("\n");
    sb.append("    snowVolume1h: ").append(toIndentedString(snowVolume1h)).append("\n");
    sb.append("    clouds: ").append(toIndentedString(clouds)).append("\n");
    sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
    sb.append("    humidity: ").append(toIndentedString(humidity)).append("\n");
    sb.append("    pressure: ").append(toIndentedString(pressure)).append("\n");
    sb.append("    windDirection: ").append(toIndentedString(windDirection)).append("\n");
    sb.append("    windSpeed: ").append(toIndentedString(windSpeed)).append("\n");
    sb.append("    windSpeedGusts: ").append(toIndentedString(windSpeedGusts)).append("\n");
    sb.append("    windDescription: ").append(toIndentedString(windDescription)).append("\n");
    sb.append("    weatherDescription: ").append(toIndentedString(weatherDescription)).append("\n");
    sb.append("    weatherIndex: ").append(toIndentedString(weatherIndex)).append("\n");
    sb.append("}");

    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    // Pushes embedded line breaks in so a multi-line value stays nested under its field. For
    // example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Adds no fields and no state; it only widens each protected setter and fluent method to public.
   * Because it inherits equals and hashCode, a Modifiable is compared purely by its field values.
   */
  public static class Modifiable extends WeatherInfo
  {
    /**
     * Uses a covariant return type, so a chain such as new
     * Modifiable().timestamp(t).temperature(12) stays typed as Modifiable without casts.
     */
    @Override
    public Modifiable timestamp(String timestamp)
    {
      // Lets the base method do the assignment and ignores its WeatherInfo return value. It
      // returns this instead, which is the same object.
      super.timestamp(timestamp);
      return this;
    }

    /**
     * Widens access from protected to public and adds nothing beyond the base assignment. The same
     * pair of overrides repeats for every field below.
     */
    @Override
    public void setTimestamp(String timestamp)
    {
      super.setTimestamp(timestamp);
    }

    @Override
    public Modifiable daylight(Boolean daylight)
    {
      super.daylight(daylight);
      return this;
    }

    @Override
    public void setDaylight(Boolean daylight)
    {
      super.setDaylight(daylight);
    }

    @Override
    public Modifiable temperature(Integer temperature)
    {
      super.temperature(temperature);
      return this;
    }

    @Override
    public void setTemperature(Integer temperature)
    {
      super.setTemperature(temperature);
    }

    @Override
    public Modifiable temperatureFeelsLike(Integer temperatureFeelsLike)
    {
      super.temperatureFeelsLike(temperatureFeelsLike);
      return this;
    }

    @Override
    public void setTemperatureFeelsLike(Integer temperatureFeelsLike)
    {
      super.setTemperatureFeelsLike(temperatureFeelsLike);
    }

    @Override
    public Modifiable temperatureMin(Integer temperatureMin)
    {
      super.temperatureMin(temperatureMin);
      return this;
    }

    @Override
    public void setTemperatureMin(Integer temperatureMin)
    {
      super.setTemperatureMin(temperatureMin);
    }

    @Override
    public Modifiable temperatureMax(Integer temperatureMax)
    {
      super.temperatureMax(temperatureMax);
      return this;
    }

    @Override
    public void setTemperatureMax(Integer temperatureMax)
    {
      super.setTemperatureMax(temperatureMax);
    }

    @Override
    public Modifiable propabilityOfPrecipitation(Integer propabilityOfPrecipitation)
    {
      super.propabilityOfPrecipitation(propabilityOfPrecipitation);
      return this;
    }

    @Override
    public void setPropabilityOfPrecipitation(Integer propabilityOfPrecipitation)
    {
      super.setPropabilityOfPrecipitation(propabilityOfPrecipitation);
    }

    @Override
    public Modifiable rainVolume1h(Float rainVolume1h)
    {
      super.rainVolume1h(rainVolume1h);
      return this;
    }

    @Override
    public void setRainVolume1h(Float rainVolume1h)
    {
      super.setRainVolume1h(rainVolume1h);
    }

    @Override
    public Modifiable snowVolume1h(Float snowVolume1h)
    {
      super.snowVolume1h(snowVolume1h);
      return this;
    }

    @Override
    public void setSnowVolume1h(Float snowVolume1h)
    {
      super.setSnowVolume1h(snowVolume1h);
    }

    @Override
    public Modifiable clouds(Integer clouds)
    {
      super.clouds(clouds);
      return this;
    }

    @Override
    public void setClouds(Integer clouds)
    {
      super.setClouds(clouds);
    }

    @Override
    public Modifiable visibility(Integer visibility)
    {
      super.visibility(visibility);
      return this;
    }

    @Override
    public void setVisibility(Integer visibility)
    {
      super.setVisibility(visibility);
    }

    @Override
    public Modifiable humidity(Integer humidity)
    {
      super.humidity(humidity);
      return this;
    }

    @Override
    public void setHumidity(Integer humidity)
    {
      super.setHumidity(humidity);
    }

    @Override
    public Modifiable pressure(Integer pressure)
    {
      super.pressure(pressure);
      return this;
    }

    @Override
    public void setPressure(Integer pressure)
    {
      super.setPressure(pressure);
    }

    @Override
    public Modifiable windDirection(String windDirection)
    {
      super.windDirection(windDirection);
      return this;
    }

    @Override
    public void setWindDirection(String windDirection)
    {
      super.setWindDirection(windDirection);
    }

    @Override
    public Modifiable windSpeed(Integer windSpeed)
    {
      super.windSpeed(windSpeed);
      return this;
    }

    @Override
    public void setWindSpeed(Integer windSpeed)
    {
      super.setWindSpeed(windSpeed);
    }

    @Override
    public Modifiable windSpeedGusts(Integer windSpeedGusts)
    {
      super.windSpeedGusts(windSpeedGusts);
      return this;
    }

    @Override
    public void setWindSpeedGusts(Integer windSpeedGusts)
    {
      super.setWindSpeedGusts(windSpeedGusts);
    }

    @Override
    public Modifiable windDescription(String windDescription)
    {
      super.windDescription(windDescription);
      return this;
    }

    @Override
    public void setWindDescription(String windDescription)
    {
      super.setWindDescription(windDescription);
    }

    @Override
    public Modifiable weatherDescription(String weatherDescription)
    {
      super.weatherDescription(weatherDescription);
      return this;
    }

    @Override
    public void setWeatherDescription(String weatherDescription)
    {
      super.setWeatherDescription(weatherDescription);
    }

    /**
     * Last pair of the repeated pattern. A new field needs a matching pair here, or it stays
     * read-only for callers outside the package.
     */
    @Override
    public Modifiable weatherIndex(Integer weatherIndex)
    {
      super.weatherIndex(weatherIndex);
      return this;
    }

    @Override
    public void setWeatherIndex(Integer weatherIndex)
    {
      super.setWeatherIndex(weatherIndex);
    }

    /**
     * Declared explicitly because adding the copy constructor removes Java's implicit no-arg one.
     * It yields an instance with every field null.
     */
    public Modifiable()
    {
    }

    /**
     * Builds a mutable copy of any WeatherInfo, including another Modifiable, by reading each
     * public getter into the matching setter. Afterwards the copy equals the source and has the
     * same hash code.
     */
    public Modifiable(WeatherInfo weatherInfo)
    {
      // A null source yields the same all-null instance as the no-arg constructor instead of
      // throwing.
      if (weatherInfo == null)
      {
        return;
      }

      // Copies references. The values are immutable String, Boolean, Integer and Float objects, so
      // a later setter call on either instance replaces only its own field. These calls dispatch
      // to the public overrides above, which pass straight to the base setters.
      this.setTimestamp(weatherInfo.getTimestamp());
      this.setDaylight(weatherInfo.isDaylight());
      this.setTemperature(weatherInfo.getTemperature());
      this.setTemperatureFeelsLike(weatherInfo.getTemperatureFeelsLike());
      this.setTemperatureMin(weatherInfo.getTemperatureMin());
      this.setTemperatureMax(weatherInfo.getTemperatureMax());
      this.setPropabilityOfPrecipitation(weatherInfo.getPropabilityOfPrecipitation());
      this.setRainVolume1h(weatherInfo.getRainVolume1h());
      this.setSnowVolume1h(weatherInfo.getSnowVolume1h());
      this.setClouds(weatherInfo.getClouds());
      this.setVisibility(weatherInfo.getVisibility());
      this.setHumidity(weatherInfo.getHumidity());
      this.setPressure(weatherInfo.getPressure());
      this.setWindDirection(weatherInfo.getWindDirection());
      this.setWindSpeed(weatherInfo.getWindSpeed());
      this.setWindSpeedGusts(weatherInfo.getWindSpeedGusts());
      this.setWindDescription(weatherInfo.getWindDescription());
      this.setWeatherDescription(weatherInfo.getWeatherDescription());
      this.setWeatherIndex(weatherInfo.getWeatherIndex());
    }
  }
}
