/*
 * Holds a response's list of Day entries under the JSON key "data", which Gson maps through the
 * annotated field. The base class hands out a read-only view from getData and keeps its mutators
 * protected. The nested Modifiable makes those mutators public and exposes the raw list. Equality,
 * hashing and text output all depend on that single list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProxyAppointmentGetSlots implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private ArrayList<Day> data = null;
  
  /**
   * These fields are transient and skipped by both Java serialization and Gson, so they are null
   * after deserializing, and the first getData call then wraps the freshly read list.
   */
  private transient List<Day> dataUnmodifiable = null;
  private transient ArrayList<Day> dataReferencedByUnmodifiable = null;

  protected ProxyAppointmentGetSlots data(ArrayList<Day> data) {
    this.data = data;
    return this;
  }
  
  /**
   * A null list is replaced by a new one before the add, so the first item never fails.
   */
  protected ProxyAppointmentGetSlots addDataItem(Day dataItem) {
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
  public List<Day> getData() {
    // The view is rebuilt only when the field points at a different list object. Appending to the
    // current list needs no rebuild, because the unmodifiable view reads through to it.
    if (data != dataReferencedByUnmodifiable) {
      dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
      dataReferencedByUnmodifiable = data;
    }
    return dataUnmodifiable;
  }

  protected ArrayList<Day> getDataModifiable() {
    return data;
  }
  protected void setData(ArrayList<Day> data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof ProxyAppointmentGetSlots)) {
      return false;
    }
    ProxyAppointmentGetSlots proxyAppointmentGetSlots = (ProxyAppointmentGetSlots) o;
    // Compares Day elements pairwise in list order, and null matches only null.
    return Objects.equals(this.data, proxyAppointmentGetSlots.data);
  }

  @Override
  public int hashCode() {
    // A null list gives 31, the hash of a one-element array holding null.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyAppointmentGetSlots {\n");
    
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
   * Each override only delegates, making access public and narrowing return types for chaining.
   */
  public static class Modifiable extends ProxyAppointmentGetSlots {
    @Override
    public Modifiable data(ArrayList<Day> data) {
      return (Modifiable) super.data(data);
    }
    @Override
    public Modifiable addDataItem(Day dataItem) {
      return (Modifiable) super.addDataItem(dataItem);
    }
    @Override
    public void setData(ArrayList<Day> data) {
      super.setData(data);
    }
    @Override
    public ArrayList<Day> getData() {
      // Hands out the underlying list itself, so edits through it change this object.
      return getDataModifiable();
    }
    
  
    public Modifiable() {
      super();
    }

    public Modifiable(ProxyAppointmentGetSlots proxyAppointmentGetSlots) {
      super();
      if (proxyAppointmentGetSlots == null)
        return;

      // Copies the list into a new ArrayList, which shares the Day elements but not the list. A
      // null source or a null list keeps data null.
      if (proxyAppointmentGetSlots.getData() != null)
        this.setData(new ArrayList<>(proxyAppointmentGetSlots.getData()));
    }
  }
}
