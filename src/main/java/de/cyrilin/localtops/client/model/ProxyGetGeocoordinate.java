/*
 * Wraps a single Position under the JSON key "search". The base class offers a public getter, and
 * the nested Modifiable makes the fluent and set methods public. Equality, hashing and text output
 * depend only on that one field.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class ProxyGetGeocoordinate implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * With Java serialization, a non-null search requires Position to be Serializable, or
   * writeObject throws NotSerializableException.
   */
  @SerializedName("search")
  private Position search = null;

  protected ProxyGetGeocoordinate search(Position search) {
    this.search = search;
    return this;
  }

   /**
   * Get search
   * @return search
  **/
  @Schema(description = "")
  public Position getSearch() {
    return search;
  }

  protected void setSearch(Position search) {
    this.search = search;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof ProxyGetGeocoordinate)) {
      return false;
    }
    ProxyGetGeocoordinate proxyGetGeocoordinate = (ProxyGetGeocoordinate) o;
    // Equality is delegated to Position.equals, and two null searches count as equal.
    return Objects.equals(this.search, proxyGetGeocoordinate.search);
  }

  @Override
  public int hashCode() {
    // A null search hashes to 31, the hash of a one-element array holding null.
    return Objects.hash(search);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyGetGeocoordinate {\n");
    
    sb.append("    search: ").append(toIndentedString(search)).append("\n");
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

  public static class Modifiable extends ProxyGetGeocoordinate {
    @Override
    public Modifiable search(Position search) {
      return (Modifiable) super.search(search);
    }
    @Override
    public void setSearch(Position search) {
      super.setSearch(search);
    }
    
  
    public Modifiable() {
      super();
    }

    public Modifiable(ProxyGetGeocoordinate proxyGetGeocoordinate) {
      super();
      if (proxyGetGeocoordinate == null)
        return;

      // Copies the Position reference, not the object, so the copy and the source share one
      // Position.
      this.setSearch(proxyGetGeocoordinate.getSearch());
    }
  }
}
