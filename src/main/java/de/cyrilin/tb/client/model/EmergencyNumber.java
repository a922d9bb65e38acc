package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds only strings with no lists, so there is no read-only view handling and copying is a plain
 * field copy.
 */
public class EmergencyNumber implements Serializable {

  private static final long serialVersionUID = 1L;

    @SerializedName("value")
  private String value = null;

    @SerializedName("desc")
  private String desc = null;

    @SerializedName("tariffInfo")
  private String tariffInfo = null;

  /**
   * Default constructor.
   */
  public EmergencyNumber() {
    super();
  }

  protected EmergencyNumber value(String value) {
    this.value = value;
    return this;
  }

  
  /**
   * Get value
   * @return value
  **/
    @Schema(description = "")
  public String getValue() {
    return value;
  }

  protected void setValue(String value) {
    this.value = value;
  }

  protected EmergencyNumber desc(String desc) {
    this.desc = desc;
    return this;
  }

  
  /**
   * Get desc
   * @return desc
  **/
    @Schema(description = "")
  public String getDesc() {
    return desc;
  }

  protected void setDesc(String desc) {
    this.desc = desc;
  }

  protected EmergencyNumber tariffInfo(String tariffInfo) {
    this.tariffInfo = tariffInfo;
    return this;
  }

  
  /**
   * Get tariffInfo
   * @return tariffInfo
  **/
    @Schema(description = "")
  public String getTariffInfo() {
    return tariffInfo;
  }

  protected void setTariffInfo(String tariffInfo) {
    this.tariffInfo = tariffInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any EmergencyNumber passes, a Modifiable included, so a plain EmergencyNumber and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof EmergencyNumber)) {
      return false;
    }
    EmergencyNumber emergencyNumber = (EmergencyNumber) o;
    return Objects.equals(this.value, emergencyNumber.value) &&
        Objects.equals(this.desc, emergencyNumber.desc) &&
        Objects.equals(this.tariffInfo, emergencyNumber.tariffInfo);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash equally.
    return Objects.hash(value, desc, tariffInfo);
  }

  /**
   * The method creates and returns a detailed string of this instance for documentation/debug purposes. To use the toString method for self defined client code please override this method.
   * @return The detailed string of this instance for documentation/debug purposes.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class EmergencyNumber {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    desc: ").append(toIndentedString(desc)).append("\n");
    sb.append("    tariffInfo: ").append(toIndentedString(tariffInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The method converts the given o in an indented string.
   * @param o The object which must be converted in an indented string.
   * @return The indented string of o.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public static class Modifiable extends EmergencyNumber {
    public Modifiable() { }
    
    /**
     * Immutable strings make this field copy fully independent from the source; a null source
     * leaves all fields null.
     */
    public Modifiable(EmergencyNumber emergencyNumber) {
      if (emergencyNumber == null) {
        return;
      }
      setValue(emergencyNumber.getValue());
      setDesc(emergencyNumber.getDesc());
      setTariffInfo(emergencyNumber.getTariffInfo());
    }
    

    /**
     * Covariant return keeps chained calls typed as Modifiable so further public mutators stay
     * reachable.
     */
    @Override
    public Modifiable value(String value) {
      super.value(value);
      return this;
    }

    @Override
    public void setValue(String value) {
      super.setValue(value);
    }
    
    @Override
    public Modifiable desc(String desc) {
      super.desc(desc);
      return this;
    }

    @Override
    public void setDesc(String desc) {
      super.setDesc(desc);
    }
    
    @Override
    public Modifiable tariffInfo(String tariffInfo) {
      super.tariffInfo(tariffInfo);
      return this;
    }

    @Override
    public void setTariffInfo(String tariffInfo) {
      super.setTariffInfo(tariffInfo);
    }
    

    
  }
}
