/*
 * Pairs a version string with a RegionList, filled by Gson from the JSON keys named in
 * @SerializedName. Both are exposed through public getters, while only the nested Modifiable
 * subclass makes the setters public. equals, hashCode and toString all use the same two fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Containerobjekt mit einer Ortsliste
 **/
@Schema(description = "Containerobjekt mit einer Ortsliste")

public class ResultRegionList implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("version")
  private String version = null;

  /**
   * Nested model object; a null here means the list was absent, and toString prints it as "null".
   */
  @SerializedName("regionList")
  private RegionList regionList = null;


  protected ResultRegionList version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }


  protected void setVersion(String version) {
    this.version = version;
  }


  protected ResultRegionList regionList(RegionList regionList) {
    this.regionList = regionList;
    return this;
  }

  /**
   * Get regionList
   * @return regionList
   **/
  @Schema(description = "")
  public RegionList getRegionList() {
    return regionList;
  }


  protected void setRegionList(RegionList regionList) {
    this.regionList = regionList;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any ResultRegionList passes, a Modifiable included, so a plain ResultRegionList and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof ResultRegionList)) {
      return false;
    }
    ResultRegionList resultRegionList = (ResultRegionList) o;
    // Equality of the list is decided by RegionList's own equals.
    return Objects.equals(this.version, resultRegionList.version) &&
        Objects.equals(this.regionList, resultRegionList.regionList);
  }

  @Override
  public int hashCode() {
    // Same two fields as equals, so equal objects hash alike.
    return Objects.hash(version, regionList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResultRegionList {\n");
    
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    regionList: ").append(toIndentedString(regionList)).append("\n");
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
   * Each override calls the protected base method, making it public, and the fluent form returns
   * Modifiable for chaining.
   */
  public static class Modifiable extends ResultRegionList{
    
    @Override
    public ResultRegionList.Modifiable version(String version) {
      super.version(version);
      return this;
    }

    @Override
    public void setVersion(String version) {
      super.setVersion(version);
    }
    
    @Override
    public ResultRegionList.Modifiable regionList(RegionList regionList) {
      super.regionList(regionList);
      return this;
    }

    @Override
    public void setRegionList(RegionList regionList) {
      super.setRegionList(regionList);
    }
    
    public Modifiable() {
      super();
    }
    
    /**
     * A null source yields an empty instance. Otherwise the RegionList reference is shared, not
     * copied, so later changes to that object appear in both wrappers.
     */
    public Modifiable(ResultRegionList source) {
      if (source == null) {
        return;
      }
      setVersion(source.getVersion());
      setRegionList(source.getRegionList());
    }
    
  }
}
