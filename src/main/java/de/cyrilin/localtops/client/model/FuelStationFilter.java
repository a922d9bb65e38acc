/*
 * Holds a list of FixedFilter entries under the JSON key "group". Readers get an unmodifiable view
 * through getGroup, which is cached and rebuilt only when the backing list reference changes. The
 * protected writers, and the public ones on the nested Modifiable, replace or extend the backing
 * ArrayList directly.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FuelStationFilter implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("group")
  private ArrayList<FixedFilter> group = null;

  /**
   * Cached read-only view of group; it is transient, so neither Java serialization nor Gson's
   * default settings write it, and it starts out null after deserialization.
   */
  private transient List<FixedFilter> groupUnmodifiable = null;

  /**
   * Remembers which list the cached view wraps, so getGroup can tell by reference comparison
   * whether group was replaced since the view was made.
   */
  private transient ArrayList<FixedFilter> groupReferencedByUnmodifiable = null;


  protected FuelStationFilter group(ArrayList<FixedFilter> group) {
    this.group = group;
    return this;
  }


  /**
   * Creates the list on first use, so adding to a filter whose group is null starts a one-element
   * list instead of failing.
   */
  protected FuelStationFilter addGroupItem(FixedFilter groupItem) {
    if (group == null) {
      group = new ArrayList<FixedFilter>();
    }
    group.add(groupItem);
    return this;
  }

   /**
   * Get group
   * @return group
  **/
   @Schema(description = "")
  public List<FixedFilter> getGroup() {
    // Compares references, not contents. After setGroup with a new list the view is rebuilt, but
    // items added in place by addGroupItem show through the existing view, because
    // Collections.unmodifiableList is a live view. When group goes from a list back to null, the
    // references differ and the view is reset to null.
    if (group!=groupReferencedByUnmodifiable) {
      this.groupUnmodifiable = group == null ?
          null :
          Collections.unmodifiableList(group);
      this.groupReferencedByUnmodifiable = group;
    }
    return groupUnmodifiable;
  }
  /**
   * Gives subclasses the backing list itself, bypassing the read-only view.
   */
  protected ArrayList<FixedFilter> getGroupModifiable() {
    return group;
  }

  protected void setGroup(ArrayList<FixedFilter> group) {
    this.group = group;
  }




  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FuelStationFilter)) {
      return false;
    }
    FuelStationFilter fuelstationfilter = (FuelStationFilter) o;
    return Objects.equals(this.group, fuelstationfilter.group);
  }

  @Override
  public int hashCode() {
    return Objects.hash(group);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FuelStationFilter {\n");
    
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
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




  public static class Modifiable extends FuelStationFilter {
    @Override
    public Modifiable group(ArrayList<FixedFilter> group) {
        super.group(group);
        return this;
    }
 
    @Override
    public Modifiable addGroupItem(FixedFilter groupItem) {
        super.addGroupItem(groupItem);
        return this;
    }
 
    @Override
    public void setGroup(ArrayList<FixedFilter> group) {
        super.setGroup(group);
    }
 
    /**
     * Returns the backing ArrayList, so callers of a Modifiable can edit the list in place; the
     * return type narrows List to ArrayList.
     */
    @Override
    public ArrayList<FixedFilter> getGroup() {
        return super.getGroupModifiable();
    }

    public Modifiable() {
      super();
    }

    public Modifiable(FuelStationFilter source) {
      super();
      if (source == null) {
        return;
      }
      if (source.getGroup() != null) {
        // Copies the list into a new ArrayList, so adding or removing entries on the copy leaves
        // the source list untouched, while the FixedFilter elements themselves are shared.
        this.setGroup(new ArrayList<>(source.getGroup()));
      }
    }
  }
}
