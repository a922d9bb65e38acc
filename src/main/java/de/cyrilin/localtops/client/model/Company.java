/*
 * Identifies a company by a publisher ID and a company ID, both kept as strings that Gson maps to
 * JSON keys. The base class is read-only to callers, and Modifiable publishes the setters and
 * fluent methods. Equality, hashing and toString use both IDs.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Company
 */


public class Company implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("publisher")
  private String publisher = null;

  /**
   * The ID is a string, so "07" and "7" are different values for equals and hashCode.
   */
  @SerializedName("companyID")
  private String companyID = null;

  protected Company publisher(String publisher) {
    this.publisher = publisher;
    return this;
  }

  /**
   * Verlags-ID
   * @return publisher
  **/
  @Schema(description = "Verlags-ID")
  public String getPublisher() {
    return publisher;
  }

  protected void setPublisher(String publisher) {
    this.publisher = publisher;
  }

  protected Company companyID(String companyID) {
    this.companyID = companyID;
    return this;
  }

  /**
   * Unternehmens-ID
   * @return companyID
  **/
  @Schema(description = "Unternehmens-ID")
  public String getCompanyID() {
    return companyID;
  }

  protected void setCompanyID(String companyID) {
    this.companyID = companyID;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Equality between Company and Modifiable does not depend on which object is the receiver.
    if (!(o instanceof Company)) {
      return false;
    }
    Company company = (Company) o;
    // Both IDs must match, so the same companyID under a different publisher counts as a different
    // company.
    return Objects.equals(this.publisher, company.publisher) &&
        Objects.equals(this.companyID, company.companyID);
  }

  @Override
  public int hashCode() {
    return Objects.hash(publisher, companyID);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Company {\n");
    
    sb.append("    publisher: ").append(toIndentedString(publisher)).append("\n");
    sb.append("    companyID: ").append(toIndentedString(companyID)).append("\n");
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
   * Widens the protected mutators to public and returns Modifiable from the fluent ones so calls
   * chain.
   */
  public static class Modifiable extends Company {
    @Override
    public Modifiable publisher(String publisher) {
      super.publisher(publisher);
      return this;
    }

    @Override
    public void setPublisher(String publisher) {
      super.setPublisher(publisher);
    }

    @Override
    public Modifiable companyID(String companyID) {
      super.companyID(companyID);
      return this;
    }

    @Override
    public void setCompanyID(String companyID) {
      super.setCompanyID(companyID);
    }
    
    public Modifiable() { }
    /**
     * Copies both IDs through the getters. A null source returns early and leaves both fields
     * null.
     */
    public Modifiable(Company o) {
      if (o == null) {
        return;
      }
      setPublisher(o.getPublisher());
      setCompanyID(o.getCompanyID());
    }
  }
}
