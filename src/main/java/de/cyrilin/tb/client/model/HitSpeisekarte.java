/*
 * Carries two strings, id and iframeurl, filled by Gson from the JSON keys of the same names. The
 * base type only lets subclasses change them, through the protected fluent methods and setters.
 * The nested Modifiable makes those public, and each fluent form returns Modifiable so calls can
 * be chained. Equality, hashing and the printed form are built from both fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Informationen zum dazugehörigen Speisekarten-Datensatz
 */
@Schema(description = "Informationen zum dazugehörigen Speisekarten-Datensatz")
public class HitSpeisekarte implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("iframeurl")
  private String iframeurl = null;

  protected HitSpeisekarte id(String id) {
    this.id = id;
    return this;
  }

   /**
   * ID von speisekarte.de
   * @return id
  **/
  @Schema(description = "ID von speisekarte.de")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected HitSpeisekarte iframeurl(String iframeurl) {
    this.iframeurl = iframeurl;
    return this;
  }

   /**
   * URL zur Speisekarte (Menükarte), die in einem iframe angezeigt werden kann. Kann auch eine sog. Abholkarte enthalten.
   * @return iframeurl
  **/
  @Schema(description = "URL zur Speisekarte (Menükarte), die in einem iframe angezeigt werden kann. Kann auch eine sog. Abholkarte enthalten.")
  public String getIframeurl() {
    return iframeurl;
  }

  protected void setIframeurl(String iframeurl) {
    this.iframeurl = iframeurl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HitSpeisekarte)) {
      return false;
    }
    HitSpeisekarte hitSpeisekarte = (HitSpeisekarte) o;
    // Both fields must match, with null equal only to null; because the check uses instanceof, a
    // Modifiable and a plain HitSpeisekarte holding the same strings compare equal either way.
    return Objects.equals(this.id, hitSpeisekarte.id) &&
        Objects.equals(this.iframeurl, hitSpeisekarte.iframeurl);
  }

  @Override
  public int hashCode() {
    // Matches equals: two objects that are equal share a hash, since both methods use the same two
    // fields.
    return Objects.hash(id, iframeurl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HitSpeisekarte {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    iframeurl: ").append(toIndentedString(iframeurl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Converts the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline in the value's text is followed by four spaces, so a value spanning lines stays
    // indented inside the class block.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends HitSpeisekarte {
    @Override
    public Modifiable id(String id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public Modifiable iframeurl(String iframeurl) {
      super.iframeurl(iframeurl);
      return this;
    }

    @Override
    public void setIframeurl(String iframeurl) {
      super.setIframeurl(iframeurl);
    }

    public Modifiable() {
    }

    /**
     * Copies both strings from any HitSpeisekarte; given null it returns early and both fields
     * stay null.
     */
    public Modifiable(HitSpeisekarte instance) {
      if(instance == null) {
        return;
      }

      this.setId(instance.getId());
      this.setIframeurl(instance.getIframeurl());    }
  }
}
