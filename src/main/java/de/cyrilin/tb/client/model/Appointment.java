/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * One appointment or booking offer of a hit; url holds the links per device class.
 */
public class Appointment implements Serializable {

  /**
   * Declared id for Java serialization, so the runtime does not compute one from the fields and
   * compatible changes keep old instances readable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson sets every field from the JSON key named in its SerializedName; nothing else assigns
   * them, so absent keys stay null.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("brand")
  private String brand = null;

  /**
   * Boxed Boolean rather than boolean, so an absent key reads as null instead of false.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("fallback")
  private Boolean fallback = null;

  @SerializedName("offerSubType")
  private String offerSubType = null;

  @SerializedName("url")
  private AppointmentUrl url = null;

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  /**
   * Get brand
   * @return brand
  **/
  @Schema(description = "")
  public String getBrand() {
    return brand;
  }

  /**
   * Get enabled
   * @return enabled
  **/
  @Schema(description = "")
  public Boolean isEnabled() {
    // Returns null when the key was absent; unboxing the result into a boolean at a caller throws
    // NullPointerException.
    return enabled;
  }

  /**
   * Get fallback
   * @return fallback
  **/
  @Schema(description = "")
  public Boolean isFallback() {
    return fallback;
  }

  /**
   * Get offerSubType
   * @return offerSubType
  **/
  @Schema(description = "")
  public String getOfferSubType() {
    return offerSubType;
  }

  /**
   * Get url
   * @return url
  **/
  @Schema(description = "")
  public AppointmentUrl getUrl() {
    return url;
  }
}
