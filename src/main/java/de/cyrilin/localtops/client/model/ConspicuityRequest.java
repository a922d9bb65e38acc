/*
 * Wraps a list of Conspicuity entries that Gson serializes as the JSON array "conspicuities". The
 * base class hands the list out only as a read-only view, cached in two transient fields. The
 * nested Modifiable returns the backing ArrayList itself and makes the protected mutators public.
 * equals, hashCode and toString all delegate to the list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ConspicuityRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("conspicuities")
  private ArrayList<Conspicuity> conspicuities = null;

  /**
   * Cache for getConspicuities: the read-only view and the list it wraps. Being transient, both
   * are skipped by Gson and Java serialization and start as null after deserialization.
   */
  private transient List<Conspicuity> conspicuitiesUnmodifiable = null;
  private transient ArrayList<Conspicuity> conspicuitiesReferencedByUnmodifiable = null;


  protected ConspicuityRequest conspicuities(ArrayList<Conspicuity> conspicuities) {
    this.conspicuities = conspicuities;
    return this;
  }

  /**
   * Creates the list on the first add, so a request built only through adds never has a null list.
   * That swap of reference also makes getConspicuities wrap the new list on its next call.
   */
  protected ConspicuityRequest addConspicuitiesItem(Conspicuity conspicuitiesItem) {
    if (this.conspicuities == null) {
      this.conspicuities = new ArrayList<>();
    }
    this.conspicuities.add(conspicuitiesItem);
    return this;
  }

   /**
   * Get conspicuities
   * @return conspicuities
  **/
  @Schema(description = "")
  public List<Conspicuity> getConspicuities() {
    // Rewraps only when the backing reference has changed, compared by identity. For list A,
    // repeated calls return the same view. After setConspicuities(B), the next call wraps B. A
    // null list yields null. Adds to the same list show through the existing view without
    // rewrapping.
    if (conspicuities != conspicuitiesReferencedByUnmodifiable) {
      conspicuitiesUnmodifiable = conspicuities == null ? null : Collections.unmodifiableList(conspicuities);
      conspicuitiesReferencedByUnmodifiable = conspicuities;
    }
    return conspicuitiesUnmodifiable;
  }

  protected ArrayList<Conspicuity> getConspicuitiesModifiable() {
    return this.conspicuities;
  }

  protected void setConspicuities(ArrayList<Conspicuity> conspicuities) {
    this.conspicuities = conspicuities;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A plain instance and its Modifiable subclass with the same list are equal either way round.
    if (!(o instanceof ConspicuityRequest)) {
      return false;
    }
    ConspicuityRequest conspicuityRequest = (ConspicuityRequest) o;
    return Objects.equals(this.conspicuities, conspicuityRequest.conspicuities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(conspicuities);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConspicuityRequest {\n");
    sb.append("    conspicuities: ").append(toIndentedString(conspicuities)).append("\n");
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

  public static class Modifiable extends ConspicuityRequest {

    public Modifiable() {
    }

    /**
     * Copies the list into a fresh ArrayList, so adding to or removing from one request does not
     * affect the other. The Conspicuity elements themselves are shared. A null list stays null.
     */
    public Modifiable(final ConspicuityRequest original) {
      if (original == null) {
        return;
      }

      if (original.getConspicuities() != null) {
        setConspicuities(new ArrayList<>(original.getConspicuities()));
      }
    }

    @Override
    public Modifiable conspicuities(ArrayList<Conspicuity> conspicuities) {
      super.conspicuities(conspicuities);
      return this;
    }

    @Override
    public Modifiable addConspicuitiesItem(Conspicuity conspicuitiesItem) {
      super.addConspicuitiesItem(conspicuitiesItem);
      return this;
    }

    @Override
    public void setConspicuities(ArrayList<Conspicuity> conspicuities) {
      super.setConspicuities(conspicuities);
    }

    /**
     * Returns the backing list directly instead of the read-only view. Edits through it change
     * this request, including its equals and hashCode results.
     */
    @Override
    public ArrayList<Conspicuity> getConspicuities() {
      return super.getConspicuitiesModifiable();
    }
  }
}
