/*
 * Holds a named rating sub-category with its total rating count and a list of per-grade counts,
 * each a RatingCriteriaRatingsValuesCriterions. The public getCriterions returns a cached
 * read-only view of the backing list, while protected setters and getCriterionsModifiable give
 * subclasses the list itself. Modifiable makes the mutators public, returns the raw ArrayList from
 * getCriterions, and its copy constructor gives the copy its own list. The cached view is rebuilt
 * only when the backing list reference changes.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Eine Unterkategorie einer Bewertung (z.B. Qualität, Service, ...) mit Detailinformationen (derzeit nur Meinungsmeister)
 */
@Schema(description = "Eine Unterkategorie einer Bewertung (z.B. Qualität, Service, ...) mit Detailinformationen (derzeit nur Meinungsmeister)")
public class RatingCriteriaRatingsValues  implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("count")
  private Integer count = null;

  /**
   * Stays null until it is set or until addCriterionsItem first runs; equals, hashCode and
   * toString all include it.
   */
  @SerializedName("criterions")
  private ArrayList<RatingCriteriaRatingsValuesCriterions> criterions = null;

  /**
   * Cached read-only wrapper handed out by getCriterions; it is transient, so Java serialization
   * skips it and it is rebuilt lazily afterwards.
   */
  private transient List<RatingCriteriaRatingsValuesCriterions> criterionsUnmodifiable = null;
  /**
   * The list the cached wrapper was built on; getCriterions compares it with criterions by
   * identity to decide whether the wrapper is stale.
   */
  private transient ArrayList<RatingCriteriaRatingsValuesCriterions> criterionsReferencedByUnmodifiable = null;

  protected RatingCriteriaRatingsValues name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name der Unterkategorie (z.B. Qualität, Service, ...)
   * @return name
   */
  @Schema(description = "Name der Unterkategorie (z.B. Qualität, Service, ...)")
  public String getName() {
    return name;
  }
  protected void setName(String name) {
    this.name = name;
  }

  protected RatingCriteriaRatingsValues count(Integer count) {
    this.count = count;
    return this;
  }

  /**
   * Anzahl der Bewertungen für diese Kategorie
   * @return count
   */
  @Schema(description = "Anzahl der Bewertungen für diese Kategorie")
  public Integer getCount() {
    return count;
  }
  protected void setCount(Integer count) {
    this.count = count;
  }

  /**
   * Keeps the caller's list by reference, so later changes the caller makes to it show through
   * getCriterions.
   */
  protected RatingCriteriaRatingsValues criterions(ArrayList<RatingCriteriaRatingsValuesCriterions> criterions) {
    this.criterions = criterions;
    return this;
  }

  protected RatingCriteriaRatingsValues addCriterionsItem(RatingCriteriaRatingsValuesCriterions criterionsItem) {
    // The list is created on the first add, so an instance that never receives items keeps a null
    // list.
    if (this.criterions == null) {
      this.criterions = new ArrayList<>();
    }
    this.criterions.add(criterionsItem);
    return this;
  }

  /**
   * Aufteilung der Bewertungen für diese Kategorie auf die Noten
   * @return criterions
   */
  @Schema(description = "Aufteilung der Bewertungen für diese Kategorie auf die Noten")
  public List<RatingCriteriaRatingsValuesCriterions> getCriterions() {
    // The view is rebuilt only when criterions now refers to a different object. Example: after
    // setCriterions(A), the view wraps A; adding to A needs no rebuild because the view reflects
    // A; setCriterions(B) fails the identity check, so a new view of B is made. Setting the list
    // to null yields a null view, and when both fields start out null the cache is left alone.
    if(criterions != criterionsReferencedByUnmodifiable) {
      criterionsUnmodifiable = criterions == null ? null : Collections.unmodifiableList(criterions);
      criterionsReferencedByUnmodifiable = this.criterions;
    }
    return criterionsUnmodifiable;
  }
  protected ArrayList<RatingCriteriaRatingsValuesCriterions> getCriterionsModifiable() {
    return criterions;
  }
  protected void setCriterions(ArrayList<RatingCriteriaRatingsValuesCriterions> criterions) {
    this.criterions = criterions;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RatingCriteriaRatingsValues)) {
      return false;
    }
    RatingCriteriaRatingsValues ratingCriteriaRatingsValues = (RatingCriteriaRatingsValues) o;
    // The lists are compared with ArrayList.equals, element by element in order; the two transient
    // cache fields take no part, so caching state never affects equality.
    return Objects.equals(this.name, ratingCriteriaRatingsValues.name) &&
        Objects.equals(this.count, ratingCriteriaRatingsValues.count) &&
        Objects.equals(this.criterions, ratingCriteriaRatingsValues.criterions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, count, criterions);
  }


  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class RatingCriteriaRatingsValues {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    // The list's toString includes each element's multi-line toString, and toIndentedString shifts
    // those lines under the criterions label.
    sb.append("    criterions: ").append(toIndentedString(criterions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  public static class Modifiable extends RatingCriteriaRatingsValues {
    public Modifiable() {
      super();
    }
    public Modifiable(RatingCriteriaRatingsValues ratingCriteriaRatingsValues) {
      super();
      if (ratingCriteriaRatingsValues == null) {
        return;
      }
      this.setName(ratingCriteriaRatingsValues.getName());
      this.setCount(ratingCriteriaRatingsValues.getCount());
      // When the source is a Modifiable, this dispatches to its override and gets the raw list;
      // otherwise it gets the read-only view. Either way, the list is copied next.
      List<RatingCriteriaRatingsValuesCriterions> sourceCriterions = ratingCriteriaRatingsValues.getCriterions();
      // The new ArrayList makes later adds or removes on either list invisible to the other, but
      // the element objects are shared between them.
      this.setCriterions(sourceCriterions == null ? null : new ArrayList<>(sourceCriterions));
    }
    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }
    @Override
    public void setName(String name) {
      super.setName(name);
    }
    @Override
    public Modifiable count(Integer count) {
      super.count(count);
      return this;
    }
    @Override
    public void setCount(Integer count) {
      super.setCount(count);
    }
    @Override
    public Modifiable criterions(ArrayList<RatingCriteriaRatingsValuesCriterions> criterions) {
      super.criterions(criterions);
      return this;
    }
    @Override
    public Modifiable addCriterionsItem(RatingCriteriaRatingsValuesCriterions criterionsItem) {
      super.addCriterionsItem(criterionsItem);
      return this;
    }
    @Override
    public void setCriterions(ArrayList<RatingCriteriaRatingsValuesCriterions> criterions) {
      super.setCriterions(criterions);
    }
    /**
     * Returns the backing list itself instead of the cached read-only view, so callers can change
     * it in place; the result is null if no list was ever set.
     */
    @Override
    public ArrayList<RatingCriteriaRatingsValuesCriterions> getCriterions() {
      return getCriterionsModifiable();
    }
  }



}
