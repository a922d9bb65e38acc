/*
 * Holds one record with an identifier, a last-modified stamp kept as text and a nested WhgData
 * payload, each mapped from its JSON key by Gson. Setters are protected, so the object is
 * read-only outside the package; the nested Modifiable makes them public and chainable and can
 * copy another instance. equals and hashCode cover all three fields and rely on WhgData's own
 * equals and hashCode for the payload.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Whg implements Serializable {
  private static final long   serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("lastModified")
  private String lastModified = null;

  /**
   * Gson builds this from the nested "data" JSON object; it stays null when that key is absent.
   */
  @SerializedName("data")
  private WhgData data = null;

  protected Whg id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Die WHG-ID zur direkten Benutzung auf der WHG-Seite (kann ein Integer-String oder ein Hash sein und ist wechselseitig benutzbar)
   * @return id
   **/
  @Schema(description = "Die WHG-ID zur direkten Benutzung auf der WHG-Seite (kann ein Integer-String oder ein Hash sein und ist wechselseitig benutzbar)")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected Whg lastModified(String lastModified) {
    this.lastModified = lastModified;
    return this;
  }

  /**
   * Zeitpunkt der letzte Aktualisierung
   * @return lastModified
   **/
  @Schema(description = "Zeitpunkt der letzte Aktualisierung")
  public String getLastModified() {
    return lastModified;
  }

  protected void setLastModified(String lastModified) {
    this.lastModified = lastModified;
  }

  protected Whg data(WhgData data) {
    this.data = data;
    return this;
  }

  /**
   * Get data
   * @return data
   **/
  @Schema(description = "")
  public WhgData getData() {
    return data;
  }

  protected void setData(WhgData data) {
    this.data = data;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any Whg passes, a Modifiable included, so a plain Whg and a Modifiable with the same fields
    // are equal in both directions.
    if (!(o instanceof Whg)) {
      return false;
    }
    Whg whg = (Whg) o;
    return Objects.equals(id, whg.id) &&
        Objects.equals(lastModified, whg.lastModified) &&
        Objects.equals(data, whg.data);
  }

  @Override
  public int hashCode() {
    // With all three fields null this returns 31*31*31 = 29791, because the running sum starts at
    // 1 and each null adds 0 after the multiply by 31.
    return Objects.hash(id, lastModified, data);
  }


  @Override
  public String toString() {
    
    String sb = "class Whg {\n" +    "    id: " + toIndentedString(id) + "\n" +
        "    lastModified: " + toIndentedString(lastModified) + "\n" +
        "    data: " + toIndentedString(data) + "\n" +
        "}";
    return sb;
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the nested data's multi-line text by four extra spaces so its inner lines and
    // closing brace sit under the "data:" entry.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable Implementation for the Whg model
   */
  public static class Modifiable extends Whg {
    public Modifiable() {
    }
    public Modifiable(Whg other) {
      if (other == null) {
        return;
      }
      this.setId(other.getId());
      this.setLastModified(other.getLastModified());
      // Copies the reference itself, so the copy and the source share one WhgData object; no deep
      // copy is made.
      this.setData(other.getData());
    }

    @Override
    public Modifiable id(String id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public Modifiable lastModified(String lastModified) {
      super.lastModified(lastModified);
      return this;
    }

    @Override
    public void setLastModified(String lastModified) {
      super.setLastModified(lastModified);
    }

    @Override
    public Modifiable data(WhgData data) {
      super.data(data);
      return this;
    }

    /**
     * Widens access only; passing null clears the payload.
     */
    @Override
    public void setData(WhgData data) {
      super.setData(data);
    }

  }
}
