/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * A rubric (branch category) of a hit.
 */
public class Rubric implements Serializable {

  /**
   * Fixed id for Java serialization, not computed from the class shape.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads id and name from the JSON keys id and name; both stay null when a key is absent, as
   * the class has no setters.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }
}
