/*
 * Pairs a name with a timestamp, both plain strings that Gson maps to the JSON keys "name" and
 * "timestamp". Outside this package a plain QuickSearchIcon offers only getters; the nested
 * Modifiable subclass publishes the fluent methods and setters. equals, hashCode and toString all
 * use both fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serverseitiges Icon (unterschiedliche Key-Benennung bei TB und ÖTB)
 */

@Schema(description = "Serverseitiges Icon (unterschiedliche Key-Benennung bei TB und ÖTB)")
public class QuickSearchIcon implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Dateiname
   */

  @SerializedName("name")
  private String name = null;

  /**
   * Zeitstempel
   */

  @SerializedName("timestamp")
  private String timestamp = null;

  protected QuickSearchIcon name(String name){
    this.name = name;
    return this;
  }

   /**
   * Dateiname
   * @return name
  **/
  @Schema(description = "Dateiname")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected QuickSearchIcon timestamp(String timestamp){
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Zeitstempel
   * @return timestamp
  **/
  @Schema(description = "Zeitstempel")
  public String getTimestamp() {
    // The timestamp is kept as raw text; nothing here parses or checks its format.
    return timestamp;
  }

  protected void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A QuickSearchIcon and a Modifiable with the same values are equal either way round.
    if (!(o instanceof QuickSearchIcon)) {
      return false;
    }
    // Both fields compare as strings, so the same moment written in two different formats makes
    // two icons unequal.
    QuickSearchIcon serverfile = (QuickSearchIcon) o;
    return Objects.equals(name, serverfile.name)&&
          Objects.equals(timestamp, serverfile.timestamp);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, timestamp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuickSearchIcon {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (Objects.isNull(o)) {
      return "null";
    }
    // A null field prints as the text "null", so toString shows "name: null" instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends QuickSearchIcon{
    
    public Modifiable(){}

    /**
     * A null source leaves both fields null; otherwise both string references are taken over,
     * which is harmless because strings are immutable.
     */
    public Modifiable(QuickSearchIcon instance){
      if(Objects.isNull(instance)){return;}
      setName(instance.getName());
      setTimestamp(instance.getTimestamp());
    }

    @Override
    public Modifiable name(String name) {
      // The cast holds because the parent returns this, and this is a Modifiable.
      return (Modifiable)super.name(name);
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }

    @Override
    public Modifiable timestamp(String timestamp) {
      return (Modifiable)super.timestamp(timestamp);
    }

    @Override
    public void setTimestamp(String timestamp) {
      super.setTimestamp(timestamp);
    }

  }

}
