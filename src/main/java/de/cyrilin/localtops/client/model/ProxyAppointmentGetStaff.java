/*
 * Wraps a response's list of Staff entries under the JSON key "data". The base class returns a
 * read-only view of that list and keeps its fluent and set methods protected. The nested
 * Modifiable makes them public and returns the live list instead of the view. Equality, hashing
 * and text output look only at that list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyAppointmentGetStaff implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private ArrayList<Staff> data = null;
  
  /**
   * These are transient and so left out of Java serialization and Gson. Both start null after
   * reading, and the next getData call builds a view over the loaded list.
   */
  private transient List<Staff> dataUnmodifiable = null;
  private transient ArrayList<Staff> dataReferencedByUnmodifiable = null;

  protected ProxyAppointmentGetStaff data(ArrayList<Staff> data) {
    this.data = data;
    return this;
  }
  
  /**
   * The list is made on demand, so chained addDataItem calls on a fresh object start from an empty
   * list.
   */
  protected ProxyAppointmentGetStaff addDataItem(Staff dataItem) {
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
  public List<Staff> getData() {
    // Only a new list reference triggers a rebuild, so repeated calls return the same view object.
    // For example, setData(x) then two getData calls give one view, and setData(y) makes the next
    // call wrap y.
    if (data != dataReferencedByUnmodifiable) {
      dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
      dataReferencedByUnmodifiable = data;
    }
    return dataUnmodifiable;
  }

  protected ArrayList<Staff> getDataModifiable() {
    return data;
  }
  protected void setData(ArrayList<Staff> data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof ProxyAppointmentGetStaff)) {
      return false;
    }
    ProxyAppointmentGetStaff proxyAppointmentGetStaff = (ProxyAppointmentGetStaff) o;
    // Elements are compared in order, and a null list differs from an empty one.
    return Objects.equals(this.data, proxyAppointmentGetStaff.data);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field equals compares, so a null list hashes to 31.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyAppointmentGetStaff {\n");
    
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

  public static class Modifiable extends ProxyAppointmentGetStaff {
    @Override
    public Modifiable data(ArrayList<Staff> data) {
      return (Modifiable) super.data(data);
    }
    @Override
    public Modifiable addDataItem(Staff dataItem) {
      return (Modifiable) super.addDataItem(dataItem);
    }
    @Override
    public void setData(ArrayList<Staff> data) {
      super.setData(data);
    }
    @Override
    public ArrayList<Staff> getData() {
      // Returns the backing list, not a view, so callers can edit the contents directly.
      return getDataModifiable();
    }
    
  
    public Modifiable() {
      super();
    }

    public Modifiable(ProxyAppointmentGetStaff proxyAppointmentGetStaff) {
      super();
      if (proxyAppointmentGetStaff == null)
        return;

      // A new ArrayList copies the references, so the two objects share Staff elements but not the
      // list. A null source or a null list leaves data null.
      if (proxyAppointmentGetStaff.getData() != null)
        this.setData(new ArrayList<>(proxyAppointmentGetStaff.getData()));
    }
  }
}
