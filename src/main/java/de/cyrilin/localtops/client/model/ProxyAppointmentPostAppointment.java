/*
 * Wraps the AppointmentStatus returned for a booked appointment under the JSON key "data", which
 * Gson maps through the SerializedName annotation. Outside code can only call getData on the base
 * type. The Modifiable subclass re-declares the protected fluent method and setter as public, each
 * delegating to the base, so the one private field stays the only state. Two envelopes match when
 * their AppointmentStatus values are equal or both null.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Envelope of POST .../{company}/appointments: the booked appointment; callers read data.id.
 */
@Schema(description = "")
public class ProxyAppointmentPostAppointment implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private AppointmentStatus data = null;

  protected ProxyAppointmentPostAppointment data(AppointmentStatus data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public AppointmentStatus getData() {
    // Null when the response had no data key, because the field starts as null and Gson leaves
    // absent keys untouched.
    return data;
  }

  protected void setData(AppointmentStatus data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof ProxyAppointmentPostAppointment)) {
      return false;
    }
    ProxyAppointmentPostAppointment proxyAppointmentPostAppointment = (ProxyAppointmentPostAppointment) o;
    return Objects.equals(this.data, proxyAppointmentPostAppointment.data);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one element is 31 plus that element's hash, and 31 for a null data, so equal
    // envelopes hash alike.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyAppointmentPostAppointment {\n");
    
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
  public static class Modifiable extends ProxyAppointmentPostAppointment {
    @Override
    public Modifiable data(AppointmentStatus data) {
      // Returns this typed as Modifiable, so further public calls can be chained without a cast.
      super.data(data);
      return this;
    }

    @Override
    public void setData(AppointmentStatus data) {
      super.setData(data);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(ProxyAppointmentPostAppointment source) {
      super();
      if (source == null) {
        return;
      }
      // Calls the public setter, so the data reference is shared with the source rather than
      // duplicated.
      setData(source.getData());
    }
  }
}
