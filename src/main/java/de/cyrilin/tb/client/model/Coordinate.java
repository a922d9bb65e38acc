package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Both coordinates are kept as strings exactly as received; nothing here parses or range-checks
 * them.
 */
@Schema(description = "Koordinaten im WGS84-Format")
public class Coordinate implements Serializable {

  private static final long serialVersionUID = 1L;

    @SerializedName("lon")
  private String lon = null;

    @SerializedName("lat")
  private String lat = null;

  /**
   * Default constructor.
   */
  public Coordinate() {
    super();
  }

  protected Coordinate lon(String lon) {
    this.lon = lon;
    return this;
  }

  
  /**
   * X-Koordinate
   * @return lon
  **/
    @Schema(description = "X-Koordinate")
  public String getLon() {
    return lon;
  }

  protected void setLon(String lon) {
    this.lon = lon;
  }

  protected Coordinate lat(String lat) {
    this.lat = lat;
    return this;
  }

  
  /**
   * Y-Koordinate
   * @return lat
  **/
    @Schema(description = "Y-Koordinate")
  public String getLat() {
    return lat;
  }

  protected void setLat(String lat) {
    this.lat = lat;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any Coordinate passes, a Modifiable included, so a plain Coordinate and a Modifiable with the
    // same fields are equal in both directions.
    if (!(o instanceof Coordinate)) {
      return false;
    }
    Coordinate coordinate = (Coordinate) o;
    return Objects.equals(this.lon, coordinate.lon) &&
        Objects.equals(this.lat, coordinate.lat);
  }

  @Override
  public int hashCode() {
    // Consistent with equals: both use exactly lon and lat, null-safe.
    return Objects.hash(lon, lat);
  }

  /**
   * The method creates and returns a detailed string of this instance for documentation/debug purposes. To use the toString method for self defined client code please override this method.
   * @return The detailed string of this instance for documentation/debug purposes.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class Coordinate {\n");
    
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The method converts the given o in an indented string.
   * @param o The object which must be converted in an indented string.
   * @return The indented string of o.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Public mutators for building or editing a Coordinate; the base type exposes only getters.
   */
  public static class Modifiable extends Coordinate {
    public Modifiable() { }
    
    /**
     * Copies both strings; a null source gives an object with both values null.
     */
    public Modifiable(Coordinate coordinate) {
      if (coordinate == null) {
        return;
      }
      setLon(coordinate.getLon());
      setLat(coordinate.getLat());
    }
    

    @Override
    public Modifiable lon(String lon) {
      super.lon(lon);
      return this;
    }

    @Override
    public void setLon(String lon) {
      super.setLon(lon);
    }
    
    @Override
    public Modifiable lat(String lat) {
      super.lat(lat);
      return this;
    }

    @Override
    public void setLat(String lat) {
      super.setLat(lat);
    }
    

    
  }
}
