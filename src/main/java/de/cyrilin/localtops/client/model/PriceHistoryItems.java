package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * &#x60;PriceHistoryItems&#x60; model module.
 */
public class PriceHistoryItems implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * The three slots are independent and any of them may be null when the JSON omits it.
   */
  @SerializedName("yesterday")
  private PriceHistoryItem yesterday = null;
  
  @SerializedName("sevenDaysAgo")
  private PriceHistoryItem sevenDaysAgo = null;
  
  @SerializedName("lastSevenDays")
  private PriceHistoryItem lastSevenDays = null;

  /**
   * Sets yesterday and returns this instance.
   *
   * @param yesterday a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistoryItems} object.
   */
  protected PriceHistoryItems yesterday(PriceHistoryItem yesterday) {
    this.yesterday = yesterday;

    return this;
  }

  /**
   * Get yesterday
   * @return yesterday
  */
  @Schema(description = "")
  public PriceHistoryItem getYesterday() {
    return yesterday;
  }

  /**
   * Sets yesterday.
   *
   * @param yesterday a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   */
  protected void setYesterday(PriceHistoryItem yesterday) {
    this.yesterday = yesterday;
  }

  /**
   * Sets sevenDaysAgo and returns this instance.
   *
   * @param sevenDaysAgo a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistoryItems} object.
   */
  protected PriceHistoryItems sevenDaysAgo(PriceHistoryItem sevenDaysAgo) {
    this.sevenDaysAgo = sevenDaysAgo;

    return this;
  }

  /**
   * Get sevenDaysAgo
   * @return sevenDaysAgo
  */
  @Schema(description = "")
  public PriceHistoryItem getSevenDaysAgo() {
    return sevenDaysAgo;
  }

  /**
   * Sets sevenDaysAgo.
   *
   * @param sevenDaysAgo a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   */
  protected void setSevenDaysAgo(PriceHistoryItem sevenDaysAgo) {
    this.sevenDaysAgo = sevenDaysAgo;
  }

  /**
   * Sets lastSevenDays and returns this instance.
   *
   * @param lastSevenDays a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   * @return a {@link de.cyrilin.localtops.client.model.PriceHistoryItems} object.
   */
  protected PriceHistoryItems lastSevenDays(PriceHistoryItem lastSevenDays) {
    this.lastSevenDays = lastSevenDays;

    return this;
  }

  /**
   * Get lastSevenDays
   * @return lastSevenDays
  */
  @Schema(description = "")
  public PriceHistoryItem getLastSevenDays() {
    return lastSevenDays;
  }

  /**
   * Sets lastSevenDays.
   *
   * @param lastSevenDays a {@link de.cyrilin.localtops.client.model.PriceHistoryItem} object.
   */
  protected void setLastSevenDays(PriceHistoryItem lastSevenDays) {
    this.lastSevenDays = lastSevenDays;
  }


  /** {@inheritDoc} */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts this class or any subclass, so a plain instance can equal a Modifiable holding the
    // same three items.
    if (!(o instanceof PriceHistoryItems)) {
      return false;
    }
    PriceHistoryItems priceHistoryItems = (PriceHistoryItems)o;
    // Equality delegates to PriceHistoryItem.equals for each slot, null-safe on both sides.
    return Objects.equals(this.yesterday, priceHistoryItems.yesterday) &&
           Objects.equals(this.sevenDaysAgo, priceHistoryItems.sevenDaysAgo) &&
           Objects.equals(this.lastSevenDays, priceHistoryItems.lastSevenDays);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    // Hash uses the same three fields as equals, so equal instances hash alike.
    return Objects.hash(yesterday, sevenDaysAgo, lastSevenDays);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    String sb = "class PriceHistoryItems {\n" +
        "    yesterday: " + toIndentedString(yesterday) + "\n" +
        "    sevenDaysAgo: " + toIndentedString(sevenDaysAgo) + "\n" +
        "    lastSevenDays: " + toIndentedString(lastSevenDays) + "\n" +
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
    // Nested item output is multi-line, so each of its lines is shifted right to stay inside this
    // block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable version of {@link de.cyrilin.localtops.client.model.PriceHistoryItems} with public setters.
   *
   * @see de.cyrilin.localtops.client.model.PriceHistoryItems
   */
  public static class Modifiable extends PriceHistoryItems {

    /** {@inheritDoc} */
    @Override
    public PriceHistoryItems.Modifiable yesterday(PriceHistoryItem yesterday) {
      super.yesterday(yesterday);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setYesterday(PriceHistoryItem yesterday) {
      super.setYesterday(yesterday);
    }

    /** {@inheritDoc} */
    @Override
    public PriceHistoryItems.Modifiable sevenDaysAgo(PriceHistoryItem sevenDaysAgo) {
      super.sevenDaysAgo(sevenDaysAgo);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setSevenDaysAgo(PriceHistoryItem sevenDaysAgo) {
      super.setSevenDaysAgo(sevenDaysAgo);
    }

    /** {@inheritDoc} */
    @Override
    public PriceHistoryItems.Modifiable lastSevenDays(PriceHistoryItem lastSevenDays) {
      super.lastSevenDays(lastSevenDays);
      return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setLastSevenDays(PriceHistoryItem lastSevenDays) {
      super.setLastSevenDays(lastSevenDays);
    }

    public Modifiable() {
    }

    /**
     * Copy constructor; null source gives all-null slots. The PriceHistoryItem objects are shared
     * by reference, so changes made through a Modifiable item show in both copies.
     */
    public Modifiable(PriceHistoryItems instance) {
      if (instance == null) {
        return;
      }

      setYesterday(instance.getYesterday());
      setSevenDaysAgo(instance.getSevenDaysAgo());
      setLastSevenDays(instance.getLastSevenDays());
    }
  }
}
