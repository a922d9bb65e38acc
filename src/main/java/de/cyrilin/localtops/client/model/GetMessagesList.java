/*
 * Wraps a list of Message items that Gson fills from the JSON key data. Readers get a read-only
 * view from getData, cached until the field refers to a different list. Writes go through the
 * protected add and set methods, or through the nested Modifiable subclass, which makes them
 * public and hands out the live list. Equality, hashing and text output depend only on the list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetMessagesList implements Serializable {
		private static final long serialVersionUID = 1L;
	
	@SerializedName("data")
	private ArrayList<Message> data = null;
	
	protected GetMessagesList data(ArrayList<Message> data) {
        this.data = data;
        return this;
    }
    
	/**
	 * The first add creates the list; each later add appends to the end, and null items are kept.
	 */
	protected GetMessagesList addDataItem(Message dataItem) {
		if (this.data == null) {
			this.data = new ArrayList<Message>();
		}
		this.data.add(dataItem);
		return this;
	}
    
    @Schema(description = "")
  public List<Message> getData() {
    // Reference comparison: a new list set through setData or data(...) gets a fresh view, while
    // items added to the current list appear in the existing view without rebuilding it.
    if (data != dataReferencedByUnmodifiable) {
        dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
        dataReferencedByUnmodifiable = data;
    }
    return dataUnmodifiable;
  }
    /**
     * Not serialized by Java serialization or by Gson; both caches start null and are refilled by
     * getData.
     */
    private transient List<Message> dataUnmodifiable = null;
	private transient ArrayList<Message> dataReferencedByUnmodifiable = null;

    /**
     * This getter should be used for modifying the structure.
     */
	protected ArrayList<Message> getDataModifiable() {
      return data;
    }

  protected void setData(ArrayList<Message> data) {
    this.data = data;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof GetMessagesList)) return false;
    GetMessagesList getMessagesList = (GetMessagesList) o;
    // Element-by-element, order-sensitive list comparison; two null lists count as equal.
    return (
            Objects.equals(this.data, getMessagesList.data)
    );
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMessagesList {\n");
    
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

    public static class Modifiable extends GetMessagesList
    {
        @Override
        public Modifiable data(ArrayList<Message> data){
          super.data(data);
          return this;
        }

        @Override
        public Modifiable addDataItem(Message dataItem){
          super.addDataItem(dataItem);
          return this;
        }

        @Override
        public void setData(ArrayList<Message> data){
          super.setData(data);
        }

        /**
         * Unlike the base getter, this returns the mutable backing list, or null when none was
         * set.
         */
        @Override
        public ArrayList<Message> getData(){
          return getDataModifiable();
        }

		@SuppressWarnings("unused")
		public Modifiable(){ super(); }

        /**
         * This constructor can be used to construct subclass
         * from a parent class object.
         *
         * @param other the other parent-class object
         */
		@SuppressWarnings("unused")
		public Modifiable(final GetMessagesList other){
            super();
            // A null source leaves the list unset.
            if(other == null) {
                return;
            }

            // The new ArrayList holds the same Message objects in the same order but is a separate
            // list, so adding or removing items on one side does not affect the other.
            if(other.getData() != null){
                setData(new ArrayList<Message>(other.getData()));
            }
        }
    }
}
