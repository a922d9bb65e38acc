package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Groups one image entry per format, keyed png, jpg and webp; any of them may be null when the
 * JSON omits it.
 */
public class V4all implements Serializable {
  private static final long serialVersionUID = 1L;
  
  @SerializedName("png")
  private V4allItem png = null;
  
  @SerializedName("jpg")
  private V4allItem jpg = null;
  
  @SerializedName("webp")
  private V4allItem webp = null;
   /**
   * Get png
   * @return png
  **/

  @Schema(description = "")
  public V4allItem getPng() {
    return png;
  }

  /**
   * Fluent setter kept protected so only Modifiable exposes writes.
   */
  protected V4all png(V4allItem png) {
    this.png = png;
    return this;
  }

  protected void setPng(V4allItem png) {
    this.png = png;
  }
   /**
   * Get jpg
   * @return jpg
  **/

  @Schema(description = "")
  public V4allItem getJpg() {
    return jpg;
  }

  protected V4all jpg(V4allItem jpg) {
    this.jpg = jpg;
    return this;
  }

  protected void setJpg(V4allItem jpg) {
    this.jpg = jpg;
  }
   /**
   * Get webp
   * @return webp
  **/

  @Schema(description = "")
  public V4allItem getWebp() {
    return webp;
  }

  protected V4all webp(V4allItem webp) {
    this.webp = webp;
    return this;
  }

  protected void setWebp(V4allItem webp) {
    this.webp = webp;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A V4all and a Modifiable with the same items are equal either way round.
    if (!(o instanceof V4all)) {
      return false;
    }
    V4all v4all = (V4all) o;
    // Items compare through V4allItem.equals, so two containers are equal when each format's paths
    // match.
    return Objects.equals(this.png, v4all.png) &&
        Objects.equals(this.jpg, v4all.jpg) &&
        Objects.equals(this.webp, v4all.webp);
  }

  @Override
  public int hashCode() {
    return Objects.hash(png, jpg, webp);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class V4all {\n");
    
    sb.append("    png: ").append(toIndentedString(png)).append("\n");
    sb.append("    jpg: ").append(toIndentedString(jpg)).append("\n");
    sb.append("    webp: ").append(toIndentedString(webp)).append("\n");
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
    // Items print across several lines; indenting continuation lines keeps them nested inside this
    // block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
  * modifiable equivalent to V4all
  */
  public static class Modifiable extends V4all{
    
    
    /**
     * set png
     */
    @Override
    public Modifiable png(V4allItem png) {
      super.png(png);
      return this;
    }
    
    /**
     * set png
     * @param png value to set
     */
    @Override
    public void setPng(V4allItem png) {
      super.setPng(png);
    }
    
    
    /**
     * set jpg
     */
    @Override
    public Modifiable jpg(V4allItem jpg) {
      super.jpg(jpg);
      return this;
    }
    
    /**
     * set jpg
     * @param jpg value to set
     */
    @Override
    public void setJpg(V4allItem jpg) {
      super.setJpg(jpg);
    }
    
    
    /**
     * set webp
     */
    @Override
    public Modifiable webp(V4allItem webp) {
      super.webp(webp);
      return this;
    }
    
    /**
     * set webp
     * @param webp value to set
     */
    @Override
    public void setWebp(V4allItem webp) {
      super.setWebp(webp);
    }
    
    
    /**
    * create a new empty modifiable V4all
    */
    public Modifiable() {
      
    }
    
    
    /**
     * create a modifiable equivalent of an existing V4all
     * @param V4all the existing V4all to copy
     */
    public Modifiable(V4all V4all) {
      // A null source gives an empty instance with all three formats null.
      if(V4all  == null){
        return;
      }
      // Items are shared by reference with the source, so editing a Modifiable item through either
      // object affects both.
      setPng(V4all.getPng());
      setJpg(V4all.getJpg());
      setWebp(V4all.getWebp());
    }
  }
  
  
}
