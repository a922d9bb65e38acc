package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds a standard image and a mobile variant as plain strings; either may be null.
 */
public class V4allItem implements Serializable {
  private static final long serialVersionUID = 1L;
  
  @SerializedName("image")
  private String image = null;
  
  @SerializedName("imageMobile")
  private String imageMobile = null;
   /**
   * Get image
   * @return image
  **/

  @Schema(description = "")
  public String getImage() {
    return image;
  }

  /**
   * Fluent setter returning this; public only through Modifiable.
   */
  protected V4allItem image(String image) {
    this.image = image;
    return this;
  }

  protected void setImage(String image) {
    this.image = image;
  }
   /**
   * Get imageMobile
   * @return imageMobile
  **/

  @Schema(description = "")
  public String getImageMobile() {
    return imageMobile;
  }

  protected V4allItem imageMobile(String imageMobile) {
    this.imageMobile = imageMobile;
    return this;
  }

  protected void setImageMobile(String imageMobile) {
    this.imageMobile = imageMobile;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof V4allItem)) {
      return false;
    }
    V4allItem v4allItem = (V4allItem) o;
    // Both fields must match, null counting as equal only to null.
    return Objects.equals(this.image, v4allItem.image) &&
        Objects.equals(this.imageMobile, v4allItem.imageMobile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(image, imageMobile);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class V4allItem {\n");
    
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    imageMobile: ").append(toIndentedString(imageMobile)).append("\n");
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
    // Indents continuation lines so this item nests correctly when printed inside V4all.
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * modifiable equivalent to V4allItem
  */
  public static class Modifiable extends V4allItem{
    
    
    /**
     * set image
     */
    @Override
    public Modifiable image(String image) {
      super.image(image);
      return this;
    }
    
    /**
     * set image
     * @param image value to set
     */
    @Override
    public void setImage(String image) {
      super.setImage(image);
    }
    
    
    /**
     * set imageMobile
     */
    @Override
    public Modifiable imageMobile(String imageMobile) {
      super.imageMobile(imageMobile);
      return this;
    }
    
    /**
     * set imageMobile
     * @param imageMobile value to set
     */
    @Override
    public void setImageMobile(String imageMobile) {
      super.setImageMobile(imageMobile);
    }
    
    
    /**
    * create a new empty modifiable V4allItem
    */
    public Modifiable() {
      
    }
    
    
    /**
     * create a modifiable equivalent of an existing V4allItem
     * @param V4allItem the existing V4allItem to copy
     */
    public Modifiable(V4allItem V4allItem) {
      // A null source yields an instance with both fields null.
      if(V4allItem  == null){
        return;
      }
      setImage(V4allItem.getImage());
      setImageMobile(V4allItem.getImageMobile());
    }
  }
  
  
}
