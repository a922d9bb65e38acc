/*
 * Holds a response's list under the JSON key "data", which Gson reads and writes through the
 * annotated field. The base class keeps its mutators protected and hands out a read-only view of
 * the list from getData. The nested Modifiable subclass makes those mutators public and returns
 * the live list. Both share the one field, so equality, hashing and text output depend only on the
 * list contents.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyAppointmentGetServices implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private ArrayList<Service> data = null;
  
  /**
   * The cached view and the list it wraps are transient, so Java serialization and Gson both skip
   * them. After either one reads an object they start null, and getData rebuilds the view on its
   * first call.
   */
  private transient List<Service> dataUnmodifiable = null;
  private transient ArrayList<Service> dataReferencedByUnmodifiable = null;

  protected ProxyAppointmentGetServices data(ArrayList<Service> data) {
    this.data = data;
    return this;
  }
  
  /**
   * The list is created on first use, so adding to an object whose list is null starts a new list
   * holding just that item.
   */
  protected ProxyAppointmentGetServices addDataItem(Service dataItem) {
    if (data == null) {
      data = new ArrayList<>();
    }
    data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<Service> getData() {
    // Object identity, not equality, decides when to rebuild. After setData(b) replaces list a, b
    // gets a fresh view. Items added to a through addDataItem still show in the old view, because
    // that view reads through to a.
    if (data != dataReferencedByUnmodifiable) {
      dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
      dataReferencedByUnmodifiable = data;
    }
    return dataUnmodifiable;
  }

  protected ArrayList<Service> getDataModifiable() {
    return data;
  }
  protected void setData(ArrayList<Service> data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable instance and a plain instance with the same list are equal either way round.
    if (!(o instanceof ProxyAppointmentGetServices)) {
      return false;
    }
    ProxyAppointmentGetServices proxyAppointmentGetServices = (ProxyAppointmentGetServices) o;
    // ArrayList equality compares elements in order, so the same items in a different order are
    // unequal, and a null list never equals an empty one.
    return Objects.equals(this.data, proxyAppointmentGetServices.data);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 31, the hash of a one-element array holding null.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyAppointmentGetServices {\n");
    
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
   * The casts in the chaining overrides hold because the base methods return this, which here is a
   * Modifiable.
   */
  public static class Modifiable extends ProxyAppointmentGetServices {
    @Override
    public Modifiable data(ArrayList<Service> data) {
      return (Modifiable) super.data(data);
    }
    @Override
    public Modifiable addDataItem(Service dataItem) {
      return (Modifiable) super.addDataItem(dataItem);
    }
    @Override
    public void setData(ArrayList<Service> data) {
      super.setData(data);
    }
    @Override
    public ArrayList<Service> getData() {
      // Returns the live list rather than the read-only view, so callers change this object's
      // contents in place.
      return getDataModifiable();
    }
    
  
    public Modifiable() {
      super();
    }

    public Modifiable(ProxyAppointmentGetServices proxyAppointmentGetServices) {
      super();
      if (proxyAppointmentGetServices == null)
        return;

      // Copies the list into a new ArrayList, so later adds on either object stay separate, though
      // the Service elements themselves are shared. A null source or a null list leaves data null.
      if (proxyAppointmentGetServices.getData() != null)
        this.setData(new ArrayList<>(proxyAppointmentGetServices.getData()));
    }
  }
}
