package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Full model for PhotoVariants
 */
public class DDSPhotoVariants implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Each size slot may be null when the response omits it; no ordering or size relation between
   * the slots is checked here.
   */
  @SerializedName("thumbnail")
  private DDSPhotoVariant thumbnail = null;

  @SerializedName("small")
  private DDSPhotoVariant small = null;

  @SerializedName("medium")
  private DDSPhotoVariant medium = null;

  @SerializedName("large")
  private DDSPhotoVariant large = null;

  @SerializedName("xlarge")
  private DDSPhotoVariant xlarge = null;

  @SerializedName("xxlarge")
  private DDSPhotoVariant xxlarge = null;

  @SerializedName("original")
  private DDSPhotoVariant original = null;

  /**
   * Protected, so only same-package code or Modifiable can set slots; public callers see a
   * read-only view.
   */
  protected DDSPhotoVariants thumbnail(DDSPhotoVariant thumbnail) {
    this.thumbnail = thumbnail;
    return this;
 }

  

  /**
   * Get thumbnail
   * @return thumbnail
   **/
  @Schema(description = "")
  public DDSPhotoVariant getThumbnail() {
    return thumbnail;
  }

  protected void setThumbnail(DDSPhotoVariant thumbnail) {
    this.thumbnail = thumbnail;
  }

  protected DDSPhotoVariants small(DDSPhotoVariant small) {
    this.small = small;
    return this;
 }

  

  /**
   * Get small
   * @return small
   **/
  @Schema(description = "")
  public DDSPhotoVariant getSmall() {
    return small;
  }

  protected void setSmall(DDSPhotoVariant small) {
    this.small = small;
  }

  protected DDSPhotoVariants medium(DDSPhotoVariant medium) {
    this.medium = medium;
    return this;
 }

  

  /**
   * Get medium
   * @return medium
   **/
  @Schema(description = "")
  public DDSPhotoVariant getMedium() {
    return medium;
  }

  protected void setMedium(DDSPhotoVariant medium) {
    this.medium = medium;
  }

  protected DDSPhotoVariants large(DDSPhotoVariant large) {
    this.large = large;
    return this;
 }

  

  /**
   * Get large
   * @return large
   **/
  @Schema(description = "")
  public DDSPhotoVariant getLarge() {
    return large;
  }

  protected void setLarge(DDSPhotoVariant large) {
    this.large = large;
  }

  protected DDSPhotoVariants xlarge(DDSPhotoVariant xlarge) {
    this.xlarge = xlarge;
    return this;
 }

  

  /**
   * Get xlarge
   * @return xlarge
   **/
  @Schema(description = "")
  public DDSPhotoVariant getXlarge() {
    return xlarge;
  }

  protected void setXlarge(DDSPhotoVariant xlarge) {
    this.xlarge = xlarge;
  }

  protected DDSPhotoVariants xxlarge(DDSPhotoVariant xxlarge) {
    this.xxlarge = xxlarge;
    return this;
 }

  

  /**
   * Get xxlarge
   * @return xxlarge
   **/
  @Schema(description = "")
  public DDSPhotoVariant getXxlarge() {
    return xxlarge;
  }

  protected void setXxlarge(DDSPhotoVariant xxlarge) {
    this.xxlarge = xxlarge;
  }

  protected DDSPhotoVariants original(DDSPhotoVariant original) {
    this.original = original;
    return this;
 }

  

  /**
   * Get original
   * @return original
   **/
  @Schema(description = "")
  public DDSPhotoVariant getOriginal() {
    return original;
  }

  protected void setOriginal(DDSPhotoVariant original) {
    this.original = original;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable compares equal to a base instance holding the same seven variants, in either
    // order, since any DDSPhotoVariants argument is compared by its slots.
    if (!(o instanceof DDSPhotoVariants)) {
      return false;
    }
    DDSPhotoVariants ddSPhotoVariants = (DDSPhotoVariants) o;
    // Each comparison delegates to DDSPhotoVariant.equals, so the two objects are compared by
    // value, not by identity.
    return Objects.equals(this.thumbnail, ddSPhotoVariants.thumbnail) &&
        Objects.equals(this.small, ddSPhotoVariants.small) &&
        Objects.equals(this.medium, ddSPhotoVariants.medium) &&
        Objects.equals(this.large, ddSPhotoVariants.large) &&
        Objects.equals(this.xlarge, ddSPhotoVariants.xlarge) &&
        Objects.equals(this.xxlarge, ddSPhotoVariants.xxlarge) &&
        Objects.equals(this.original, ddSPhotoVariants.original) ;
  }

  @Override
  public int hashCode() {
    // The hash covers all seven slots in the same order as equals.
    return Objects.hash(thumbnail, small, medium, large, xlarge, xxlarge, original);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDSPhotoVariants {\n");
    
    sb.append("    thumbnail: ").append(toIndentedString(thumbnail)).append("\n");
    sb.append("    small: ").append(toIndentedString(small)).append("\n");
    sb.append("    medium: ").append(toIndentedString(medium)).append("\n");
    sb.append("    large: ").append(toIndentedString(large)).append("\n");
    sb.append("    xlarge: ").append(toIndentedString(xlarge)).append("\n");
    sb.append("    xxlarge: ").append(toIndentedString(xxlarge)).append("\n");
    sb.append("    original: ").append(toIndentedString(original)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Create a mutable instance for this object class
   */
  public static class Modifiable extends DDSPhotoVariants {
    
    @Override
    public Modifiable thumbnail(DDSPhotoVariant thumbnail) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.thumbnail(thumbnail);
      return this;
    }
    
    @Override
    public void setThumbnail(DDSPhotoVariant thumbnail) {
      super.setThumbnail(thumbnail);
    }
    
    @Override
    public Modifiable small(DDSPhotoVariant small) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.small(small);
      return this;
    }
    
    @Override
    public void setSmall(DDSPhotoVariant small) {
      super.setSmall(small);
    }
    
    @Override
    public Modifiable medium(DDSPhotoVariant medium) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.medium(medium);
      return this;
    }
    
    @Override
    public void setMedium(DDSPhotoVariant medium) {
      super.setMedium(medium);
    }
    
    @Override
    public Modifiable large(DDSPhotoVariant large) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.large(large);
      return this;
    }
    
    @Override
    public void setLarge(DDSPhotoVariant large) {
      super.setLarge(large);
    }
    
    @Override
    public Modifiable xlarge(DDSPhotoVariant xlarge) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.xlarge(xlarge);
      return this;
    }
    
    @Override
    public void setXlarge(DDSPhotoVariant xlarge) {
      super.setXlarge(xlarge);
    }
    
    @Override
    public Modifiable xxlarge(DDSPhotoVariant xxlarge) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.xxlarge(xxlarge);
      return this;
    }
    
    @Override
    public void setXxlarge(DDSPhotoVariant xxlarge) {
      super.setXxlarge(xxlarge);
    }
    
    @Override
    public Modifiable original(DDSPhotoVariant original) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.original(original);
      return this;
    }
    
    @Override
    public void setOriginal(DDSPhotoVariant original) {
      super.setOriginal(original);
    }

    public Modifiable() {
    }
    
    /**
     * This is a shallow copy. The seven DDSPhotoVariant references are shared, so mutating a
     * variant through a Modifiable alters both holders. A null argument yields all slots null.
     */
    public Modifiable(DDSPhotoVariants that) {
      if (that == null) {
        return;
      }
      setThumbnail(that.getThumbnail());
      setSmall(that.getSmall());
      setMedium(that.getMedium());
      setLarge(that.getLarge());
      setXlarge(that.getXlarge());
      setXxlarge(that.getXxlarge());
      setOriginal(that.getOriginal());
    }
    
    
  }
  
}
