/*
 * Wraps the list of locations sent as a request body, which Gson serializes under "locations". The
 * base getLocations hands out a read-only view that is cached per backing list and rebuilt only
 * when the field points at a different list. Modifiable makes the mutators public and returns the
 * raw ArrayList from getLocations instead. Its copy constructor takes a fresh list but shares the
 * DDSLocation elements.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Request body holding a list of locations.
 */
public class DDSRequestBody implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("locations")
  private ArrayList<DDSLocation> locations = null;
  /**
   * Both cache fields are transient so that Gson and Java serialization skip them; the second one
   * records which list the cached view wraps.
   */
  private transient List<DDSLocation> locationsUnmodifiable = null;
  private transient ArrayList<DDSLocation> locationsReferencedByUnmodifiable = null;

  protected DDSRequestBody locations(ArrayList<DDSLocation> locations) {
    this.locations = locations;
    return this;
  }

  /**
   * Creates the list on the first add, so a body that never receives an item keeps a null list
   * rather than an empty one.
   */
  protected DDSRequestBody addLocationsItem(DDSLocation locationsItem) {
    if (this.locations == null) {
      this.locations = new ArrayList<DDSLocation>();
    }
    this.locations.add(locationsItem);
    return this;
  }

  

  /**
   * Get locations
   * @return locations
   **/
  @Schema(description = "")
  public List<DDSLocation> getLocations() {
    // Compares references only: adding to the same list needs no rebuild, because the view
    // reflects it, but replacing the list does. When both references are null, the cached null is
    // returned.
    if (this.locations != locationsReferencedByUnmodifiable) {
      this.locationsUnmodifiable = this.locations == null ? null : Collections.unmodifiableList(this.locations);
      this.locationsReferencedByUnmodifiable = this.locations;
    }
    return locationsUnmodifiable;
  }
  protected ArrayList<DDSLocation> getLocationsModifiable() {
    return this.locations;
  }

  protected void setLocations(ArrayList<DDSLocation> locations) {
    this.locations = locations;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DDSRequestBody)) {
      return false;
    }
    DDSRequestBody ddSRequestBody = (DDSRequestBody) o;
    return Objects.equals(this.locations, ddSRequestBody.locations) ;
  }

  @Override
  public int hashCode() {
    return Objects.hash(locations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDSRequestBody {\n");
    
    sb.append("    locations: ").append(toIndentedString(locations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Create a mutable instance for this object class
   */
  public static class Modifiable extends DDSRequestBody {
    
    @Override
    public Modifiable locations(ArrayList<DDSLocation> locations) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.locations(locations);
      return this;
    }
    
    @Override
    public Modifiable addLocationsItem(DDSLocation locationsItem) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.addLocationsItem(locationsItem);
      return this;
    }
    
    @Override
    public void setLocations(ArrayList<DDSLocation> locations) {
      super.setLocations(locations);
    }
    
    /**
     * Returns the backing list itself, so edits made through it change this body directly.
     */
    @Override
    public ArrayList<DDSLocation> getLocations() {
      return this.getLocationsModifiable();
    }
    
    public Modifiable() {
    }
    
    public Modifiable(DDSRequestBody that) {
      if (that == null) {
        return;
      }
      // On a base source this reads the read-only view, and the new ArrayList copies it. A null
      // list is left null, not replaced by an empty one.
      if (that.getLocations() != null) {
        setLocations(new ArrayList<DDSLocation>(that.getLocations()));
      }
    }
    
    
  }
  
}
