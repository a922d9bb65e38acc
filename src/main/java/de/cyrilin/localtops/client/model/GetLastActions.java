/*
 * Wraps a list of LastAction items that Gson fills from the JSON key data. The public getter
 * returns a cached read-only view of the list, rebuilt only when the field points to a different
 * list. The protected add and set methods, and the nested Modifiable subclass that makes them
 * public and returns the live list, allow changes. Equality, hashing and text output depend only
 * on the list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GetLastActions implements Serializable {
		private static final long serialVersionUID = 1L;
	
	@SerializedName("data")
	private ArrayList<LastAction> data = null;
	
	protected GetLastActions data(ArrayList<LastAction> data) {
        this.data = data;
        return this;
    }
    
	/**
	 * Creates the list on the first add and appends at the end; null items are kept.
	 */
	protected GetLastActions addDataItem(LastAction dataItem) {
		if (this.data == null) {
			this.data = new ArrayList<LastAction>();
		}
		this.data.add(dataItem);
		return this;
	}
    
    @Schema(description = "")
  public List<LastAction> getData() {
    // If data is still the same list object, the cached view is reused; items added to that list
    // later still show through it because the view wraps the live list.
    if (data != dataReferencedByUnmodifiable) {
        dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
        dataReferencedByUnmodifiable = data;
    }
    return dataUnmodifiable;
  }
    /**
     * Transient caches that Java serialization and Gson skip; getData fills them again on its next
     * call.
     */
    private transient List<LastAction> dataUnmodifiable = null;
	private transient ArrayList<LastAction> dataReferencedByUnmodifiable = null;

    /**
     * This getter should be used for modifying the structure.
     */
	protected ArrayList<LastAction> getDataModifiable() {
      return data;
    }

  protected void setData(ArrayList<LastAction> data) {
    this.data = data;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof GetLastActions)) return false;
    GetLastActions getLastActions = (GetLastActions) o;
    // Equal when both lists are null or when they hold equal LastAction items in the same order.
    return (
            Objects.equals(this.data, getLastActions.data)
    );
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetLastActions {\n");
    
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

    public static class Modifiable extends GetLastActions
    {
        @Override
        public Modifiable data(ArrayList<LastAction> data){
          super.data(data);
          return this;
        }

        @Override
        public Modifiable addDataItem(LastAction dataItem){
          super.addDataItem(dataItem);
          return this;
        }

        @Override
        public void setData(ArrayList<LastAction> data){
          super.setData(data);
        }

        /**
         * Returns the live ArrayList, or null if none was set; changes made to it go straight into
         * this object.
         */
        @Override
        public ArrayList<LastAction> getData(){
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
		public Modifiable(final GetLastActions other){
            super();
            // A null source leaves the copy with a null list.
            if(other == null) {
                return;
            }

            // Copies the elements into a new ArrayList so later adds or removes on either side
            // stay separate; the LastAction objects themselves are shared.
            if(other.getData() != null){
                setData(new ArrayList<LastAction>(other.getData()));
            }
        }
    }
}
