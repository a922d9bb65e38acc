package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Preisblock
 */
@Schema(description = "Preisblock")
public class PriceBlock implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Kept as the raw string from the response; nothing here parses or checks its format.
   */
  @SerializedName("timestamp")
  private String timestamp = null;

  /**
   * Boxed, so a missing price stays null and is not confused with a price of 0.
   */
  @SerializedName("price")
  private Double price = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("history")
  private PriceHistory history = null;

  protected PriceBlock timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Zeitstempel
   * @return timestamp
  **/
  @Schema(description = "Zeitstempel")
  public String getTimestamp() {
    return timestamp;
  }

  protected void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  protected PriceBlock price(Double price) {
    this.price = price;
    return this;
  }

   /**
   * Preis
   * @return price
  **/
  @Schema(description = "Preis")
  public Double getPrice() {
    return price;
  }

  protected void setPrice(Double price) {
    this.price = price;
  }

  protected PriceBlock type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Typ der Benzinsorte
   * @return type
  **/
  @Schema(description = "Typ der Benzinsorte")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected PriceBlock history(PriceHistory history) {
    this.history = history;
    return this;
  }

   /**
   * Get history
   * @return history
  **/
  @Schema(description = "")
  public PriceHistory getHistory() {
    return history;
  }

  protected void setHistory(PriceHistory history) {
    this.history = history;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Subclass instances pass this check, so a Modifiable can equal a plain PriceBlock with the
    // same fields.
    if (!(o instanceof PriceBlock)) {
      return false;
    }
    PriceBlock priceBlock = (PriceBlock) o;
    return Objects.equals(this.timestamp, priceBlock.timestamp) &&
        Objects.equals(this.price, priceBlock.price) &&
        Objects.equals(this.type, priceBlock.type) &&
        Objects.equals(this.history, priceBlock.history);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timestamp, price, type, history);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PriceBlock {\n");
    
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    history: ").append(toIndentedString(history)).append("\n");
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
   * Mutable variant of PriceBlock with public setters.
   */
  public static class Modifiable extends PriceBlock {
    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PriceBlock.Modifiable timestamp(String timestamp) {
      super.timestamp(timestamp);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setTimestamp(String timestamp) {
      super.setTimestamp(timestamp);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PriceBlock.Modifiable price(Double price) {
      super.price(price);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setPrice(Double price) {
      super.setPrice(price);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PriceBlock.Modifiable type(String type) {
      super.type(type);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setType(String type) {
      super.setType(type);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PriceBlock.Modifiable history(PriceHistory history) {
      super.history(history);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setHistory(PriceHistory history) {
      super.setHistory(history);
    }


    public Modifiable() {
      super();
    }
    
    /**
     * A null source yields an empty block. The history object is shared with the source, not
     * copied, so changes to it show in both.
     */
    public Modifiable(PriceBlock instance) {
      super();
      if (instance == null) {
        return;
      }
      setTimestamp(instance.getTimestamp());
      setPrice(instance.getPrice());
      setType(instance.getType());
      setHistory(instance.getHistory());
    }
  }

}
