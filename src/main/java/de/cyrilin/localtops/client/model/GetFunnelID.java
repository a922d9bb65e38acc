/*
 * Wraps the id returned when a feedback funnel is started. Gson reads the JSON key "data" into the
 * nested Data type and reads its "id" member into Data.id. The outer envelope is read-only to
 * outside code. Its Modifiable subclass publishes the protected fluent data and setData and can
 * copy another envelope. Data has no setter, so only deserialization gives it an id. Equality and
 * hashing of both types follow their single field.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Envelope of POST /feedback/funnels/{type}: the id under which later steps of the funnel are
 * reported.
 */
@Schema(description = "")
public class GetFunnelID implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Typed as the nested Data class, so Gson expects a JSON object with an "id" member here.
   */
  @SerializedName("data")
  private GetFunnelID.Data data = null;

  protected GetFunnelID data(GetFunnelID.Data data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public GetFunnelID.Data getData() {
    return data;
  }

  protected void setData(GetFunnelID.Data data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof GetFunnelID)) {
      return false;
    }
    GetFunnelID getFunnelID = (GetFunnelID) o;
    // Relies on Data.equals, which compares ids, so two envelopes with the same funnel id are
    // equal.
    return Objects.equals(this.data, getFunnelID.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetFunnelID {\n");
    
    // With id "abc" the whole string is "class GetFunnelID {\n    data: class GetFunnelID.Data {\n
    // id: abc\n    }\n}", because toIndentedString shifts Data's inner lines by four more spaces.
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
  public static class Modifiable extends GetFunnelID {
    @Override
    public Modifiable data(GetFunnelID.Data data) {
      super.data(data);
      return this;
    }

    @Override
    public void setData(GetFunnelID.Data data) {
      super.setData(data);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(GetFunnelID source) {
      super();
      if (source == null) {
        return;
      }
      setData(source.getData());
    }
  }

  /**
   * Payload of GetFunnelID: the id of the started funnel.
   */
  public static class Data implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No setter or constructor assigns this field, so only Gson can set it from the JSON key "id";
     * otherwise it stays null.
     */
    @SerializedName("id")
    private String id = null;

    @Schema(description = "Id des Funnels")
    public String getId() {
      return id;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Unlike the outer envelope, this requires the exact same class, so an instance of a
      // subclass of Data never equals a plain Data.
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      return Objects.equals(this.id, ((Data) o).id);
    }

    @Override
    public int hashCode() {
      return Objects.hash(id);
    }

    @Override
    public String toString() {
      // String concatenation prints a missing id as "null", giving "class GetFunnelID.Data {\n
      // id: null\n}".
      return "class GetFunnelID.Data {\n    id: " + id + "\n}";
    }
  }
}
