/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Maps a tariff type to its description text.
 */
public class EmergencyTariffInfoItem implements Serializable {

  /**
   * Declared id for Java serialization rather than one computed from the class.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson sets type and text from the JSON keys in their SerializedName; the class has no setters,
   * so the getters return null for any key the response lacks.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("text")
  private String text = null;

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  /**
   * Get text
   * @return text
  **/
  @Schema(description = "")
  public String getText() {
    return text;
  }
}
