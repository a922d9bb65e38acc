/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Postal address of a hit; the coordinates are WGS84 strings.
 */
public class Address implements Serializable {

  /**
   * Fixed serialization id, so Java serialization does not derive one from the class shape and
   * instances stay readable after compatible field changes.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson fills each field from the JSON key in its SerializedName; there are no setters, and a key
   * missing from the response leaves the field null.
   */
  @SerializedName("street")
  private String street = null;

  @SerializedName("houseNo")
  private String houseNo = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("locationName")
  private String locationName = null;

  @SerializedName("district")
  private String district = null;

  /**
   * A nested JSON object that Gson parses into a Coordinate; null when the address carries no
   * coordinates.
   */
  @SerializedName("coordinates")
  private Coordinate coordinates = null;

  /**
   * Get street
   * @return street
  **/
  @Schema(description = "")
  public String getStreet() {
    // Getters return the parsed value as is, so callers must expect null for every field.
    return street;
  }

  /**
   * Get houseNo
   * @return houseNo
  **/
  @Schema(description = "")
  public String getHouseNo() {
    return houseNo;
  }

  /**
   * Get postalCode
   * @return postalCode
  **/
  @Schema(description = "")
  public String getPostalCode() {
    return postalCode;
  }

  /**
   * Get locationName
   * @return locationName
  **/
  @Schema(description = "")
  public String getLocationName() {
    return locationName;
  }

  /**
   * Get district
   * @return district
  **/
  @Schema(description = "")
  public String getDistrict() {
    return district;
  }

  /**
   * Get coordinates
   * @return coordinates
  **/
  @Schema(description = "")
  public Coordinate getCoordinates() {
    return coordinates;
  }
}
