/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * A link shown for a hit.
 */
public class Link implements Serializable {

  /**
   * Fixed serialization id instead of one derived from the class shape.
   */
  private static final long serialVersionUID = 1L;

  /**
   * type, url and title are set by Gson from the JSON keys in their SerializedName; there are no
   * setters, so an absent key leaves null.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  /**
   * Get url
   * @return url
  **/
  @Schema(description = "")
  public String getUrl() {
    // The url string is returned as received, neither parsed nor checked.
    return url;
  }

  /**
   * Get title
   * @return title
  **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }
}
