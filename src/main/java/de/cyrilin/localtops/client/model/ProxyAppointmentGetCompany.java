/*
 * Holds the single data member of a JSON response; Gson maps it by the SerializedName key "data",
 * not by the Java field name. Outside code can only read it, through getData. The protected fluent
 * method and setter become public in the nested Modifiable subclass, which callers use to build or
 * copy an instance. Equality, hash and text form all follow the one data reference. The nested
 * Data type adds no members to what it inherits from CompanyInfo.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Envelope of GET /proxy/appointment/{provider}/companies/{publisher}/{company}: the company and
 * its booking schedule.
 */
@Schema(description = "")
public class ProxyAppointmentGetCompany implements Serializable {
  /**
   * Fixed at 1, so Java serialization treats streams written with the same field layout as
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private ProxyAppointmentGetCompany.Data data = null;

  /**
   * Protected so that only subclasses can call it; it returns this for chaining, and the
   * Modifiable override narrows the return type.
   */
  protected ProxyAppointmentGetCompany data(ProxyAppointmentGetCompany.Data data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public ProxyAppointmentGetCompany.Data getData() {
    return data;
  }

  protected void setData(ProxyAppointmentGetCompany.Data data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof ProxyAppointmentGetCompany)) {
      return false;
    }
    ProxyAppointmentGetCompany proxyAppointmentGetCompany = (ProxyAppointmentGetCompany) o;
    // Delegates to the payload's own equals, so two envelopes whose data are both null are equal.
    return Objects.equals(this.data, proxyAppointmentGetCompany.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyAppointmentGetCompany {\n");
    
    // A null data prints as the word null, and a multi-line nested toString is indented by four
    // spaces after each line break.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
  public static class Modifiable extends ProxyAppointmentGetCompany {
    @Override
    public Modifiable data(ProxyAppointmentGetCompany.Data data) {
      super.data(data);
      return this;
    }

    @Override
    public void setData(ProxyAppointmentGetCompany.Data data) {
      super.setData(data);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(ProxyAppointmentGetCompany source) {
      super();
      if (source == null) {
        return;
      }
      // Shares the same Data reference, so later changes to that object show through both
      // instances.
      setData(source.getData());
    }
  }

  /**
   * Payload of ProxyAppointmentGetCompany: the company with its booking schedule. Callers name this
   * type and also use it as a CompanyInfo.
   */
  public static class Data extends CompanyInfo {
    private static final long serialVersionUID = 1L;
  }
}
