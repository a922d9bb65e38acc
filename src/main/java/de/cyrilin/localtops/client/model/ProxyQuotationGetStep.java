/*
 * Carries one QuotationStep under the JSON key "data", filled by Gson and read through getData.
 * The base type keeps its mutators protected. The nested Modifiable exposes them publicly and can
 * copy another envelope. equals, hashCode and toString all depend only on the single step
 * reference.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Envelope of the request-for-quotation step endpoints: the next step to show.
 */
@Schema(description = "")
public class ProxyQuotationGetStep implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private QuotationStep data = null;

  /**
   * Protected fluent setter; only subclasses reach it, and it returns this so assignments can be
   * chained.
   */
  protected ProxyQuotationGetStep data(QuotationStep data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public QuotationStep getData() {
    return data;
  }

  protected void setData(QuotationStep data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof ProxyQuotationGetStep)) {
      return false;
    }
    ProxyQuotationGetStep proxyQuotationGetStep = (ProxyQuotationGetStep) o;
    // Compares through QuotationStep.equals, so envelopes match by the step's own equality, and
    // two empty envelopes are equal.
    return Objects.equals(this.data, proxyQuotationGetStep.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyQuotationGetStep {\n");
    
    // Indents every line of the step's own toString after the first, so its nested block sits
    // under the data label.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends ProxyQuotationGetStep {
    @Override
    public Modifiable data(QuotationStep data) {
      super.data(data);
      return this;
    }

    @Override
    public void setData(QuotationStep data) {
      super.setData(data);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(ProxyQuotationGetStep source) {
      super();
      if (source == null) {
        return;
      }
      // A source whose data is null leaves this copy's data null too, the same result as the
      // null-source case.
      setData(source.getData());
    }
  }
}
