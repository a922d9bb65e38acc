/*
 * Holds three nullable Boolean flags (adresse, details and allowed), filled by Gson from the
 * matching JSON keys. Outside code reads them through is-prefixed getters that return Boolean
 * rather than boolean, so a missing flag comes back as null. The nested Modifiable subclass makes
 * the setters public. equals, hashCode and toString use all three flags.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class SeoInformation implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each flag has three states: true, false, and null for absent. Unboxing a null into boolean
   * throws NullPointerException.
   */
  @SerializedName("adresse")
  private Boolean adresse = null;

  @SerializedName("details")
  private Boolean details = null;

  @SerializedName("allowed")
  private Boolean allowed = null;


  protected SeoInformation adresse(Boolean adresse) {
    this.adresse = adresse;
    return this;
  }

  /**
   * Get adresse
   * @return adresse
   **/
  @Schema(description = "")
  public Boolean isAdresse() {
    // Returns the wrapper as is; a caller testing it in a condition must handle null first or
    // compare with Boolean.TRUE.
    return adresse;
  }


  protected void setAdresse(Boolean adresse) {
    this.adresse = adresse;
  }


  protected SeoInformation details(Boolean details) {
    this.details = details;
    return this;
  }

  /**
   * Get details
   * @return details
   **/
  @Schema(description = "")
  public Boolean isDetails() {
    return details;
  }


  protected void setDetails(Boolean details) {
    this.details = details;
  }


  protected SeoInformation allowed(Boolean allowed) {
    this.allowed = allowed;
    return this;
  }

  /**
   * Get allowed
   * @return allowed
   **/
  @Schema(description = "")
  public Boolean isAllowed() {
    return allowed;
  }


  protected void setAllowed(Boolean allowed) {
    this.allowed = allowed;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any SeoInformation passes, a Modifiable included, so a plain SeoInformation and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof SeoInformation)) {
      return false;
    }
    SeoInformation seoInformation = (SeoInformation) o;
    // A null flag equals only another null flag, so an object with allowed null differs from one
    // with allowed false.
    return Objects.equals(this.adresse, seoInformation.adresse) &&
        Objects.equals(this.details, seoInformation.details) &&
        Objects.equals(this.allowed, seoInformation.allowed);
  }

  @Override
  public int hashCode() {
    // Hashes the same three flags that equals compares.
    return Objects.hash(adresse, details, allowed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SeoInformation {\n");
    
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    details: ").append(toIndentedString(details)).append("\n");
    sb.append("    allowed: ").append(toIndentedString(allowed)).append("\n");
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
   * Writable form: the overrides only widen the access and return type of the base setters.
   */
  public static class Modifiable extends SeoInformation{
    
    @Override
    public SeoInformation.Modifiable adresse(Boolean adresse) {
      super.adresse(adresse);
      return this;
    }

    @Override
    public void setAdresse(Boolean adresse) {
      super.setAdresse(adresse);
    }
    
    @Override
    public SeoInformation.Modifiable details(Boolean details) {
      super.details(details);
      return this;
    }

    @Override
    public void setDetails(Boolean details) {
      super.setDetails(details);
    }
    
    @Override
    public SeoInformation.Modifiable allowed(Boolean allowed) {
      super.allowed(allowed);
      return this;
    }

    @Override
    public void setAllowed(Boolean allowed) {
      super.setAllowed(allowed);
    }
    
    public Modifiable() {
      super();
    }
    
    /**
     * A null source gives all three flags null; otherwise the flags are copied through the
     * getters, nulls included.
     */
    public Modifiable(SeoInformation source) {
      if (source == null) {
        return;
      }
      setAdresse(source.isAdresse());
      setDetails(source.isDetails());
      setAllowed(source.isAllowed());
    }
    
  }
}
