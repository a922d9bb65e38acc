/*
 * Carries a list of AppointmentJob objects, serialized under the JSON key "data". Reads through
 * the base class go via a cached unmodifiable view of the list. Writes are open only through the
 * nested Modifiable subclass, whose getter returns the backing list. Equality, hashing and the
 * printed form all depend on that one list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetAppointmentJobs implements Serializable {
  private static final long serialVersionUID = 1L;
    protected GetAppointmentJobs data(ArrayList<AppointmentJob> data) {
    this.data = data;
    return this;
  }

    /**
     * Creates the list with the first added item, so addDataItem works on a fresh instance whose
     * data is null.
     */
    protected GetAppointmentJobs addDataItem(AppointmentJob dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

     /**
     * Get data
     * @return data
    **/
    @Schema(description = "")
      public List<AppointmentJob> getData() {
        // Compares references, not contents: setData with a new list forces a fresh view, while
        // changes to the current list appear through the view already cached.
        if(data != dataReferencedByUnmodifiable){
            this.dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
            this.dataReferencedByUnmodifiable = data;
        }
        return dataUnmodifiable;
    }

protected ArrayList<AppointmentJob> getDataModifiable() {
          return data;
      }

protected void setData(ArrayList<AppointmentJob> data) {
    this.data = data;
  }

  @SerializedName("data")
  private ArrayList<AppointmentJob> data = null;
  /**
   * Transient cache pair, skipped by serialization; a deserialized instance starts with both null
   * and rebuilds the view on the first getData call.
   */
  private transient List<AppointmentJob> dataUnmodifiable = null;
    private transient ArrayList<AppointmentJob> dataReferencedByUnmodifiable = null;


    @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof GetAppointmentJobs)) {
      return false;
    }
    GetAppointmentJobs getAppointmentJobs = (GetAppointmentJobs) o;
    return Objects.equals(this.data, getAppointmentJobs.data);
  }

  @Override
  public int hashCode() {
    // Hashes the list by content, so changing the items of an instance held in a hash-based
    // collection changes its hash.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAppointmentJobs {\n");
    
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
   * Variant that exposes the setters and fluent methods publicly and whose
   * list getter returns the backing list instead of an unmodifiable view.
  **/
    public static class Modifiable extends GetAppointmentJobs {

      @Override
      public Modifiable data(ArrayList<AppointmentJob> data){
          super.data(data);
          return this;
      }

    @Override
      public Modifiable addDataItem(AppointmentJob dataItem){
          super.addDataItem(dataItem);
          return this;
      }

      @Override
      public void setData(ArrayList<AppointmentJob> data) {
            super.setData(data);
      }

    @Override
  	public ArrayList<AppointmentJob> getData() {
    	    return getDataModifiable();
  	}

  	public Modifiable() {
          super();
    	}

    public Modifiable(GetAppointmentJobs source) {
        super();

        // A null source gives an empty instance; otherwise the items are copied into a new list
        // whose AppointmentJob elements are shared with the source.
        if(source == null)return;

        if(source.getData() != null) {
          setData(new ArrayList<>(source.getData()));
        }
    }

  	}
}
