/*
 * Wraps a list of WhgDataRegularHoursPeriods that Gson reads and writes under the JSON key
 * periods. The public getter hands out a cached read-only view, rebuilt whenever the field points
 * to a different list, while the protected methods let subclasses and this package change the
 * list. The nested Modifiable makes those methods public, exposes the live list, and its copy
 * constructor copies the periods into a new ArrayList that shares the period objects.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WhgDataRegularHours implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("periods")
  private ArrayList<WhgDataRegularHoursPeriods> periods = null;


  protected WhgDataRegularHours periods(ArrayList<WhgDataRegularHoursPeriods> periods) {
    this.periods = periods;
    return this;
  }

  /**
   * Creates the list on the first add, so an object that never gets a period keeps periods null.
   */
  protected WhgDataRegularHours addPeriodsItem(WhgDataRegularHoursPeriods periodsItem) {
    if (this.periods == null) {
      this.periods = new ArrayList<>();
    }
    this.periods.add(periodsItem);
    return this;
  }

  /**
   * Get periods
   * @return periods
   **/

  @Schema(description = "")
  public List<WhgDataRegularHoursPeriods> getPeriods() {
    // Rebuilds the view only when periods refers to another list than the one last wrapped;
    // additions to the same list show through the existing view, and a null list yields null
    // rather than an empty list.
    if (periods != periodsReferencedByUnmodifiable) {
      periodsUnmodifiable = periods == null ? null : Collections.unmodifiableList(periods);
      periodsReferencedByUnmodifiable = periods;
    }
    return periodsUnmodifiable;
  }

  /**
   * Mutable accesor for periods
   * @return periods
   **/
  protected ArrayList<WhgDataRegularHoursPeriods> getPeriodsModifiable() {
    // Returns the live list, so changes through it alter this object's equals and hashCode.
    return periods;
  }

  protected void setPeriods(ArrayList<WhgDataRegularHoursPeriods> periods) {
    this.periods = periods;
  }

  /**
   * Transient, so neither Java serialization nor Gson by default writes these caches; they start
   * null and are refilled on the first getPeriods call.
   */
  private transient List<WhgDataRegularHoursPeriods> periodsUnmodifiable = null;
  private transient ArrayList<WhgDataRegularHoursPeriods> periodsReferencedByUnmodifiable = null;


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Accepts any WhgDataRegularHours, a Modifiable included; periods compare element by element
    // in order, so the same periods in another order are unequal.
    if (!(o instanceof WhgDataRegularHours)) {
      return false;
    }
    WhgDataRegularHours regularHours = (WhgDataRegularHours) o;
    return Objects.equals(this.periods, regularHours.periods);
  }

  @Override
  public int hashCode() {
    return Objects.hash(periods);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WhgDataRegularHours {\n");
    sb.append("    periods: ").append(toIndentedString(periods)).append("\n");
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
   * Create a mutable clone of this object.
   */
  public static class Modifiable extends de.cyrilin.tb.client.model.WhgDataRegularHours {
    @Override
    public de.cyrilin.tb.client.model.WhgDataRegularHours.Modifiable periods(ArrayList<WhgDataRegularHoursPeriods> periods) {

      super.periods(periods);
      return this;
    }

    @Override
    public de.cyrilin.tb.client.model.WhgDataRegularHours.Modifiable addPeriodsItem(WhgDataRegularHoursPeriods periodsItem) {
      super.addPeriodsItem(periodsItem);
      return this;
    }

    @Override
    public void setPeriods(ArrayList<WhgDataRegularHoursPeriods> periods) {
      super.setPeriods(periods);
    }

    /**
     * Returns the live list instead of the read-only view, so callers can edit the periods in
     * place; it is null until a list is set or a period added.
     */
    @Override
    public ArrayList<WhgDataRegularHoursPeriods> getPeriods() {
       return getPeriodsModifiable();
    }

    public Modifiable() {
      super(); 
    }

    public Modifiable(de.cyrilin.tb.client.model.WhgDataRegularHours whgDataRegularHours) {
      if (whgDataRegularHours == null) {
        return;
      }

      // Copies the source's periods into a new list, so adding or removing here leaves the source
      // unchanged, while each period object stays shared; a null source list stays null.
      setPeriods(whgDataRegularHours.getPeriods() == null ? null : new ArrayList<WhgDataRegularHoursPeriods>(whgDataRegularHours.getPeriods()));
    }
  }
}
