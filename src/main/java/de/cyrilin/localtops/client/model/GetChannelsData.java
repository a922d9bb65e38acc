/*
 * Holds a list of Channel objects read from and written to the JSON key "data". The base getter
 * returns a cached read-only view. Modifiable makes the protected fluent methods and setter
 * public, returns the backing list from getData and offers a copy constructor. equals and hashCode
 * use only the list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetChannelsData implements Serializable {
  private static final long serialVersionUID = 1L;
    /**
     * Stores the given list by reference, so later changes the caller makes to it show through
     * getData.
     */
    protected GetChannelsData data(ArrayList<Channel> data) {
    this.data = data;
    return this;
  }

    protected GetChannelsData addDataItem(Channel dataItem) {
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
      public List<Channel> getData() {
        // After data(L) the stored reference is L but the cache still wraps null, so the first
        // getData builds a view of L; repeated calls reuse it until data is set to another list.
        if(data != dataReferencedByUnmodifiable){
            this.dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
            this.dataReferencedByUnmodifiable = data;
        }
        return dataUnmodifiable;
    }

protected ArrayList<Channel> getDataModifiable() {
          return data;
      }

protected void setData(ArrayList<Channel> data) {
    this.data = data;
  }

  @SerializedName("data")
  private ArrayList<Channel> data = null;
  private transient List<Channel> dataUnmodifiable = null;
    private transient ArrayList<Channel> dataReferencedByUnmodifiable = null;


    @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof GetChannelsData)) {
      return false;
    }
    GetChannelsData getChannels = (GetChannelsData) o;
    // Two instances whose data are both null are equal; null and an empty list are not.
    return Objects.equals(this.data, getChannels.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetChannelsData {\n");
    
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
    public static class Modifiable extends GetChannelsData {

      @Override
      public Modifiable data(ArrayList<Channel> data){
          super.data(data);
          return this;
      }

    @Override
      public Modifiable addDataItem(Channel dataItem){
          super.addDataItem(dataItem);
          return this;
      }

      @Override
      public void setData(ArrayList<Channel> data) {
            super.setData(data);
      }

    /**
     * Returns the backing list, or null when none was set, bypassing the read-only view.
     */
    @Override
  	public ArrayList<Channel> getData() {
    	    return getDataModifiable();
  	}

  	public Modifiable() {
          super();
    	}

    public Modifiable(GetChannelsData source) {
        super();

        if(source == null)return;

        // Copies the items into a new ArrayList, so list changes on the copy stay local while the
        // Channel elements remain shared.
        if(source.getData() != null) {
          setData(new ArrayList<>(source.getData()));
        }
    }

  	}
}
