/*
 * Holds the metadata for one video as read from JSON. It has identifiers and texts, content, embed
 * and thumbnail URLs, an upload date and a duration kept as raw strings, and pixel sizes for
 * desktop and mobile as nullable Integers. Gson fills each field from the JSON key named in its
 * @SerializedName. All setters and fluent methods are protected, so code outside the package sees
 * a read-only object; the nested Modifiable subclass exposes them publicly and can copy an
 * existing Video. equals, hashCode and toString cover the same seventeen fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Informationen zu einem Video
 */
@Schema(description = "Informationen zu einem Video")
public class Video implements Serializable {
  /**
   * Declared explicitly so the serialization id stays the same when the class body is edited; it
   * has to be changed by hand if the stored form becomes incompatible.
   */
  private static final long   serialVersionUID = 1L;

  /**
   * Each field starts as null and stays null when the JSON lacks its key, so no getter here
   * guarantees a value.
   */
  @SerializedName("targetId")
  private String targetId = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Boxed Integer rather than int, so a missing width is null, not 0; unboxing it into an int
   * without a null check throws a NullPointerException.
   */
  @SerializedName("width")
  private Integer width = null;

  @SerializedName("height")
  private Integer height = null;

  /**
   * URL fields are plain Strings; nothing in this class checks that they are well-formed URLs.
   */
  @SerializedName("contentUrl")
  private String contentUrl = null;

  @SerializedName("embedUrl")
  private String embedUrl = null;

  @SerializedName("embedUrlMobile")
  private String embedUrlMobile = null;

  @SerializedName("thumbnailUrl")
  private String thumbnailUrl = null;

  @SerializedName("smallThumbnailUrl")
  private String smallThumbnailUrl = null;

  /**
   * Stored exactly as received with no date parsing, so equals compares the text and two spellings
   * of the same instant count as different.
   */
  @SerializedName("uploadDate")
  private String uploadDate = null;

  /**
   * Kept as text like uploadDate; no unit or format is enforced here.
   */
  @SerializedName("duration")
  private String duration = null;

  /**
   * Returned exactly as stored; this class does no substitution of width or height into the
   * placeholder.
   */
  @SerializedName("urlWithSize")
  private String urlWithSize = null;

  /**
   * The mobile sizes are held apart from width and height, and neither pair is derived from the
   * other here.
   */
  @SerializedName("mobileWidth")
  private Integer mobileWidth = null;

  @SerializedName("mobileHeight")
  private Integer mobileHeight = null;

  /**
   * Stores the value and returns this; being protected, it is callable from outside the package
   * only through Modifiable.
   */
  protected Video targetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  /**
   * Get targetId
   * @return targetId
   **/
  @Schema(description = "")
  public String getTargetId() {
    return targetId;
  }

  protected void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  protected Video title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   * @return title
   **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  protected void setTitle(String title) {
    this.title = title;
  }

  protected Video type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected Video name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected Video description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  protected void setDescription(String description) {
    this.description = description;
  }

  /**
   * Takes an Integer, so null is accepted and clears a width that was set before.
   */
  protected Video width(Integer width) {
    this.width = width;
    return this;
  }

  /**
   * Breite des Elements
   * @return width
   **/
  @Schema(description = "Breite des Elements")
  public Integer getWidth() {
    return width;
  }

  protected void setWidth(Integer width) {
    this.width = width;
  }

  protected Video height(Integer height) {
    this.height = height;
    return this;
  }

  /**
   * Höhe des Elemens
   * @return height
   **/
  @Schema(description = "Höhe des Elemens")
  public Integer getHeight() {
    return height;
  }

  protected void setHeight(Integer height) {
    this.height = height;
  }

  protected Video contentUrl(String contentUrl) {
    this.contentUrl = contentUrl;
    return this;
  }

  /**
   * Get contentUrl
   * @return contentUrl
   **/
  @Schema(description = "")
  public String getContentUrl() {
    return contentUrl;
  }

  protected void setContentUrl(String contentUrl) {
    this.contentUrl = contentUrl;
  }

  protected Video embedUrl(String embedUrl) {
    this.embedUrl = embedUrl;
    return this;
  }

  /**
   * Get embedUrl
   * @return embedUrl
   **/
  @Schema(description = "")
  public String getEmbedUrl() {
    return embedUrl;
  }

  protected void setEmbedUrl(String embedUrl) {
    this.embedUrl = embedUrl;
  }

  protected Video embedUrlMobile(String embedUrlMobile) {
    this.embedUrlMobile = embedUrlMobile;
    return this;
  }

  /**
   * Get embedUrlMobile
   * @return embedUrlMobile
   **/
  @Schema(description = "")
  public String getEmbedUrlMobile() {
    return embedUrlMobile;
  }

  protected void setEmbedUrlMobile(String embedUrlMobile) {
    this.embedUrlMobile = embedUrlMobile;
  }

  protected Video thumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  /**
   * Get thumbnailUrl
   * @return thumbnailUrl
   **/
  @Schema(description = "")
  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  protected void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  protected Video smallThumbnailUrl(String smallThumbnailUrl) {
    this.smallThumbnailUrl = smallThumbnailUrl;
    return this;
  }

  /**
   * Get smallThumbnailUrl
   * @return smallThumbnailUrl
   **/
  @Schema(description = "")
  public String getSmallThumbnailUrl() {
    return smallThumbnailUrl;
  }

  protected void setSmallThumbnailUrl(String smallThumbnailUrl) {
    this.smallThumbnailUrl = smallThumbnailUrl;
  }

  protected Video uploadDate(String uploadDate) {
    this.uploadDate = uploadDate;
    return this;
  }

  /**
   * Get uploadDate
   * @return uploadDate
   **/
  @Schema(description = "")
  public String getUploadDate() {
    return uploadDate;
  }

  protected void setUploadDate(String uploadDate) {
    this.uploadDate = uploadDate;
  }

  protected Video duration(String duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Get duration
   * @return duration
   **/
  @Schema(description = "")
  public String getDuration() {
    return duration;
  }

  protected void setDuration(String duration) {
    this.duration = duration;
  }

  protected Video urlWithSize(String urlWithSize) {
    this.urlWithSize = urlWithSize;
    return this;
  }

  /**
   * URL mit Platzhalter für Größenangaben
   * @return urlWithSize
   **/
  @Schema(description = "URL mit Platzhalter für Größenangaben")
  public String getUrlWithSize() {
    return urlWithSize;
  }

  protected void setUrlWithSize(String urlWithSize) {
    this.urlWithSize = urlWithSize;
  }

  protected Video mobileWidth(Integer mobileWidth) {
    this.mobileWidth = mobileWidth;
    return this;
  }

  /**
   * Get mobileWidth
   * @return mobileWidth
   **/
  @Schema(description = "")
  public Integer getMobileWidth() {
    return mobileWidth;
  }

  protected void setMobileWidth(Integer mobileWidth) {
    this.mobileWidth = mobileWidth;
  }

  protected Video mobileHeight(Integer mobileHeight) {
    this.mobileHeight = mobileHeight;
    return this;
  }

  /**
   * Get mobileHeight
   * @return mobileHeight
   **/
  @Schema(description = "")
  public Integer getMobileHeight() {
    return mobileHeight;
  }

  protected void setMobileHeight(Integer mobileHeight) {
    this.mobileHeight = mobileHeight;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any Video passes, a Modifiable included, so a plain Video and a Modifiable with the same
    // fields are equal in both directions.
    if (!(o instanceof Video)) {
      return false;
    }
    Video video = (Video) o;
    // Objects.equals is null-safe and compares Integer fields by value, not identity, so two
    // separately boxed widths of 1000, outside the small-integer cache, still match; evaluation
    // stops at the first differing field.
    return Objects.equals(targetId, video.targetId) &&
        Objects.equals(title, video.title) &&
        Objects.equals(type, video.type) &&
        Objects.equals(name, video.name) &&
        Objects.equals(description, video.description) &&
        Objects.equals(width, video.width) &&
        Objects.equals(height, video.height) &&
        Objects.equals(contentUrl, video.contentUrl) &&
        Objects.equals(embedUrl, video.embedUrl) &&
        Objects.equals(embedUrlMobile, video.embedUrlMobile) &&
        Objects.equals(thumbnailUrl, video.thumbnailUrl) &&
        Objects.equals(smallThumbnailUrl, video.smallThumbnailUrl) &&
        Objects.equals(uploadDate, video.uploadDate) &&
        Objects.equals(duration, video.duration) &&
        Objects.equals(urlWithSize, video.urlWithSize) &&
        Objects.equals(mobileWidth, video.mobileWidth) &&
        Objects.equals(mobileHeight, video.mobileHeight);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields equals compares; Objects.hash folds them in order, treating
    // null as 0, so this list must change in step with equals whenever a field is added or
    // removed.
    return Objects.hash(targetId, title, type, name, description, width, height, contentUrl, embedUrl, embedUrlMobile, thumbnailUrl, smallThumbnailUrl, uploadDate, duration, urlWithSize, mobileWidth, mobileHeight);
  }


  @Override
  public String toString() {
    
    // Emits one indented "field: value" line per field between "class Video {" and "}"; Integer
    // fields print their number and missing ones print null.
    String sb = "class Video {\n" +    "    targetId: " + toIndentedString(targetId) + "\n" +
        "    title: " + toIndentedString(title) + "\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    description: " + toIndentedString(description) + "\n" +
        "    width: " + toIndentedString(width) + "\n" +
        "    height: " + toIndentedString(height) + "\n" +
        "    contentUrl: " + toIndentedString(contentUrl) + "\n" +
        "    embedUrl: " + toIndentedString(embedUrl) + "\n" +
        "    embedUrlMobile: " + toIndentedString(embedUrlMobile) + "\n" +
        "    thumbnailUrl: " + toIndentedString(thumbnailUrl) + "\n" +
        "    smallThumbnailUrl: " + toIndentedString(smallThumbnailUrl) + "\n" +
        "    uploadDate: " + toIndentedString(uploadDate) + "\n" +
        "    duration: " + toIndentedString(duration) + "\n" +
        "    urlWithSize: " + toIndentedString(urlWithSize) + "\n" +
        "    mobileWidth: " + toIndentedString(mobileWidth) + "\n" +
        "    mobileHeight: " + toIndentedString(mobileHeight) + "\n" +
        "}";
    return sb;
  }

  /**
   * Indents continuation lines of a value's text by four spaces so a multi-line value stays under
   * its field; a description "line1\nline2" is printed as "line1\n    line2" after its label. Null
   * yields the text "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable Implementation for the Video model
   */
  public static class Modifiable extends Video {
    /**
     * Starts with every field null, for building a Video from scratch with the public setters.
     */
    public Modifiable() {
    }
    /**
     * A null source yields an empty Modifiable rather than an exception; otherwise all seventeen
     * fields are copied through the getters, and since Strings and Integers are immutable the copy
     * is unaffected by later changes to the source.
     */
    public Modifiable(Video other) {
      if (other == null) {
        return;
      }
      this.setTargetId(other.getTargetId());
      this.setTitle(other.getTitle());
      this.setType(other.getType());
      this.setName(other.getName());
      this.setDescription(other.getDescription());
      this.setWidth(other.getWidth());
      this.setHeight(other.getHeight());
      this.setContentUrl(other.getContentUrl());
      this.setEmbedUrl(other.getEmbedUrl());
      this.setEmbedUrlMobile(other.getEmbedUrlMobile());
      this.setThumbnailUrl(other.getThumbnailUrl());
      this.setSmallThumbnailUrl(other.getSmallThumbnailUrl());
      this.setUploadDate(other.getUploadDate());
      this.setDuration(other.getDuration());
      this.setUrlWithSize(other.getUrlWithSize());
      this.setMobileWidth(other.getMobileWidth());
      this.setMobileHeight(other.getMobileHeight());
    }

    /**
     * Public with a covariant return type, so chains such as new
     * Video.Modifiable().title(t).width(640).height(360) stay typed as Modifiable and compile from
     * any package.
     */
    @Override
    public Modifiable targetId(String targetId) {
      super.targetId(targetId);
      return this;
    }

    /**
     * Only widens access; the value is still stored in Video's field, where equals, hashCode and
     * toString read it.
     */
    @Override
    public void setTargetId(String targetId) {
      super.setTargetId(targetId);
    }

    @Override
    public Modifiable title(String title) {
      super.title(title);
      return this;
    }

    @Override
    public void setTitle(String title) {
      super.setTitle(title);
    }

    @Override
    public Modifiable type(String type) {
      super.type(type);
      return this;
    }

    @Override
    public void setType(String type) {
      super.setType(type);
    }

    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }

    @Override
    public Modifiable description(String description) {
      super.description(description);
      return this;
    }

    @Override
    public void setDescription(String description) {
      super.setDescription(description);
    }

    /**
     * Passes null through unchanged, which clears the width.
     */
    @Override
    public Modifiable width(Integer width) {
      super.width(width);
      return this;
    }

    @Override
    public void setWidth(Integer width) {
      super.setWidth(width);
    }

    @Override
    public Modifiable height(Integer height) {
      super.height(height);
      return this;
    }

    @Override
    public void setHeight(Integer height) {
      super.setHeight(height);
    }

    @Override
    public Modifiable contentUrl(String contentUrl) {
      super.contentUrl(contentUrl);
      return this;
    }

    @Override
    public void setContentUrl(String contentUrl) {
      super.setContentUrl(contentUrl);
    }

    @Override
    public Modifiable embedUrl(String embedUrl) {
      super.embedUrl(embedUrl);
      return this;
    }

    @Override
    public void setEmbedUrl(String embedUrl) {
      super.setEmbedUrl(embedUrl);
    }

    @Override
    public Modifiable embedUrlMobile(String embedUrlMobile) {
      super.embedUrlMobile(embedUrlMobile);
      return this;
    }

    @Override
    public void setEmbedUrlMobile(String embedUrlMobile) {
      super.setEmbedUrlMobile(embedUrlMobile);
    }

    @Override
    public Modifiable thumbnailUrl(String thumbnailUrl) {
      super.thumbnailUrl(thumbnailUrl);
      return this;
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
      super.setThumbnailUrl(thumbnailUrl);
    }

    @Override
    public Modifiable smallThumbnailUrl(String smallThumbnailUrl) {
      super.smallThumbnailUrl(smallThumbnailUrl);
      return this;
    }

    @Override
    public void setSmallThumbnailUrl(String smallThumbnailUrl) {
      super.setSmallThumbnailUrl(smallThumbnailUrl);
    }

    @Override
    public Modifiable uploadDate(String uploadDate) {
      super.uploadDate(uploadDate);
      return this;
    }

    @Override
    public void setUploadDate(String uploadDate) {
      super.setUploadDate(uploadDate);
    }

    @Override
    public Modifiable duration(String duration) {
      super.duration(duration);
      return this;
    }

    @Override
    public void setDuration(String duration) {
      super.setDuration(duration);
    }

    @Override
    public Modifiable urlWithSize(String urlWithSize) {
      super.urlWithSize(urlWithSize);
      return this;
    }

    @Override
    public void setUrlWithSize(String urlWithSize) {
      super.setUrlWithSize(urlWithSize);
    }

    @Override
    public Modifiable mobileWidth(Integer mobileWidth) {
      super.mobileWidth(mobileWidth);
      return this;
    }

    @Override
    public void setMobileWidth(Integer mobileWidth) {
      super.setMobileWidth(mobileWidth);
    }

    @Override
    public Modifiable mobileHeight(Integer mobileHeight) {
      super.mobileHeight(mobileHeight);
      return this;
    }

    /**
     * Last of the public overrides: a new Video field needs a matching fluent method and setter
     * pair here plus a line in the copy constructor, or Modifiable callers cannot set it.
     */
    @Override
    public void setMobileHeight(Integer mobileHeight) {
      super.setMobileHeight(mobileHeight);
    }

  }
}
