/*
 * Holds one consent entry made of three optional strings, which Gson reads and writes under the
 * JSON names in the annotations. The base class makes only the getters public; its fluent and
 * plain setters are protected. Callers therefore change values through the nested Modifiable,
 * which reopens those setters as public and returns itself from the fluent ones so calls can be
 * chained. equals, hashCode and toString cover the same three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class ConsentItem implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("consentId")
  private String consentId = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Fluent setter: stores the value and returns this so calls can chain. Modifiable overrides it
   * with a Modifiable return type, so a chain started there keeps access to the public methods.
   */
  protected ConsentItem consentId(String consentId) {
    this.consentId = consentId;
    return this;
  }

   /**
   * Get consentId
   * @return consentId
  **/
  @Schema(description = "")
  public String getConsentId() {
    return consentId;
  }

  protected void setConsentId(String consentId) {
    this.consentId = consentId;
  }

  protected ConsentItem title(String title) {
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

  protected ConsentItem description(String description) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts any ConsentItem, so a plain ConsentItem and a Modifiable with the same fields are
    // equal in both directions.
    if (!(o instanceof ConsentItem)) {
      return false;
    }
    ConsentItem consentItem = (ConsentItem) o;
    return Objects.equals(this.consentId, consentItem.consentId) &&
        Objects.equals(this.title, consentItem.title) &&
        Objects.equals(this.description, consentItem.description);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal items, including a plain item and a
    // Modifiable copy, give the same hash.
    return Objects.hash(consentId, title, description);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsentItem {\n");
    sb.append("    consentId: ").append(toIndentedString(consentId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value stays under its
    // label; for example "a\nb" becomes "a\n    b". A null value prints as the word null instead
    // of throwing.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends ConsentItem {

    public Modifiable() {
    }

    /**
     * Copies all three fields through the getters. A null original returns early and leaves every
     * field null, the same as the no-argument constructor.
     */
    public Modifiable(final ConsentItem original) {
      if (original == null) {
        return;
      }

      setConsentId(original.getConsentId());
      setTitle(original.getTitle());
      setDescription(original.getDescription());
    }

    /**
     * Each override only delegates to the protected parent method. It widens access to public, and
     * the fluent ones narrow the return type to Modifiable.
     */
    @Override
    public Modifiable consentId(String consentId) {
      super.consentId(consentId);
      return this;
    }

    @Override
    public void setConsentId(String consentId) {
      super.setConsentId(consentId);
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
    public Modifiable description(String description) {
      super.description(description);
      return this;
    }

    @Override
    public void setDescription(String description) {
      super.setDescription(description);
    }
  }
}
