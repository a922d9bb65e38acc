/*
 * Stand-in for a model of the generated client that is missing from the sources; fields
 * written from the callers in this repository.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Gson model of one location category as returned by the server.
 */
public class CategoryResponse implements Serializable {

  /**
   * Keeps the Java serialization version fixed; changing it breaks reading previously serialized
   * instances.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Timestamps are kept as the raw JSON strings, with no parsing or time zone handling.
   */
  @SerializedName("createts")
  private String createts = null;

  /**
   * Boxed, so a missing "deleted" key leaves it null rather than false.
   */
  @SerializedName("deleted")
  private Boolean deleted = null;

  @SerializedName("deletets")
  private String deletets = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("lastuserid")
  private String lastuserid = null;

  @SerializedName("modifyts")
  private String modifyts = null;

  /**
   * The key is read from "categorykey" as written in the annotation, so the Java name can change
   * without affecting which JSON field is read.
   */
  @SerializedName("categorykey")
  private String categorykey = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Get createts
   * @return createts
  **/
  @Schema(description = "")
  public String getCreatets() {
    return createts;
  }

  /**
   * Get deleted
   * @return deleted
  **/
  @Schema(description = "")
  public Boolean isDeleted() {
    // Returns the boxed value, which can be null, so unboxing it without a null check can throw.
    return deleted;
  }

  /**
   * Get deletets
   * @return deletets
  **/
  @Schema(description = "")
  public String getDeletets() {
    return deletets;
  }

  /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  /**
   * Get lastuserid
   * @return lastuserid
  **/
  @Schema(description = "")
  public String getLastuserid() {
    return lastuserid;
  }

  /**
   * Get modifyts
   * @return modifyts
  **/
  @Schema(description = "")
  public String getModifyts() {
    return modifyts;
  }

  /**
   * Get categorykey
   * @return categorykey
  **/
  @Schema(description = "")
  public String getCategorykey() {
    return categorykey;
  }

  /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    // Returns null when the response had no "name" key.
    return name;
  }
}
