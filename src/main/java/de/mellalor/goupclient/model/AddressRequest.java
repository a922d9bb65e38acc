/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Gson model of one address sent to the server.
 */
public class AddressRequest implements Serializable {

  /**
   * Fixes the Java serialization version; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key is set by the annotation, so renaming a field doesn't change its wire name. The
   * class has getters but no setters, so the values are meant to be filled in by Gson.
   */
  @SerializedName("street")
  private String street = null;

  @SerializedName("houseno")
  private String houseno = null;

  @SerializedName("postalcode")
  private String postalcode = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("country")
  private String country = null;

  /**
   * Get street
   * @return street
  **/
  @Schema(description = "")
  public String getStreet() {
    // Returns null when the field was never set.
    return street;
  }

  /**
   * Get houseno
   * @return houseno
  **/
  @Schema(description = "")
  public String getHouseno() {
    return houseno;
  }

  /**
   * Get postalcode
   * @return postalcode
  **/
  @Schema(description = "")
  public String getPostalcode() {
    return postalcode;
  }

  /**
   * Get city
   * @return city
  **/
  @Schema(description = "")
  public String getCity() {
    return city;
  }

  /**
   * Get country
   * @return country
  **/
  @Schema(description = "")
  public String getCountry() {
    return country;
  }
}
