/*
 * Holds one named rating sub-category with a decimal score, read from and written to the JSON keys
 * "name" and "value" through Gson's SerializedName. In the base class only the getters are public;
 * both kinds of mutator are protected, so code outside the package and its subclasses can only
 * read an instance. The nested Modifiable subclass makes those mutators public and can copy
 * another instance. equals, hashCode and toString all work on the same two fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Eine Unterkategorie einer Bewertung (z.B. Qualität, Service, ...) (derzeit nur Meinungsmeister)
 */
@Schema(description = "Eine Unterkategorie einer Bewertung (z.B. Qualität, Service, ...) (derzeit nur Meinungsmeister)")
public class RatingCriteria  implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private BigDecimal value = null;

  /**
   * Fluent setter that returns this so calls can be chained; Modifiable overrides it with a public
   * version whose return type is Modifiable.
   */
  protected RatingCriteria name(String name) {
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

  protected RatingCriteria value(BigDecimal value) {
    this.value = value;
    return this;
  }

  /**
   * Wert/Durchschnittswert der Bewertung
   * @return value
   */
  @Schema(description = "Wert/Durchschnittswert der Bewertung")
  public BigDecimal getValue() {
    return value;
  }
  protected void setValue(BigDecimal value) {
    this.value = value;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any RatingCriteria passes, a Modifiable included, so a plain RatingCriteria and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof RatingCriteria)) {
      return false;
    }
    RatingCriteria ratingCriteria = (RatingCriteria) o;
    // BigDecimal.equals also compares scale, so a value of 4.5 and a value of 4.50 make two
    // otherwise identical criteria unequal; hashCode stays consistent because BigDecimal.hashCode
    // depends on scale too.
    return Objects.equals(this.name, ratingCriteria.name) &&
        Objects.equals(this.value, ratingCriteria.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value);
  }


  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class RatingCriteria {\n");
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
    // Each newline becomes a newline plus four spaces, so a multi-line value stays nested under
    // its label; for example "a\nb" is printed as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  public static class Modifiable extends RatingCriteria {
    public Modifiable() {
      super();
    }
    /**
     * A null source leaves both fields null instead of throwing; the copy reuses the source's
     * String and BigDecimal references, both of which are immutable.
     */
    public Modifiable(RatingCriteria ratingCriteria) {
      super();
      if (ratingCriteria == null) {
        return;
      }
      this.setName(ratingCriteria.getName());
      this.setValue(ratingCriteria.getValue());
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
    public Modifiable value(BigDecimal value) {
      super.value(value);
      return this;
    }
    @Override
    public void setValue(BigDecimal value) {
      super.setValue(value);
    }
  }



}
