/*
 * Holds one weather payload that Gson fills from the JSON names on each field: update time,
 * sunrise, sunset, current conditions and a forecast list. Public getters read the data; the
 * protected builder and setter methods become public in the nested Modifiable subclass, which is
 * how callers change a value. The base getter hands out the forecast as a cached read-only view,
 * while Modifiable returns the backing ArrayList itself. The copy constructor reads the other
 * object through its getters and gives the copy its own forecast list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WeatherData implements Serializable {
  private static final long serialVersionUID = 1L;
  
  @SerializedName("lastUpdate")
  private String lastUpdate = null;
  
  @SerializedName("sunrise")
  private String sunrise = null;
  
  @SerializedName("sunset")
  private String sunset = null;
  
  @SerializedName("current")
  private WeatherInfo current = null;
  
  @SerializedName("forecast")
  private ArrayList<WeatherInfo> forecast = null;
  /**
   * Transient, so it is not serialized; after deserialization it is null and getForecast builds it
   * again on first use.
   */
  private transient List<WeatherInfo> forecastUnmodifiable = null;
  /**
   * Records which list the cached view wraps, so getForecast can tell when the forecast field has
   * been replaced.
   */
  private transient ArrayList<WeatherInfo> forecastReferencedByUnmodifiable = null;
   /**
   * Get lastUpdate
   * @return lastUpdate
  **/

  @Schema(description = "")
  public String getLastUpdate() {
    return lastUpdate;
  }

  protected WeatherData lastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

  protected void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }
   /**
   * Get sunrise
   * @return sunrise
  **/

  @Schema(description = "")
  public String getSunrise() {
    return sunrise;
  }

  protected WeatherData sunrise(String sunrise) {
    this.sunrise = sunrise;
    return this;
  }

  protected void setSunrise(String sunrise) {
    this.sunrise = sunrise;
  }
   /**
   * Get sunset
   * @return sunset
  **/

  @Schema(description = "")
  public String getSunset() {
    return sunset;
  }

  protected WeatherData sunset(String sunset) {
    this.sunset = sunset;
    return this;
  }

  protected void setSunset(String sunset) {
    this.sunset = sunset;
  }
   /**
   * Get current
   * @return current
  **/

  @Schema(description = "")
  public WeatherInfo getCurrent() {
    return current;
  }

  protected WeatherData current(WeatherInfo current) {
    this.current = current;
    return this;
  }

  protected void setCurrent(WeatherInfo current) {
    this.current = current;
  }
   /**
   * Get forecast
   * @return forecast
  **/

  @Schema(description = "")
  public List<WeatherInfo> getForecast() {
    // Compares references, not contents: the view is rebuilt only when the field points to a
    // different list. For example, after setForecast(listA) the first call wraps listA and later
    // calls return that same wrapper. Items added to listA show through it, because the wrapper is
    // a view and not a copy.
    if(forecast != forecastReferencedByUnmodifiable){
      // A null forecast gives a null result rather than an empty list.
      forecastUnmodifiable = (forecast == null) ? null : Collections.unmodifiableList(forecast);
      forecastReferencedByUnmodifiable = forecast;
    }
    return forecastUnmodifiable;
  }

  protected WeatherData forecast(ArrayList<WeatherInfo> forecast) {
    this.forecast = forecast;
    return this;
  }

  protected WeatherData addForecastItem(WeatherInfo forecastItem) {
    // Creates the list on first add. The field then no longer matches
    // forecastReferencedByUnmodifiable, so the next getForecast wraps the new list.
    if (this.forecast == null) {
      this.forecast = new ArrayList<>();
    }
    this.forecast.add(forecastItem);
    return this;
  }

  protected ArrayList<WeatherInfo> getForecastModifiable() {
    // Returns the backing list itself, so changes made through it change this object.
    return this.forecast;
  }

  protected void setForecast(ArrayList<WeatherInfo> forecast) {
    this.forecast = forecast;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof WeatherData)) {
      return false;
    }
    WeatherData weatherData = (WeatherData) o;
    // The two cache fields are left out, so whether a view has been built never affects equality;
    // the lists compare element by element in order.
    return Objects.equals(this.lastUpdate, weatherData.lastUpdate) &&
        Objects.equals(this.sunrise, weatherData.sunrise) &&
        Objects.equals(this.sunset, weatherData.sunset) &&
        Objects.equals(this.current, weatherData.current) &&
        Objects.equals(this.forecast, weatherData.forecast);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so objects that are equal get the same hash.
    return Objects.hash(lastUpdate, sunrise, sunset, current, forecast);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WeatherData {\n");
    
    sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
    sb.append("    sunrise: ").append(toIndentedString(sunrise)).append("\n");
    sb.append("    sunset: ").append(toIndentedString(sunset)).append("\n");
    sb.append("    current: ").append(toIndentedString(current)).append("\n");
    sb.append("    forecast: ").append(toIndentedString(forecast)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the nested object's later lines so they sit under this object's block; "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * modifiable equivalent to WeatherData
  */
  public static class Modifiable extends WeatherData{
    
    
    /**
     * set lastUpdate
     */
    @Override
    public Modifiable lastUpdate(String lastUpdate) {
      super.lastUpdate(lastUpdate);
      return this;
    }
    
    /**
     * set lastUpdate
     * @param lastUpdate value to set
     */
    @Override
    public void setLastUpdate(String lastUpdate) {
      super.setLastUpdate(lastUpdate);
    }
    
    
    /**
     * set sunrise
     */
    @Override
    public Modifiable sunrise(String sunrise) {
      super.sunrise(sunrise);
      return this;
    }
    
    /**
     * set sunrise
     * @param sunrise value to set
     */
    @Override
    public void setSunrise(String sunrise) {
      super.setSunrise(sunrise);
    }
    
    
    /**
     * set sunset
     */
    @Override
    public Modifiable sunset(String sunset) {
      super.sunset(sunset);
      return this;
    }
    
    /**
     * set sunset
     * @param sunset value to set
     */
    @Override
    public void setSunset(String sunset) {
      super.setSunset(sunset);
    }
    
    
    /**
     * set current
     */
    @Override
    public Modifiable current(WeatherInfo current) {
      super.current(current);
      return this;
    }
    
    /**
     * set current
     * @param current value to set
     */
    @Override
    public void setCurrent(WeatherInfo current) {
      super.setCurrent(current);
    }
    
    
    /**
     * set forecast
     */
    @Override
    public Modifiable forecast(ArrayList<WeatherInfo> forecast) {
      super.forecast(forecast);
      return this;
    }
    
    /**
     * add a forecast item
     */
    @Override
    public Modifiable addForecastItem(WeatherInfo forecastItem) {
      super.addForecastItem(forecastItem);
      return this;
    }
    
    /**
     * set forecast
     * @param forecast value to set
     */
    @Override
    public void setForecast(ArrayList<WeatherInfo> forecast) {
      super.setForecast(forecast);
    }
    
    /**
     * get forecast
     * @return forecast
     */
    @Override
    public ArrayList<WeatherInfo> getForecast() {
      // Overrides the read-only view with the live ArrayList, so callers can change the forecast
      // in place.
      return this.getForecastModifiable();
    }
    
    
    
    /**
    * create a new empty modifiable WeatherData
    */
    public Modifiable() {
      
    }
    
    
    /**
     * create a modifiable equivalent of an existing WeatherData
     * @param WeatherData the existing WeatherData to copy
     */
    public Modifiable(WeatherData WeatherData) {
      // A null source leaves every field null, the same as the empty constructor.
      if(WeatherData  == null){
        return;
      }
      // The strings and the current WeatherInfo are shared by reference with the source, not
      // deep-copied.
      setLastUpdate(WeatherData.getLastUpdate());
      setSunrise(WeatherData.getSunrise());
      setSunset(WeatherData.getSunset());
      setCurrent(WeatherData.getCurrent());
      // If the source is a Modifiable, this getter returns its live list. Copying it into a new
      // ArrayList keeps later adds on either object from affecting the other, though the
      // WeatherInfo elements are still shared.
      if(WeatherData.getForecast() != null){
        setForecast(new ArrayList<>(WeatherData.getForecast()));
      }
    }
  }
  
  
}
