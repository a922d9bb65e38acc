/*
 * Holds one reverse-geocoding result as eight nullable fields: street, house number, city,
 * community number, district, latitude, longitude and postal code. Gson maps each field to the
 * JSON key named in its @SerializedName. Outside code can only read a result, because the fluent
 * and plain setters are protected. The nested Modifiable subclass makes them public, so callers
 * that build or change a result use a Modifiable, either empty or copied from an existing
 * instance.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Containerobjekt einer Reverse-Geo-Kodier-Antwort
 **/
@Schema(description = "Containerobjekt einer Reverse-Geo-Kodier-Antwort")

public class ResultGeoReverse implements Serializable {
  /**
   * Java serialization accepts stored streams as long as this value is unchanged; raise it when a
   * change to the fields must make older streams fail to load.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("street")
  private String street = null;

  @SerializedName("houseno")
  private String houseno = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("communityno")
  private String communityno = null;

  @SerializedName("district")
  private String district = null;

  /**
   * lat and lon are BigDecimal, so the decimal digits from the JSON are kept without binary
   * rounding.
   */
  @SerializedName("lat")
  private BigDecimal lat = null;

  @SerializedName("lon")
  private BigDecimal lon = null;

  @SerializedName("postalcode")
  private String postalcode = null;


  /**
   * Fluent setter that assigns and returns this, so calls chain as in new
   * Modifiable().street("A").houseno("1"); Modifiable makes it public with the narrower return
   * type.
   */
  protected ResultGeoReverse street(String street) {
    this.street = street;
    return this;
  }

  /**
   * Get street
   * @return street
   **/
  @Schema(description = "")
  public String getStreet() {
    return street;
  }


  protected void setStreet(String street) {
    this.street = street;
  }


  protected ResultGeoReverse houseno(String houseno) {
    this.houseno = houseno;
    return this;
  }

  /**
   * Get houseno
   * @return houseno
   **/
  @Schema(description = "")
  public String getHouseno() {
    return houseno;
  }


  protected void setHouseno(String houseno) {
    this.houseno = houseno;
  }


  protected ResultGeoReverse city(String city) {
    this.city = city;
    return this;
  }

  /**
   * Get city
   * @return city
   **/
  @Schema(description = "")
  public String getCity() {
    return city;
  }


  protected void setCity(String city) {
    this.city = city;
  }


  protected ResultGeoReverse communityno(String communityno) {
    this.communityno = communityno;
    return this;
  }

  /**
   * Get communityno
   * @return communityno
   **/
  @Schema(description = "")
  public String getCommunityno() {
    return communityno;
  }


  protected void setCommunityno(String communityno) {
    this.communityno = communityno;
  }


  protected ResultGeoReverse district(String district) {
    this.district = district;
    return this;
  }

  /**
   * Get district
   * @return district
   **/
  @Schema(description = "")
  public String getDistrict() {
    return district;
  }


  protected void setDistrict(String district) {
    this.district = district;
  }


  protected ResultGeoReverse lat(BigDecimal lat) {
    this.lat = lat;
    return this;
  }

  /**
   * Get lat
   * @return lat
   **/
  @Schema(description = "")
  public BigDecimal getLat() {
    return lat;
  }


  protected void setLat(BigDecimal lat) {
    this.lat = lat;
  }


  protected ResultGeoReverse lon(BigDecimal lon) {
    this.lon = lon;
    return this;
  }

  /**
   * Get lon
   * @return lon
   **/
  @Schema(description = "")
  public BigDecimal getLon() {
    return lon;
  }


  protected void setLon(BigDecimal lon) {
    this.lon = lon;
  }


  protected ResultGeoReverse postalcode(String postalcode) {
    this.postalcode = postalcode;
    return this;
  }

  /**
   * Get postalcode
   * @return postalcode
   **/
  @Schema(description = "")
  public String getPostalcode() {
    return postalcode;
  }


  protected void setPostalcode(String postalcode) {
    this.postalcode = postalcode;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any ResultGeoReverse passes, a Modifiable included, so a plain ResultGeoReverse and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof ResultGeoReverse)) {
      return false;
    }
    ResultGeoReverse resultGeoReverse = (ResultGeoReverse) o;
    // BigDecimal.equals also compares scale, so a lat of 52.5 and one of 52.50 make two otherwise
    // identical results unequal; Objects.equals lets two null fields match.
    return Objects.equals(this.street, resultGeoReverse.street) &&
        Objects.equals(this.houseno, resultGeoReverse.houseno) &&
        Objects.equals(this.city, resultGeoReverse.city) &&
        Objects.equals(this.communityno, resultGeoReverse.communityno) &&
        Objects.equals(this.district, resultGeoReverse.district) &&
        Objects.equals(this.lat, resultGeoReverse.lat) &&
        Objects.equals(this.lon, resultGeoReverse.lon) &&
        Objects.equals(this.postalcode, resultGeoReverse.postalcode);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects hash alike; a field added to one
    // method must be added to the other.
    return Objects.hash(street, houseno, city, communityno, district, lat, lon, postalcode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResultGeoReverse {\n");
    
    // Each field goes on its own line indented four spaces, and toIndentedString shifts any inner
    // line breaks too, so a multi-line value stays under its label.
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    houseno: ").append(toIndentedString(houseno)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    communityno: ").append(toIndentedString(communityno)).append("\n");
    sb.append("    district: ").append(toIndentedString(district)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    postalcode: ").append(toIndentedString(postalcode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints a missing value as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b", indenting every line after the first by four spaces.
    return o.toString().replace("\n", "\n    ");
  }



  /**
   * Writable form: each override calls the protected base method and widens it to public.
   */
  public static class Modifiable extends ResultGeoReverse{
    
    /**
     * Returns this typed as Modifiable, so a following chained call still resolves to a public
     * override.
     */
    @Override
    public ResultGeoReverse.Modifiable street(String street) {
      super.street(street);
      return this;
    }

    @Override
    public void setStreet(String street) {
      super.setStreet(street);
    }
    
    @Override
    public ResultGeoReverse.Modifiable houseno(String houseno) {
      super.houseno(houseno);
      return this;
    }

    @Override
    public void setHouseno(String houseno) {
      super.setHouseno(houseno);
    }
    
    @Override
    public ResultGeoReverse.Modifiable city(String city) {
      super.city(city);
      return this;
    }

    @Override
    public void setCity(String city) {
      super.setCity(city);
    }
    
    @Override
    public ResultGeoReverse.Modifiable communityno(String communityno) {
      super.communityno(communityno);
      return this;
    }

    @Override
    public void setCommunityno(String communityno) {
      super.setCommunityno(communityno);
    }
    
    @Override
    public ResultGeoReverse.Modifiable district(String district) {
      super.district(district);
      return this;
    }

    @Override
    public void setDistrict(String district) {
      super.setDistrict(district);
    }
    
    @Override
    public ResultGeoReverse.Modifiable lat(BigDecimal lat) {
      super.lat(lat);
      return this;
    }

    @Override
    public void setLat(BigDecimal lat) {
      super.setLat(lat);
    }
    
    @Override
    public ResultGeoReverse.Modifiable lon(BigDecimal lon) {
      super.lon(lon);
      return this;
    }

    @Override
    public void setLon(BigDecimal lon) {
      super.setLon(lon);
    }
    
    @Override
    public ResultGeoReverse.Modifiable postalcode(String postalcode) {
      super.postalcode(postalcode);
      return this;
    }

    @Override
    public void setPostalcode(String postalcode) {
      super.setPostalcode(postalcode);
    }
    
    public Modifiable() {
      super();
    }
    
    /**
     * A null source leaves every field null instead of throwing. Otherwise each field is copied
     * through the getters, and the String and BigDecimal values are shared, which is harmless
     * because both types are immutable.
     */
    public Modifiable(ResultGeoReverse source) {
      if (source == null) {
        return;
      }
      setStreet(source.getStreet());
      setHouseno(source.getHouseno());
      setCity(source.getCity());
      setCommunityno(source.getCommunityno());
      setDistrict(source.getDistrict());
      setLat(source.getLat());
      setLon(source.getLon());
      setPostalcode(source.getPostalcode());
    }
    
  }
}
