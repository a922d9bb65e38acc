package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * &#x60;PriceHistoryItem&#x60; model module.
 */
public class PriceHistoryItem implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Timestamps are kept as raw strings exactly as received; no parsing or validation happens here.
   */
  @SerializedName("timestampFrom")
  private String timestampFrom = null;
  
  @SerializedName("timestampTo")
  private String timestampTo = null;
  
  /**
   * Boxed Double so an absent price stays null rather than becoming 0.0.
   */
  @SerializedName("price")
  private Double price = null;

  /**
   * Sets timestampFrom and returns this instance.
   *
   * @param timestampFrom a {@link java.lang.String} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   */
  protected PriceHistoryItem timestampFrom(String timestampFrom) {
    this.timestampFrom = timestampFrom;

    return this;
  }

  /**
   * Get timestampFrom
   * @return timestampFrom
  */
  @Schema(description = "")

  public String getTimestampFrom() {
    return timestampFrom;
  }

  /**
   * Sets timestampFrom.
   *
   * @param timestampFrom a {@link java.lang.String} object.
   */
  protected void setTimestampFrom(String timestampFrom) {
    this.timestampFrom = timestampFrom;
  }

  /**
   * Sets timestampTo and returns this instance.
   *
   * @param timestampTo a {@link java.lang.String} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   */
  protected PriceHistoryItem timestampTo(String timestampTo) {
    this.timestampTo = timestampTo;

    return this;
  }

  /**
   * Get timestampTo
   * @return timestampTo
  */
  @Schema(description = "")

  public String getTimestampTo() {
    return timestampTo;
  }

  /**
   * Sets timestampTo.
   *
   * @param timestampTo a {@link java.lang.String} object.
   */
  protected void setTimestampTo(String timestampTo) {
    this.timestampTo = timestampTo;
  }

  /**
   * Sets price and returns this instance.
   *
   * @param price a {@link java.lang.Double} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   */
  protected PriceHistoryItem price(Double price) {
    this.price = price;

    return this;
  }

  /**
   * Get price
   * @return price
  */
  @Schema(description = "")

  public Double getPrice() {
    return price;
  }

  /**
   * Sets price.
   *
   * @param price a {@link java.lang.Double} object.
   */
  protected void setPrice(Double price) {
    this.price = price;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts this class or any subclass, so a plain instance can equal a Modifiable whose three
    // fields match.
    if (!(o instanceof PriceHistoryItem)) {
      return false;
    }
    PriceHistoryItem priceHistoryItem = (PriceHistoryItem)o;
    // All three fields take part, null-safe; price compares by Double.equals, so 0.0 and -0.0
    // differ.
    return Objects.equals(this.timestampFrom, priceHistoryItem.timestampFrom) &&
           Objects.equals(this.timestampTo, priceHistoryItem.timestampTo) &&
           Objects.equals(this.price, priceHistoryItem.price);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal objects on equal hash codes.
    return Objects.hash(timestampFrom, timestampTo, price);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class PriceHistoryItem {\n" +
        "    timestampFrom: " + toIndentedString(timestampFrom) + "\n" +
        "    timestampTo: " + toIndentedString(timestampTo) + "\n" +
        "    price: " + toIndentedString(price) + "\n" +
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
    // Indents continuation lines so multi-line values stay aligned inside the block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable version of {@link de.cyrilin.localtops.client.model.PriceHistoryItem} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.PriceHistoryItem
   */
  public static class Modifiable extends PriceHistoryItem {

    /** {@inheritDoc} */
    @Override
    public PriceHistoryItem.Modifiable timestampFrom(String timestampFrom) {
      super.timestampFrom(timestampFrom);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setTimestampFrom(String timestampFrom) {
      super.setTimestampFrom(timestampFrom);
    }

    /** {@inheritDoc} */
    @Override
    public PriceHistoryItem.Modifiable timestampTo(String timestampTo) {
      super.timestampTo(timestampTo);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setTimestampTo(String timestampTo) {
      super.setTimestampTo(timestampTo);
    }

    /** {@inheritDoc} */
    @Override
    public PriceHistoryItem.Modifiable price(Double price) {
      super.price(price);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setPrice(Double price) {
      super.setPrice(price);
    }

    public Modifiable() {
    }

    /**
     * Copy constructor; a null source yields an all-null instance. Strings and Double are
     * immutable, so sharing them is harmless.
     */
    public Modifiable(PriceHistoryItem instance) {
      if (instance == null) {
        return;
      }

      setTimestampFrom(instance.getTimestampFrom());
      setTimestampTo(instance.getTimestampTo());
      setPrice(instance.getPrice());
    }
  }
}
