/*
 * Holds a point as two BigDecimal coordinates, x and y, read and written by Gson under those JSON
 * keys. Getters are public while fluent and set methods are protected, and the nested Modifiable
 * makes them public and offers a copy constructor that takes both values from another instance.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class WhgDataPosition implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("x")
  private BigDecimal x = null;

  @SerializedName("y")
  private BigDecimal y = null;


  /**
   * Returns this so calls can chain; both coordinates follow the same protected fluent and set
   * pattern.
   */
  protected WhgDataPosition x(BigDecimal x) {
    this.x = x;
    return this;
  }

  /**
   * Get x
   * @return x
   **/

  @Schema(description = "")
  public BigDecimal getX() {
    return x;
  }

  protected void setX(BigDecimal x) {
    this.x = x;
  }


  protected WhgDataPosition y(BigDecimal y) {
    this.y = y;
    return this;
  }

  /**
   * Get y
   * @return y
   **/

  @Schema(description = "")
  public BigDecimal getY() {
    return y;
  }

  protected void setY(BigDecimal y) {
    this.y = y;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any WhgDataPosition passes, a Modifiable included, so a plain WhgDataPosition and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof WhgDataPosition)) {
      return false;
    }
    WhgDataPosition position = (WhgDataPosition) o;
    // BigDecimal.equals also compares scale, so an x of 1.0 against 1.00 makes two positions
    // unequal even though the numbers match; hashCode hashes the same values and stays consistent
    // with that.
    return Objects.equals(this.x, position.x) &&
        Objects.equals(this.y, position.y);
  }

  @Override
  public int hashCode() {
    return Objects.hash(x, y);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WhgDataPosition {\n");
    sb.append("    x: ").append(toIndentedString(x)).append("\n");
    sb.append("    y: ").append(toIndentedString(y)).append("\n");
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
  public static class Modifiable extends de.cyrilin.tb.client.model.WhgDataPosition {
    /**
     * Widens the protected methods to public and returns Modifiable from the fluent forms so
     * chains keep this type.
     */
    @Override
    public de.cyrilin.tb.client.model.WhgDataPosition.Modifiable x(BigDecimal x) {

      super.x(x);
      return this;
    }

    @Override
    public void setX(BigDecimal x) {
      super.setX(x);
    }
    @Override
    public de.cyrilin.tb.client.model.WhgDataPosition.Modifiable y(BigDecimal y) {

      super.y(y);
      return this;
    }

    @Override
    public void setY(BigDecimal y) {
      super.setY(y);
    }

    public Modifiable() {
      super(); 
    }

    /**
     * A null source leaves x and y null; otherwise both values are taken over, and as BigDecimal
     * is immutable a later set call on either object never reaches the other.
     */
    public Modifiable(de.cyrilin.tb.client.model.WhgDataPosition whgDataPosition) {
      if (whgDataPosition == null) {
        return;
      }

      setX( whgDataPosition.getX());

      setY( whgDataPosition.getY());
    }
  }
}
