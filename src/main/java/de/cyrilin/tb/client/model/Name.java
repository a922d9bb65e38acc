/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * A further name of a hit.
 */
public class Name implements Serializable {

  /**
   * Declared Java serialization id, not derived from the fields.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson fills type and value from the keys of the same name; without setters, a key missing from
   * the JSON leaves its field null, so both getters may return null.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }
}
