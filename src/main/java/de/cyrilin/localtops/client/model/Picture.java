package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Beschreibt ein Bild
 */
public class Picture implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("url")
  private String url = null;

  @SerializedName("title")
  private String title = null;

  protected Picture url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Bildquelle
   * @return url
  **/
  @Schema(description = "Bildquelle")
  public String getUrl() {
    return url;
  }

  protected void setUrl(String url) {
    this.url = url;
  }

  protected Picture title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Bildüberschrift
   * @return title
  **/
  @Schema(description = "Bildüberschrift")
  public String getTitle() {
    return title;
  }

  protected void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable and a plain Picture with the same url and title are equal either way round.
    if (!(o instanceof Picture)) {
      return false;
    }
    Picture picture = (Picture) o;
    return Objects.equals(this.url, picture.url) &&
        Objects.equals(this.title, picture.title);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping hash codes consistent with it.
    return Objects.hash(url, title);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Picture {\n");
    
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline in a value gets four extra spaces, so multi-line titles stay indented in the
    // output.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Mutable variant of Picture with public setters.
   */
  public static class Modifiable extends Picture {
    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public Picture.Modifiable url(String url) {
      super.url(url);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setUrl(String url) {
      super.setUrl(url);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public Picture.Modifiable title(String title) {
      super.title(title);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setTitle(String title) {
      super.setTitle(title);
    }


    public Modifiable() {
      super();
    }
    
    /**
     * A null source yields an empty copy with url and title left null. Strings are immutable, so
     * the copy shares no mutable state with the source.
     */
    public Modifiable(Picture instance) {
      super();
      if (instance == null) {
        return;
      }
      setUrl(instance.getUrl());
      setTitle(instance.getTitle());
    }
  }

}
