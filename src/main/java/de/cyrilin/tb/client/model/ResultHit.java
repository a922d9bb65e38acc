/*
 * Wraps a single hit together with a version string and banner information, mapped by Gson to the
 * JSON keys in @SerializedName. Outside code reads them through public getters, while the
 * protected setters become public only in the nested Modifiable subclass. equals, hashCode and
 * toString cover all three fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Containerobjekt für einen Treffer (Bsp. Detailansichten)
 **/
@Schema(description = "Containerobjekt für einen Treffer (Bsp. Detailansichten)")

public class ResultHit implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("version")
  private String version = null;

  /**
   * hit and bannerInfo hold other model objects; equals, hashCode and toString here delegate to
   * those classes' own implementations.
   */
  @SerializedName("hit")
  private Hit hit = null;

  @SerializedName("bannerInfo")
  private BannerInfo bannerInfo = null;


  protected ResultHit version(String version) {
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


  protected ResultHit hit(Hit hit) {
    this.hit = hit;
    return this;
  }

  /**
   * Get hit
   * @return hit
   **/
  @Schema(description = "")
  public Hit getHit() {
    return hit;
  }


  protected void setHit(Hit hit) {
    this.hit = hit;
  }


  protected ResultHit bannerInfo(BannerInfo bannerInfo) {
    this.bannerInfo = bannerInfo;
    return this;
  }

  /**
   * Get bannerInfo
   * @return bannerInfo
   **/
  @Schema(description = "")
  public BannerInfo getBannerInfo() {
    return bannerInfo;
  }


  protected void setBannerInfo(BannerInfo bannerInfo) {
    this.bannerInfo = bannerInfo;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any ResultHit passes, a Modifiable included, so a plain ResultHit and a Modifiable with the
    // same fields are equal in both directions.
    if (!(o instanceof ResultHit)) {
      return false;
    }
    ResultHit resultHit = (ResultHit) o;
    // Objects.equals treats two null fields as equal, so two empty ResultHit objects compare
    // equal.
    return Objects.equals(this.version, resultHit.version) &&
        Objects.equals(this.hit, resultHit.hit) &&
        Objects.equals(this.bannerInfo, resultHit.bannerInfo);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Objects.hash(version, hit, bannerInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResultHit {\n");
    
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // A nested object's multi-line toString output is re-indented by toIndentedString so it sits
    // under the hit label.
    sb.append("    hit: ").append(toIndentedString(hit)).append("\n");
    sb.append("    bannerInfo: ").append(toIndentedString(bannerInfo)).append("\n");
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
   * Writable form: each override only calls the base method, widening access to public and
   * narrowing fluent return types to Modifiable.
   */
  public static class Modifiable extends ResultHit{
    
    @Override
    public ResultHit.Modifiable version(String version) {
      super.version(version);
      return this;
    }

    @Override
    public void setVersion(String version) {
      super.setVersion(version);
    }
    
    @Override
    public ResultHit.Modifiable hit(Hit hit) {
      super.hit(hit);
      return this;
    }

    @Override
    public void setHit(Hit hit) {
      super.setHit(hit);
    }
    
    @Override
    public ResultHit.Modifiable bannerInfo(BannerInfo bannerInfo) {
      super.bannerInfo(bannerInfo);
      return this;
    }

    @Override
    public void setBannerInfo(BannerInfo bannerInfo) {
      super.setBannerInfo(bannerInfo);
    }
    
    public Modifiable() {
      super();
    }
    
    /**
     * A null source gives an empty instance. The copy is shallow: the new object points at the
     * same Hit and BannerInfo instances as the source, so changing one of those through either
     * object shows in both.
     */
    public Modifiable(ResultHit source) {
      if (source == null) {
        return;
      }
      setVersion(source.getVersion());
      setHit(source.getHit());
      setBannerInfo(source.getBannerInfo());
    }
    
  }
}
