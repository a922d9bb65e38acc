/*
 * Holds a search-tracking request made of a list of category IDs plus a location given as city
 * name, gkz and lat/lon, with JSON names bound by Gson through @SerializedName. The base class
 * exposes only getters publicly; its fluent and set mutators are protected. The nested Modifiable
 * subclass republishes them as public with Modifiable return types. The category list is handed
 * out read-only by the base class through a cached unmodifiable view, while Modifiable hands out
 * the live list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TrackingSearchRequestCatListLocation implements Serializable, TrackingSearchRequest {
  private static final long serialVersionUID = 1L;
  @SerializedName("categoryIDs")
  private ArrayList<Integer> categoryIDs = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("gkz")
  private String gkz = null;

  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  /**
   * Cached read-only view over categoryIDs; being transient, neither Gson nor Java serialization
   * writes it, and getCategoryIDs rebuilds it lazily.
   */
  private transient List<Integer> categoryIDsUnmodifiable = null;

  /**
   * The exact list object the cached view wraps, compared by reference in getCategoryIDs to detect
   * that categoryIDs now points to a different list.
   */
  private transient ArrayList<Integer> categoryIDsReferencedByUnmodifiable = null;

  protected TrackingSearchRequestCatListLocation categoryIDs(ArrayList<Integer> categoryIDs) {
    this.categoryIDs = categoryIDs;
    return this;
  }

  /**
   * Creates the list on first use, so adding to an instance whose categoryIDs is null starts a
   * one-element list rather than failing.
   */
  protected TrackingSearchRequestCatListLocation addCategoryIDsItem(Integer categoryIDsItem) {
    if (this.categoryIDs == null) {
      this.categoryIDs = new ArrayList<Integer>();
    }
    this.categoryIDs.add(categoryIDsItem);
    return this;
  }

   /**
   * Liste von IDs gültiger Kategorien (siehe ÖTB-Teilnehmerdaten
   * @return categoryIDs
  **/
  @Schema(description = "Liste von IDs gültiger Kategorien (siehe ÖTB-Teilnehmerdaten")
  public List<Integer> getCategoryIDs() {
    // When returning unmodifiable list,
    // refresh the collection-view every time, in case of changes to the underlying categoryIDs
    if(categoryIDs != categoryIDsReferencedByUnmodifiable) {
      // Rewraps only when the field points to a different list object; in-place changes to the
      // same list show through the existing view, since an unmodifiable list is a view. Example:
      // after setCategoryIDs(a) the first call wraps a; adding 7 to a keeps that wrapper, which
      // now lists 7; setCategoryIDs(b) makes the references differ and triggers a new wrapper. A
      // null field yields null.
      categoryIDsUnmodifiable = categoryIDs==null? null : Collections.unmodifiableList(categoryIDs);
      categoryIDsReferencedByUnmodifiable = categoryIDs;
    }
    return categoryIDsUnmodifiable;
  }

  /**
   * Returns the live list, not a copy, so the caller's changes alter this request;
   * Modifiable.getCategoryIDs returns it.
   */
  protected ArrayList<Integer> getCategoryIDsModifiable() {
    return categoryIDs;
  }

  protected void setCategoryIDs(ArrayList<Integer> categoryIDs) {
    this.categoryIDs = categoryIDs;
  }

  protected TrackingSearchRequestCatListLocation city(String city) {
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

  protected TrackingSearchRequestCatListLocation gkz(String gkz) {
    this.gkz = gkz;
    return this;
  }

   /**
   * Gemeindekennziffer (Orts-ID)
   * @return gkz
  **/
  @Schema(description = "Gemeindekennziffer (Orts-ID)")
  public String getGkz() {
    return gkz;
  }

  protected void setGkz(String gkz) {
    this.gkz = gkz;
  }

  protected TrackingSearchRequestCatListLocation lat(Double lat) {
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

  protected TrackingSearchRequestCatListLocation lon(Double lon) {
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
		if (!(o instanceof TrackingSearchRequestCatListLocation)) {
      return false;
    }

    TrackingSearchRequestCatListLocation location = (TrackingSearchRequestCatListLocation) o;
    // Compares categoryIDs by contents and order; lat and lon go through Double.equals, so two NaN
    // values match while 0.0 and -0.0 do not.
    return Objects.equals(this.categoryIDs, location.categoryIDs) &&
        Objects.equals(this.city, location.city) &&
        Objects.equals(this.gkz, location.gkz) &&
        Objects.equals(this.lat, location.lat) &&
        Objects.equals(this.lon, location.lon);
  }

  @Override
  public int hashCode() {
    return Objects.hash(categoryIDs, city, gkz, lat, lon);
  }


  @Override
  public String toString() {

    // Every value passes through toIndentedString, so a nested multi-line value stays indented
    // under its field name.
    String sb = "class TrackingSearchRequestCatListLocation {\n" +
    "    categoryIDs: " + toIndentedString(categoryIDs) + "\n" +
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


  public static class Modifiable
    extends TrackingSearchRequestCatListLocation {

    @Override
    public Modifiable categoryIDs(ArrayList<Integer> categoryIDs) {
      super.categoryIDs(categoryIDs);
      return this;
    }

    @Override
    public Modifiable addCategoryIDsItem(Integer categoryIDsItem) {
      super.addCategoryIDsItem(categoryIDsItem);
      return this;
    }

    @Override
    public void setCategoryIDs(ArrayList<Integer> categoryIDs) {
      super.setCategoryIDs(categoryIDs);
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

    /**
     * Widens the return to the live ArrayList instead of the read-only view, so a caller holding a
     * Modifiable can edit the categories directly.
     */
    @Override
    public ArrayList<Integer> getCategoryIDs() {
      return getCategoryIDsModifiable();
    }

    public Modifiable() {}

    /**
     * Copies each field from o; a null o leaves every field null. The category list is copied into
     * a new ArrayList, so later edits to either instance's list do not reach the other.
     */
    public Modifiable(TrackingSearchRequestCatListLocation o) {
      if(o == null) return;
      this.setCity(o.getCity());
      this.setGkz(o.getGkz());
      this.setLat(o.getLat());
      this.setLon(o.getLon());
      if (o.getCategoryIDs() != null) {
        this.setCategoryIDs(new ArrayList<Integer>(o.getCategoryIDs()));
      }
    }
  }

}
