/*
 * Holds the logo reference and banner text of a provider as two Gson-mapped strings under the keys
 * "logo" and "text". The base type exposes only getters to outside packages. Its nested Modifiable
 * subclass makes the fluent methods and setters public and delegates to the base, and it can copy
 * another instance field by field. Equality and hash use both fields, so two banners match only
 * when logo and text are each equal or both null.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Banner of the service provider behind a booking or quotation: logo and text.
 */
@Schema(description = "")
public class ServiceInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("logo")
  private String logo = null;

  @SerializedName("text")
  private String text = null;

  /**
   * Protected fluent setter; returns this, and the Modifiable override narrows the return type so
   * chains stay public.
   */
  protected ServiceInfo logo(String logo) {
    this.logo = logo;
    return this;
  }

   /**
   * Logo-URL
   * @return logo
  **/
  @Schema(description = "Logo-URL")
  public String getLogo() {
    return logo;
  }

  protected void setLogo(String logo) {
    this.logo = logo;
  }

  protected ServiceInfo text(String text) {
    this.text = text;
    return this;
  }

   /**
   * Get text
   * @return text
  **/
  @Schema(description = "")
  public String getText() {
    // May be null when the JSON object lacked a text key; the field's initial null is never
    // replaced in that case.
    return text;
  }

  protected void setText(String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof ServiceInfo)) {
      return false;
    }
    ServiceInfo serviceInfo = (ServiceInfo) o;
    // Both fields must match. A banner with the same logo but a null text differs from one whose
    // text is empty.
    return Objects.equals(this.logo, serviceInfo.logo) &&
        Objects.equals(this.text, serviceInfo.text);
  }

  @Override
  public int hashCode() {
    // Order matters for the value: hash(logo, text) generally differs from hash(text, logo), and
    // equals relies on the same pairing.
    return Objects.hash(logo, text);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceInfo {\n");
    
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    // Multi-line text is indented after each line break, so the text stays within the printed
    // block.
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends ServiceInfo {
    @Override
    public Modifiable logo(String logo) {
      super.logo(logo);
      return this;
    }

    @Override
    public void setLogo(String logo) {
      super.setLogo(logo);
    }

    @Override
    public Modifiable text(String text) {
      super.text(text);
      return this;
    }

    @Override
    public void setText(String text) {
      super.setText(text);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(ServiceInfo source) {
      super();
      if (source == null) {
        return;
      }
      // Copies the logo first, then the text; both are immutable strings, so sharing the
      // references is enough for an independent copy.
      setLogo(source.getLogo());
      setText(source.getText());
    }
  }
}
