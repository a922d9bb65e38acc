/*
 * Holds one size rendition of a photo: its pixel width, pixel height and URL, which Gson reads and
 * writes under the JSON keys given by @SerializedName. The base class exposes only getters
 * publicly, while its fluent and set-style mutators are protected. The nested Modifiable subclass
 * makes those mutators public, and its fluent ones return Modifiable so that chained calls keep
 * the subclass type. equals, hashCode and toString all work over the same three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Full model for PhotoVariant
 */
public class DDSPhotoVariant implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Integer rather than int, so a key missing from the JSON leaves the width null instead of
   * turning it into 0; the same holds for the height.
   */
  @SerializedName("pixelWidth")
  private Integer pixelWidth = null;

  @SerializedName("pixelHeight")
  private Integer pixelHeight = null;

  @SerializedName("url")
  private String url = null;

  protected DDSPhotoVariant pixelWidth(Integer pixelWidth) {
    this.pixelWidth = pixelWidth;
    return this;
 }

  

  /**
   * Pixel width
   * @return pixelWidth
   **/
  @Schema(description = "")
  public Integer getPixelWidth() {
    return pixelWidth;
  }

  protected void setPixelWidth(Integer pixelWidth) {
    this.pixelWidth = pixelWidth;
  }

  protected DDSPhotoVariant pixelHeight(Integer pixelHeight) {
    this.pixelHeight = pixelHeight;
    return this;
 }

  

  /**
   * Pixel height
   * @return pixelHeight
   **/
  @Schema(description = "")
  public Integer getPixelHeight() {
    return pixelHeight;
  }

  protected void setPixelHeight(Integer pixelHeight) {
    this.pixelHeight = pixelHeight;
  }

  protected DDSPhotoVariant url(String url) {
    this.url = url;
    return this;
 }

  

  /**
   * Get url
   * @return url
   **/
  @Schema(description = "")
  public String getUrl() {
    return url;
  }

  protected void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using instanceof rather than comparing classes lets a Modifiable and a base instance with
    // the same three fields compare equal, whichever side equals is called on.
    if (!(o instanceof DDSPhotoVariant)) {
      return false;
    }
    DDSPhotoVariant ddSPhotoVariant = (DDSPhotoVariant) o;
    return Objects.equals(this.pixelWidth, ddSPhotoVariant.pixelWidth) &&
        Objects.equals(this.pixelHeight, ddSPhotoVariant.pixelHeight) &&
        Objects.equals(this.url, ddSPhotoVariant.url) ;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal variants hash alike; null fields are
    // accepted by Objects.hash.
    return Objects.hash(pixelWidth, pixelHeight, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDSPhotoVariant {\n");
    
    sb.append("    pixelWidth: ").append(toIndentedString(pixelWidth)).append("\n");
    sb.append("    pixelHeight: ").append(toIndentedString(pixelHeight)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so nested output stays under its label, e.g. "a\nb" becomes "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Create a mutable instance for this object class
   */
  public static class Modifiable extends DDSPhotoVariant {
    
    /**
     * The covariant Modifiable return type lets callers chain calls such as
     * pixelWidth(640).pixelHeight(480).url(u) without casts.
     */
    @Override
    public Modifiable pixelWidth(Integer pixelWidth) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.pixelWidth(pixelWidth);
      return this;
    }
    
    @Override
    public void setPixelWidth(Integer pixelWidth) {
      super.setPixelWidth(pixelWidth);
    }
    
    @Override
    public Modifiable pixelHeight(Integer pixelHeight) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.pixelHeight(pixelHeight);
      return this;
    }
    
    @Override
    public void setPixelHeight(Integer pixelHeight) {
      super.setPixelHeight(pixelHeight);
    }
    
    @Override
    public Modifiable url(String url) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.url(url);
      return this;
    }
    
    @Override
    public void setUrl(String url) {
      super.setUrl(url);
    }

    public Modifiable() {
    }
    
    /**
     * Copy constructor. A null source leaves all three fields null. The Integer and String values
     * are shared, not duplicated.
     */
    public Modifiable(DDSPhotoVariant that) {
      if (that == null) {
        return;
      }
      setPixelWidth(that.getPixelWidth());
      setPixelHeight(that.getPixelHeight());
      setUrl(that.getUrl());
    }
    
    
  }
  
}
