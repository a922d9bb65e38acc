/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Kind of a hit; the app maps the name to EHitType (private, business, authority).
 */
public class HitType implements Serializable {

  /**
   * Explicit id for Java serialization, independent of the class shape.
   */
  private static final long serialVersionUID = 1L;

  /**
   * name and id are filled by Gson from the keys name and id; there are no setters, so callers
   * must allow for null when the response omits either.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }
}
