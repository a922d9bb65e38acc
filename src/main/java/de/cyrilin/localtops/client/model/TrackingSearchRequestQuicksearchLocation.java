/*
 * Holds a search-tracking request made of one quicksearch theme ID plus a location given as city
 * name, gkz and lat/lon, serialized by Gson under the names in @SerializedName. Read access is
 * public while every mutator is protected. The nested Modifiable subclass exposes the mutators
 * publicly and returns itself from the fluent ones, so building reads as one chain, for example
 * new Modifiable().themeID(3).lat(48.1). Two instances compare equal, hash alike and print alike
 * based on the same five fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class TrackingSearchRequestQuicksearchLocation implements Serializable, TrackingSearchRequest {
  private static final long serialVersionUID = 1L;
  /**
   * Boxed Integer so an unset theme stays null, which Gson by default leaves out of the JSON
   * rather than sending 0.
   */
  @SerializedName("themeID")
  private Integer themeID = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("gkz")
  private String gkz = null;

  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  /**
   * Assigns and returns this for chaining; protected, so only the package and subclasses such as
   * Modifiable can call it.
   */
  protected TrackingSearchRequestQuicksearchLocation themeID(Integer themeID) {
    this.themeID = themeID;
    return this;
  }

   /**
   * ID einer Schnellsuche
   * @return themeID
  **/
  @Schema(description = "ID einer Schnellsuche")
  public Integer getThemeID() {
    return themeID;
  }

  protected void setThemeID(Integer themeID) {
    this.themeID = themeID;
  }

  protected TrackingSearchRequestQuicksearchLocation city(String city) {
    this.city = city;
    return this;
  }

   /**
   * Ortsname
   * @return city
  **/
  @Schema(description = "Ortsname")
  public String getCity() {
    return city;
  }

  protected void setCity(String city) {
    this.city = city;
  }

  protected TrackingSearchRequestQuicksearchLocation gkz(String gkz) {
    this.gkz = gkz;
    return this;
  }

   /**
   * Gemeindekennziffer
   * @return gkz
  **/
  @Schema(description = "Gemeindekennziffer")
  public String getGkz() {
    return gkz;
  }

  protected void setGkz(String gkz) {
    this.gkz = gkz;
  }

  protected TrackingSearchRequestQuicksearchLocation lat(Double lat) {
    this.lat = lat;
    return this;
  }

   /**
   * Latitude
   * @return lat
  **/
  @Schema(description = "Latitude")
  public Double getLat() {
    return lat;
  }

  protected void setLat(Double lat) {
    this.lat = lat;
  }

  protected TrackingSearchRequestQuicksearchLocation lon(Double lon) {
    this.lon = lon;
    return this;
  }

   /**
   * Longitude
   * @return lon
  **/
  @Schema(description = "Longitude")
  public Double getLon() {
    return lon;
  }

  protected void setLon(Double lon) {
    this.lon = lon;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

		// A base instance and a Modifiable with the same values are equal either way round.
		if (!(o instanceof TrackingSearchRequestQuicksearchLocation)) {
      return false;
    }

    TrackingSearchRequestQuicksearchLocation location = (TrackingSearchRequestQuicksearchLocation) o;
    // Compares themeID by Integer value, not identity, through Objects.equals; a null on both
    // sides counts as equal.
    return Objects.equals(this.themeID, location.themeID) &&
        Objects.equals(this.city, location.city) &&
        Objects.equals(this.gkz, location.gkz) &&
        Objects.equals(this.lat, location.lat) &&
        Objects.equals(this.lon, location.lon);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the fields equals checks, in the same order, so equal requests give equal
    // hash codes.
    return Objects.hash(themeID, city, gkz, lat, lon);
  }


  @Override
  public String toString() {

    // Labels each field and routes its value through toIndentedString, which prints null fields as
    // null.
    String sb = "class TrackingSearchRequestQuicksearchLocation {\n" +
    "    themeID: " + toIndentedString(themeID) + "\n" +
    "    city: " + toIndentedString(city) + "\n" +
    "    gkz: " + toIndentedString(gkz) + "\n" +
    "    lat: " + toIndentedString(lat) + "\n" +
    "    lon: " + toIndentedString(lon) + "\n" +
    "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Public, chainable access to the protected mutators; the overrides only delegate, so the stored
   * fields and their rules are the base class's.
   */
  public static class Modifiable
    extends TrackingSearchRequestQuicksearchLocation {

    @Override
    public Modifiable themeID(Integer themeID) {
      super.themeID(themeID);
      return this;
    }

    @Override
    public void setThemeID(Integer themeID) {
      super.setThemeID(themeID);
    }

    @Override
    public Modifiable city(String city) {
      super.city(city);
      return this;
    }

    @Override
    public void setCity(String city) {
      super.setCity(city);
    }

    @Override
    public Modifiable gkz(String gkz) {
      super.gkz(gkz);
      return this;
    }

    @Override
    public void setGkz(String gkz) {
      super.setGkz(gkz);
    }

    @Override
    public Modifiable lat(Double lat) {
      super.lat(lat);
      return this;
    }

    @Override
    public void setLat(Double lat) {
      super.setLat(lat);
    }

    @Override
    public Modifiable lon(Double lon) {
      super.lon(lon);
      return this;
    }

    @Override
    public void setLon(Double lon) {
      super.setLon(lon);
    }

    public Modifiable() {}

    /**
     * Copies all five fields through the getters; with a null argument the new instance keeps
     * every field null instead of throwing.
     */
    public Modifiable(TrackingSearchRequestQuicksearchLocation o) {
      if(o == null) return;
      this.setThemeID(o.getThemeID());
      this.setCity(o.getCity());
      this.setGkz(o.getGkz());
      this.setLat(o.getLat());
      this.setLon(o.getLon());
    }
  }

}
