/*
 * Wraps a list of Affiliate objects under the JSON key "data". The base class gives callers a
 * read-only view of that list, cached in transient fields and rebuilt when the list reference
 * changes. The nested Modifiable subclass makes the protected fluent methods and setter public and
 * returns the backing list itself. equals, hashCode and toString depend only on the list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Liste von Affiliates")
public class GetAffiliates implements Serializable {
  private static final long serialVersionUID = 1L;
    protected GetAffiliates data(ArrayList<Affiliate> data) {
    this.data = data;
    return this;
  }

    protected GetAffiliates addDataItem(Affiliate dataItem) {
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
      public List<Affiliate> getData() {
        // The view is rebuilt only when data points at a different list object than the cached
        // one; a null list returns null, and items later added to the same list show through the
        // existing view.
        if(data != dataReferencedByUnmodifiable){
            this.dataUnmodifiable = data == null ? null : Collections.unmodifiableList(data);
            this.dataReferencedByUnmodifiable = data;
        }
        return dataUnmodifiable;
    }

protected ArrayList<Affiliate> getDataModifiable() {
          return data;
      }

protected void setData(ArrayList<Affiliate> data) {
    this.data = data;
  }

  @SerializedName("data")
  private ArrayList<Affiliate> data = null;
  /**
   * Transient, so neither Java serialization nor Gson by default stores the cache; after
   * deserialization the reference is null and the first getData call rebuilds the view.
   */
  private transient List<Affiliate> dataUnmodifiable = null;
    private transient ArrayList<Affiliate> dataReferencedByUnmodifiable = null;


    @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance such as Modifiable can equal a plain instance either way round.
    if (!(o instanceof GetAffiliates)) {
      return false;
    }
    GetAffiliates getAffiliates = (GetAffiliates) o;
    // Lists compare element by element, so null data differs from an empty list.
    return Objects.equals(this.data, getAffiliates.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAffiliates {\n");
    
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
    public static class Modifiable extends GetAffiliates {

      @Override
      public Modifiable data(ArrayList<Affiliate> data){
          super.data(data);
          return this;
      }

    @Override
      public Modifiable addDataItem(Affiliate dataItem){
          super.addDataItem(dataItem);
          return this;
      }

      @Override
      public void setData(ArrayList<Affiliate> data) {
            super.setData(data);
      }

    @Override
  	public ArrayList<Affiliate> getData() {
    	    return getDataModifiable();
  	}

  	public Modifiable() {
          super();
    	}

    public Modifiable(GetAffiliates source) {
        super();

        if(source == null)return;

        // The copy gets its own ArrayList, so adding or removing items leaves the source list
        // alone, but each Affiliate object is shared between both.
        if(source.getData() != null) {
          setData(new ArrayList<>(source.getData()));
        }
    }

  	}
}
