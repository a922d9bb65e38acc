/*
 * Holds a search-tracking request made of a free-text keywords string plus a location given as
 * city name, gkz and lat/lon, with JSON names bound by Gson's @SerializedName. Mutators are
 * protected in the base class, so code outside the package and its subclasses can only read an
 * instance. The nested Modifiable subclass reopens each fluent and set method as public, returning
 * Modifiable so chained calls keep the subclass type. Equality, hashing and the text form all use
 * the same five fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class TrackingSearchRequestKeyLocation implements Serializable, TrackingSearchRequest {
  private static final long serialVersionUID = 1L;

  @SerializedName("keywords")
  private String keywords = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("gkz")
  private String gkz = null;

  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  /**
   * Fluent form of setKeywords: assigns and returns this so calls can be chained; Modifiable
   * narrows the return type.
   */
  protected TrackingSearchRequestKeyLocation keywords(String keywords) {
    this.keywords = keywords;
    return this;
  }

   /**
   * Schlüsselwort/Suche
   * @return keywords
  **/
  @Schema(description = "Schlüsselwort/Suche")
  public String getKeywords() {
    return keywords;
  }

  protected void setKeywords(String keywords) {
    this.keywords = keywords;
  }

  protected TrackingSearchRequestKeyLocation city(String city) {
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

  protected TrackingSearchRequestKeyLocation gkz(String gkz) {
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

  protected TrackingSearchRequestKeyLocation lat(Double lat) {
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

  protected TrackingSearchRequestKeyLocation lon(Double lon) {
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
		if (!(o instanceof TrackingSearchRequestKeyLocation)) {
      return false;
    }

    TrackingSearchRequestKeyLocation keyLocation = (TrackingSearchRequestKeyLocation) o;
    // Field-by-field comparison with Objects.equals, so two nulls match; lat and lon use
    // Double.equals, where NaN equals NaN but 0.0 differs from -0.0.
    return Objects.equals(this.keywords, keyLocation.keywords) &&
        Objects.equals(this.city, keyLocation.city) &&
        Objects.equals(this.gkz, keyLocation.gkz) &&
        Objects.equals(this.lat, keyLocation.lat) &&
        Objects.equals(this.lon, keyLocation.lon);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, keeping equal instances at equal hash codes as
    // hash-based collections require.
    return Objects.hash(keywords, city, gkz, lat, lon);
  }


  @Override
  public String toString() {

    // Builds one labeled line per field in declaration order, printing null fields as the word
    // null.
    String sb = "class TrackingSearchRequestKeyLocation {\n" +
    "    keywords: " + toIndentedString(keywords) + "\n" +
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
   * Every override just delegates to the protected base method and, for fluent ones, returns this
   * typed as Modifiable, so no field logic lives here.
   */
  public static class Modifiable
    extends TrackingSearchRequestKeyLocation {

    @Override
    public Modifiable keywords(String keywords) {
      super.keywords(keywords);
      return this;
    }

    @Override
    public void setKeywords(String keywords) {
      super.setKeywords(keywords);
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
     * Copy constructor reading through o's public getters; a null o gives an all-null instance.
     * All five fields are String or Double values, which are immutable, so the copy shares no
     * mutable state with o.
     */
    public Modifiable(TrackingSearchRequestKeyLocation o) {
      if(o == null) return;
      this.setKeywords(o.getKeywords());
      this.setCity(o.getCity());
      this.setGkz(o.getGkz());
      this.setLat(o.getLat());
      this.setLon(o.getLon());
    }
  }

}
