/*
 * Wraps the start page Summary under the JSON key "data" so that Gson can map the response
 * envelope to a typed object. Callers read it through getData. The nested Modifiable subclass
 * exposes the protected fluent data and setData publicly and copies another envelope's payload
 * reference. Equality and hashing use only the payload, and toString indents the payload's text
 * under a "data:" line.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Envelope of GET /summary/location/{lat}/{lon}: the start page summary. The code never names
 * this type; Kotlin callers only read its data.
 */
@Schema(description = "")
public class GetSummary implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null unless the JSON supplies a "data" member.
   */
  @SerializedName("data")
  private Summary data = null;

  /**
   * Chaining works because this is returned. Only subclasses can call it, since it is protected.
   */
  protected GetSummary data(Summary data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public Summary getData() {
    return data;
  }

  protected void setData(Summary data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof GetSummary)) {
      return false;
    }
    GetSummary getSummary = (GetSummary) o;
    // Delegates to Summary.equals through Objects.equals, which also treats two null payloads as
    // equal.
    return Objects.equals(this.data, getSummary.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetSummary {\n");
    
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
    // Shifts each line after the first by four spaces, so nested blocks in the Summary text keep
    // their relative indentation one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends GetSummary {
    @Override
    public Modifiable data(Summary data) {
      super.data(data);
      return this;
    }

    @Override
    public void setData(Summary data) {
      super.setData(data);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(GetSummary source) {
      super();
      if (source == null) {
        return;
      }
      // The source's Summary reference is shared rather than copied.
      setData(source.getData());
    }
  }
}
