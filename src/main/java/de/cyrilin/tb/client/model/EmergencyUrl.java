/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * A web address of an emergency item.
 */
public class EmergencyUrl implements Serializable {

  /**
   * Fixed serialization id; Java serialization does not compute one from the fields.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Same shape as EmergencyMail: Gson reads value and desc from their keys, and a missing key
   * leaves the field null since no setter exists.
   */
  @SerializedName("value")
  private String value = null;

  @SerializedName("desc")
  private String desc = null;

  /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  /**
   * Get desc
   * @return desc
  **/
  @Schema(description = "")
  public String getDesc() {
    return desc;
  }
}
