package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * &#x60;PrivacyLinks&#x60; model module.
 */
public class PrivacyLinks implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Values are kept as plain strings as received; no link format is checked.
   */
  @SerializedName("privacyStatement")
  private String privacyStatement = null;
  
  /**
   * The JSON name "furtherInformations" must match the service exactly; Gson maps by this
   * annotation, not by the field name.
   */
  @SerializedName("furtherInformations")
  private String furtherInformations = null;
  
  @SerializedName("termsAndConditions")
  private String termsAndConditions = null;

  /**
   * Sets privacyStatement and returns this instance.
   *
   * @param privacyStatement a {@link java.lang.String} object.
   * @return a {@link de.cyrilin.localtops.client.model.PrivacyLinks} object.
   */
  protected PrivacyLinks privacyStatement(String privacyStatement) {
    this.privacyStatement = privacyStatement;

    return this;
  }

  /**
   * Datenschutz-Link
   * @return privacyStatement
  */
  @Schema(description = "Datenschutz-Link")
  public String getPrivacyStatement() {
    return privacyStatement;
  }

  /**
   * Sets privacyStatement.
   *
   * @param privacyStatement a {@link java.lang.String} object.
   */
  protected void setPrivacyStatement(String privacyStatement) {
    this.privacyStatement = privacyStatement;
  }

  /**
   * Sets furtherInformations and returns this instance.
   *
   * @param furtherInformations a {@link java.lang.String} object.
   * @return a {@link de.cyrilin.localtops.client.model.PrivacyLinks} object.
   */
  protected PrivacyLinks furtherInformations(String furtherInformations) {
    this.furtherInformations = furtherInformations;

    return this;
  }

  /**
   * Get furtherInformations
   * @return furtherInformations
  */
  @Schema(description = "")
  public String getFurtherInformations() {
    return furtherInformations;
  }

  /**
   * Sets furtherInformations.
   *
   * @param furtherInformations a {@link java.lang.String} object.
   */
  protected void setFurtherInformations(String furtherInformations) {
    this.furtherInformations = furtherInformations;
  }

  /**
   * Sets termsAndConditions and returns this instance.
   *
   * @param termsAndConditions a {@link java.lang.String} object.
   * @return a {@link de.cyrilin.localtops.client.model.PrivacyLinks} object.
   */
  protected PrivacyLinks termsAndConditions(String termsAndConditions) {
    this.termsAndConditions = termsAndConditions;

    return this;
  }

  /**
   * AGB
   * @return termsAndConditions
  */
  @Schema(description = "AGB")
  public String getTermsAndConditions() {
    return termsAndConditions;
  }

  /**
   * Sets termsAndConditions.
   *
   * @param termsAndConditions a {@link java.lang.String} object.
   */
  protected void setTermsAndConditions(String termsAndConditions) {
    this.termsAndConditions = termsAndConditions;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts any PrivacyLinks, so a plain instance and a Modifiable with identical strings
    // are equal in either direction.
    if (!(o instanceof PrivacyLinks)) {
      return false;
    }
    PrivacyLinks privacyLinks = (PrivacyLinks)o;
    // All three links take part in equality, compared null-safely.
    return Objects.equals(this.privacyStatement, privacyLinks.privacyStatement) &&
           Objects.equals(this.furtherInformations, privacyLinks.furtherInformations) &&
           Objects.equals(this.termsAndConditions, privacyLinks.termsAndConditions);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    // Hash covers the same three fields as equals.
    return Objects.hash(privacyStatement, furtherInformations, termsAndConditions);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class PrivacyLinks {\n" +
        "    privacyStatement: " + toIndentedString(privacyStatement) + "\n" +
        "    furtherInformations: " + toIndentedString(furtherInformations) + "\n" +
        "    termsAndConditions: " + toIndentedString(termsAndConditions) + "\n" +
        "}";
    return sb;
  }

  /**
   * Converts the given object to a string, indenting every line after the first by 4 spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Keeps any multi-line value indented under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable version of {@link de.cyrilin.localtops.client.model.PrivacyLinks} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.PrivacyLinks
   */
  public static class Modifiable extends PrivacyLinks {

    /** {@inheritDoc} */
    @Override
    public PrivacyLinks.Modifiable privacyStatement(String privacyStatement) {
      super.privacyStatement(privacyStatement);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setPrivacyStatement(String privacyStatement) {
      super.setPrivacyStatement(privacyStatement);
    }

    /** {@inheritDoc} */
    @Override
    public PrivacyLinks.Modifiable furtherInformations(String furtherInformations) {
      super.furtherInformations(furtherInformations);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setFurtherInformations(String furtherInformations) {
      super.setFurtherInformations(furtherInformations);
    }

    /** {@inheritDoc} */
    @Override
    public PrivacyLinks.Modifiable termsAndConditions(String termsAndConditions) {
      super.termsAndConditions(termsAndConditions);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setTermsAndConditions(String termsAndConditions) {
      super.setTermsAndConditions(termsAndConditions);
    }

    public Modifiable() {
    }

    /**
     * Copy constructor; a null source leaves every link null. Strings are immutable, so sharing
     * them is harmless.
     */
    public Modifiable(PrivacyLinks instance) {
      if (instance == null) {
        return;
      }

      setPrivacyStatement(instance.getPrivacyStatement());
      setFurtherInformations(instance.getFurtherInformations());
      setTermsAndConditions(instance.getTermsAndConditions());
    }
  }
}
