package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * &#x60;PriceHistory&#x60; model module.
 */
public class PriceHistory implements Serializable {

  /**
   * Fixed serialization version; changing it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Gson reads and writes this field under the JSON name "lowestPrice"; renaming the Java field
   * does not change the wire format.
   */
  @SerializedName("lowestPrice")
  private PriceHistoryItems lowestPrice = null;

  /**
   * Sets lowestPrice and returns this instance.
   *
   * @param lowestPrice a {@link de.cyrilin.localtops.client.model.PriceHistoryItems} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistory} object.
   */
  protected PriceHistory lowestPrice(PriceHistoryItems lowestPrice) {
    this.lowestPrice = lowestPrice;

    return this;
  }

  /**
   * Get lowestPrice
   * @return lowestPrice
  */
  @Schema(description = "")
  public PriceHistoryItems getLowestPrice() {
    return lowestPrice;
  }

  /**
   * Sets lowestPrice.
   *
   * @param lowestPrice a {@link de.cyrilin.localtops.client.model.PriceHistoryItems} object.
   */
  protected void setLowestPrice(PriceHistoryItems lowestPrice) {
    this.lowestPrice = lowestPrice;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts this class or any subclass, so a plain instance can equal a Modifiable with the same
    // field.
    if (!(o instanceof PriceHistory)) {
      return false;
    }
    PriceHistory priceHistory = (PriceHistory)o;
    return Objects.equals(this.lowestPrice, priceHistory.lowestPrice);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    return Objects.hash(lowestPrice);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class PriceHistory {\n" +
        "    lowestPrice: " + toIndentedString(lowestPrice) + "\n" +
        "}";
    return sb;
  }

  /**
   * Converts the given object to a string, indenting every line after the first by 4 spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so nested model output stays aligned inside this block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable version of {@link de.cyrilin.localtops.client.model.PriceHistory} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.PriceHistory
   */
  public static class Modifiable extends PriceHistory {

    /** {@inheritDoc} */
    @Override
    public PriceHistory.Modifiable lowestPrice(PriceHistoryItems lowestPrice) {
      super.lowestPrice(lowestPrice);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setLowestPrice(PriceHistoryItems lowestPrice) {
      super.setLowestPrice(lowestPrice);
    }

    public Modifiable() {
    }

    /**
     * Copy constructor; a null source leaves all fields null. The nested PriceHistoryItems is
     * shared by reference, not copied.
     */
    public Modifiable(PriceHistory instance) {
      if (instance == null) {
        return;
      }

      setLowestPrice(instance.getLowestPrice());
    }
  }
}
