/*
 * Holds the number of ratings for a single grade: a label under the JSON key "name" and an integer
 * count under "value". It follows the same pattern as RatingCriteria, with public getters,
 * protected fluent and plain setters, and a nested Modifiable subclass that makes the setters
 * public and adds a copy constructor. RatingCriteriaRatingsValues keeps a list of these per
 * sub-category, and that list's equality relies on the equals defined here.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Anzahl der Bewertungen für eine Note
 */
@Schema(description = "Anzahl der Bewertungen für eine Note")
public class RatingCriteriaRatingsValuesCriterions  implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private Integer value = null;

  /**
   * Protected fluent setter that returns this; Modifiable overrides it and narrows the return type
   * so chained calls stay public.
   */
  protected RatingCriteriaRatingsValuesCriterions name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Bezeichnung für diese Note, z.B. \"1\"
   * @return name
   */
  @Schema(description = "Bezeichnung für diese Note, z.B. \"1\"")
  public String getName() {
    return name;
  }
  protected void setName(String name) {
    this.name = name;
  }

  protected RatingCriteriaRatingsValuesCriterions value(Integer value) {
    this.value = value;
    return this;
  }

  /**
   * Anzahl für dies Note
   * @return value
   */
  @Schema(description = "Anzahl für dies Note")
  public Integer getValue() {
    return value;
  }
  protected void setValue(Integer value) {
    this.value = value;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any RatingCriteriaRatingsValuesCriterions passes, a Modifiable included, so a plain
    // RatingCriteriaRatingsValuesCriterions and a Modifiable with the same fields are equal in both
    // directions.
    if (!(o instanceof RatingCriteriaRatingsValuesCriterions)) {
      return false;
    }
    RatingCriteriaRatingsValuesCriterions ratingCriteriaRatingsValuesCriterions = (RatingCriteriaRatingsValuesCriterions) o;
    // Integer values are compared with equals rather than ==, so two instances each holding a
    // count of 1000 are equal even when they hold distinct Integer objects.
    return Objects.equals(this.name, ratingCriteriaRatingsValuesCriterions.name) &&
        Objects.equals(this.value, ratingCriteriaRatingsValuesCriterions.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances land in the same hash
    // bucket.
    return Objects.hash(name, value);
  }


  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class RatingCriteriaRatingsValuesCriterions {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // A name containing a newline would otherwise break the nesting in toString; each of its
    // following lines is indented by four spaces.
    return o.toString().replace("\n", "\n    ");
  }


  public static class Modifiable extends RatingCriteriaRatingsValuesCriterions {
    public Modifiable() {
      super();
    }
    /**
     * A null source yields an instance with both fields null; otherwise the name and value
     * references are copied, and both types are immutable.
     */
    public Modifiable(RatingCriteriaRatingsValuesCriterions ratingCriteriaRatingsValuesCriterions) {
      super();
      if (ratingCriteriaRatingsValuesCriterions == null) {
        return;
      }
      this.setName(ratingCriteriaRatingsValuesCriterions.getName());
      this.setValue(ratingCriteriaRatingsValuesCriterions.getValue());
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
    /**
     * Returns Modifiable, so chained calls such as new Modifiable().name("1").value(12) keep
     * resolving to the public overrides.
     */
    @Override
    public Modifiable value(Integer value) {
      super.value(value);
      return this;
    }
    @Override
    public void setValue(Integer value) {
      super.setValue(value);
    }
  }



}
