/*
 * Wraps a single FuelStationFavourite under the JSON key "fuelstation", with the same layout as
 * the favourite itself: a public getter, protected writers, and a nested Modifiable that makes the
 * writers public. Equality, hashing and printing all defer to the wrapped favourite.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class FuelStationFavouriteRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("fuelstation")
  private FuelStationFavourite fuelstation = null;

   /**
   * Get fuelstation
   * @return fuelstation
  **/
   @Schema(description = "")
  public FuelStationFavourite getFuelstation() {
    // Returns the stored object itself, not a copy; if it is a FuelStationFavourite.Modifiable, a
    // caller can change the content of this request through it.
    return fuelstation;
  }

  protected void setFuelstation(FuelStationFavourite fuelstation) {
    this.fuelstation = fuelstation;
  }


  protected FuelStationFavouriteRequest fuelstation(FuelStationFavourite fuelstation) {
    this.fuelstation = fuelstation;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof FuelStationFavouriteRequest)) {
      return false;
    }
    FuelStationFavouriteRequest fuelstationfavouriterequest = (FuelStationFavouriteRequest) o;
    // Delegates to FuelStationFavourite.equals, so two requests are equal when their favourites
    // match field by field, or when both are null.
    return Objects.equals(this.fuelstation, fuelstationfavouriterequest.fuelstation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fuelstation);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FuelStationFavouriteRequest {\n");
    
    // toIndentedString indents the favourite's own multi-line output one more level, so it nests
    // inside this block.
    sb.append("    fuelstation: ").append(toIndentedString(fuelstation)).append("\n");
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




  public static class Modifiable extends FuelStationFavouriteRequest {
    @Override
    public Modifiable fuelstation(FuelStationFavourite fuelstation) {
        super.fuelstation(fuelstation);
        return this;
    }
 
    @Override
    public void setFuelstation(FuelStationFavourite fuelstation) {
        super.setFuelstation(fuelstation);
    }

    public Modifiable() {
      super();
    }

    public Modifiable(FuelStationFavouriteRequest source) {
      super();
      if (source == null) {
        return;
      }
      // Shallow copy: the new request refers to the same favourite object as the source, so edits
      // to that favourite are seen by both.
      this.setFuelstation(source.getFuelstation());
    }
  }
}
