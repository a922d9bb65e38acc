/*
 * Holds a checkout request of four values (resource, count, date and time), each mapped to the
 * JSON key of the same name. The base class exposes public getters and keeps its fluent and set
 * methods protected. The nested Modifiable makes those public and can copy another instance field
 * by field. equals, hashCode and toString all use the same four fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class ProxyCheckoutRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Fields start null, so values never set stay null.
   */
  @SerializedName("resource")
  private String resource = null;

  /**
   * Boxed so a missing count stays null rather than 0, and no sign or range check is made.
   */
  @SerializedName("count")
  private Integer count = null;

  /**
   * date and time are raw strings, and nothing here parses or validates them.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("time")
  private String time = null;

  /**
   * Fluent methods return this so several values can be set in one chain.
   */
  protected ProxyCheckoutRequest resource(String resource) {
    this.resource = resource;
    return this;
  }

   /**
   * Get resource
   * @return resource
  **/
  @Schema(description = "")
  public String getResource() {
    return resource;
  }

  protected void setResource(String resource) {
    this.resource = resource;
  }

  protected ProxyCheckoutRequest count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Get count
   * @return count
  **/
  @Schema(description = "")
  public Integer getCount() {
    return count;
  }

  protected void setCount(Integer count) {
    this.count = count;
  }

  protected ProxyCheckoutRequest date(String date) {
    this.date = date;
    return this;
  }

   /**
   * Get date
   * @return date
  **/
  @Schema(description = "")
  public String getDate() {
    return date;
  }

  protected void setDate(String date) {
    this.date = date;
  }

  protected ProxyCheckoutRequest time(String time) {
    this.time = time;
    return this;
  }

   /**
   * Get time
   * @return time
  **/
  @Schema(description = "")
  public String getTime() {
    return time;
  }

  protected void setTime(String time) {
    this.time = time;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof ProxyCheckoutRequest)) {
      return false;
    }
    ProxyCheckoutRequest proxyCheckoutRequest = (ProxyCheckoutRequest) o;
    // Null matches only null, so a request with count null differs from one with count 0. The
    // comparison stops at the first differing field.
    return Objects.equals(this.resource, proxyCheckoutRequest.resource) &&
        Objects.equals(this.count, proxyCheckoutRequest.count) &&
        Objects.equals(this.date, proxyCheckoutRequest.date) &&
        Objects.equals(this.time, proxyCheckoutRequest.time);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests hash alike.
    return Objects.hash(resource, count, date, time);
  }

  @Override
  public String toString() {
    // Lists the four fields in declaration order, with null ones printed as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyCheckoutRequest {\n");
    
    sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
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
   * These overrides only widen access to public and narrow the chaining return type. The casts
   * hold because the base methods return this.
   */
  public static class Modifiable extends ProxyCheckoutRequest {
    @Override
    public Modifiable resource(String resource) {
      return (Modifiable) super.resource(resource);
    }
    @Override
    public void setResource(String resource) {
      super.setResource(resource);
    }
    
    @Override
    public Modifiable count(Integer count) {
      return (Modifiable) super.count(count);
    }
    @Override
    public void setCount(Integer count) {
      super.setCount(count);
    }
    
    @Override
    public Modifiable date(String date) {
      return (Modifiable) super.date(date);
    }
    @Override
    public void setDate(String date) {
      super.setDate(date);
    }
    
    @Override
    public Modifiable time(String time) {
      return (Modifiable) super.time(time);
    }
    @Override
    public void setTime(String time) {
      super.setTime(time);
    }
    
  
    public Modifiable() {
      super();
    }

    /**
     * A null source gives an all-null copy. Otherwise the four values are copied by reference,
     * which leaves the copy independent because Strings and Integers cannot change.
     */
    public Modifiable(ProxyCheckoutRequest proxyCheckoutRequest) {
      super();
      if (proxyCheckoutRequest == null)
        return;

      this.setResource(proxyCheckoutRequest.getResource());
      this.setCount(proxyCheckoutRequest.getCount());
      this.setDate(proxyCheckoutRequest.getDate());
      this.setTime(proxyCheckoutRequest.getTime());
    }
  }
}
