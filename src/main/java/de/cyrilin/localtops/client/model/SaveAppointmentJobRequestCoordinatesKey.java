/*
 * Carries a search keyword plus latitude and longitude as another form of
 * SaveAppointmentJobRequest, which Gson maps to the keys keyword, lat and lon. The mutators are
 * protected, and the nested Modifiable makes them public and copies existing instances. equals,
 * hashCode and toString cover all three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Geokoordinaten + Suchbegriff")
public class SaveAppointmentJobRequestCoordinatesKey implements Serializable, SaveAppointmentJobRequest {
	private static final long serialVersionUID = 1L;

	
  @SerializedName("keyword")
  private String keyword = null;

  /**
   * Boxed Doubles that start as null. A request may carry one coordinate without the other, since
   * nothing here requires both.
   */
  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  protected SaveAppointmentJobRequestCoordinatesKey keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }


  @Schema(description = "Suchbegriff")
  public String getKeyword() {
    return keyword;
  }

  protected void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  protected SaveAppointmentJobRequestCoordinatesKey lat(Double lat) {
    this.lat = lat;
    return this;
  }


  @Schema(description = "Latitude")
  public Double getLat() {
    return lat;
  }

  protected void setLat(Double lat) {
    this.lat = lat;
  }

  protected SaveAppointmentJobRequestCoordinatesKey lon(Double lon) {
    this.lon = lon;
    return this;
  }


  @Schema(description = "Longitude")
  public Double getLon() {
    return lon;
  }

  protected void setLon(Double lon) {
    this.lon = lon;
  }


  /**
   * The instanceof test accepts subclasses, so a base instance and a Modifiable with the same
   * values are equal in either order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
  	boolean result = true;
    if (this == o) {
      return true;
    }
    if (!(o instanceof SaveAppointmentJobRequestCoordinatesKey)) {
      return false;
    }
    SaveAppointmentJobRequestCoordinatesKey keywordRequestCoordinatesKey = (SaveAppointmentJobRequestCoordinatesKey) o;
    if(!Objects.equals(this.keyword, keywordRequestCoordinatesKey.keyword)) return false;
    // Objects.equals uses Double.equals, which compares bit patterns: NaN equals NaN, 0.0 and -0.0
    // differ, and 52.52 differs from 52.520000001. Coordinates therefore match only when exactly
    // equal.
    if(!Objects.equals(this.lat, keywordRequestCoordinatesKey.lat)) return false;
    if(!Objects.equals(this.lon, keywordRequestCoordinatesKey.lon)) return false;
    return result;
  }

  /**
   * Double.hashCode is also bit-based, so the hash stays consistent with equals, including the NaN
   * and signed-zero cases.
   */
  @Override
  public int hashCode() {
    return Objects.hash(keyword, lat, lon);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveAppointmentJobRequestCoordinatesKey {\n");
    
    sb.append("    keyword: ").append(toIndentedString(keyword)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("}");
    return sb.toString();
}

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Public mutable form. Each override delegates to the protected base method and returns
   * Modifiable for chaining.
   */
  public static class Modifiable extends SaveAppointmentJobRequestCoordinatesKey {
		@Override
		public Modifiable keyword(String keyword) {
			super.keyword(keyword);
			return this;
		}
		
		@Override
		public void setKeyword(String keyword) {
			super.setKeyword(keyword);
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
		 * A null source leaves all three fields null; otherwise the values are copied over as they
		 * are.
		 */
		public Modifiable(SaveAppointmentJobRequestCoordinatesKey	saveAppointmentJobRequestCoordinatesKey) {
	    if (saveAppointmentJobRequestCoordinatesKey == null) {
	      return;
	    }
	    setKeyword(saveAppointmentJobRequestCoordinatesKey.getKeyword());
	    setLat(saveAppointmentJobRequestCoordinatesKey.getLat());
	    setLon(saveAppointmentJobRequestCoordinatesKey.getLon());
	  }
	}
}
