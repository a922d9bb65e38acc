/*
 * Holds one suggestion entry read from JSON, with every field a nullable String that Gson fills
 * from the key named in its @SerializedName. Code outside the package and its subclasses can only
 * read it, because every setter and fluent method is protected. The nested Modifiable subclass
 * reopens them as public and returns itself so calls chain; it can also be built as a
 * field-by-field copy of any Suggestion. equals, hashCode and toString all cover the same eight
 * fields, so objects that compare equal also hash alike.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Model fuer einen Vorschlag
 */
public class Suggestion implements Serializable {
  /**
   * Declared explicitly so the serialization id stays the same when the class body is edited; it
   * has to be changed by hand if the stored form becomes incompatible.
   */
  private static final long   serialVersionUID = 1L;

  /**
   * Every field starts as null and stays null when the JSON lacks its key, so each getter may
   * return null.
   */
  @SerializedName("kw")
  private String kw = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("pc")
  private String pc = null;

  @SerializedName("ciid")
  private String ciid = null;

  /**
   * Coordinates are kept as raw text, not numbers, so equals compares them by spelling: "7.1" and
   * "7.10" count as different values.
   */
  @SerializedName("wgs84Lon")
  private String wgs84Lon = null;

  @SerializedName("wgs84Lat")
  private String wgs84Lat = null;

  /**
   * Stores the value and returns this for chaining; being protected, it is reachable only from
   * same-package code and subclasses such as Modifiable.
   */
  protected Suggestion kw(String kw) {
    this.kw = kw;
    return this;
  }

  /**
   * Vorschlags-Keyword
   * @return kw
   **/
  @Schema(description = "Vorschlags-Keyword")
  public String getKw() {
    return kw;
  }

  protected void setKw(String kw) {
    this.kw = kw;
  }

  protected Suggestion name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Der Ortsname
   * @return name
   **/
  @Schema(description = "Der Ortsname")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected Suggestion type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Ortstyp
   * @return type
   **/
  @Schema(description = "Ortstyp")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected Suggestion title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Titel
   * @return title
   **/
  @Schema(description = "Titel")
  public String getTitle() {
    return title;
  }

  protected void setTitle(String title) {
    this.title = title;
  }

  protected Suggestion pc(String pc) {
    this.pc = pc;
    return this;
  }

  /**
   * Postleitzahl
   * @return pc
   **/
  @Schema(description = "Postleitzahl")
  public String getPc() {
    return pc;
  }

  protected void setPc(String pc) {
    this.pc = pc;
  }

  protected Suggestion ciid(String ciid) {
    this.ciid = ciid;
    return this;
  }

  /**
   * City-ID
   * @return ciid
   **/
  @Schema(description = "City-ID")
  public String getCiid() {
    return ciid;
  }

  protected void setCiid(String ciid) {
    this.ciid = ciid;
  }

  protected Suggestion wgs84Lon(String wgs84Lon) {
    this.wgs84Lon = wgs84Lon;
    return this;
  }

  /**
   * WGS84 Longitude, falls es ein Ortsvorschlag ist
   * @return wgs84Lon
   **/
  @Schema(description = "WGS84 Longitude, falls es ein Ortsvorschlag ist")
  public String getWgs84Lon() {
    return wgs84Lon;
  }

  protected void setWgs84Lon(String wgs84Lon) {
    this.wgs84Lon = wgs84Lon;
  }

  protected Suggestion wgs84Lat(String wgs84Lat) {
    this.wgs84Lat = wgs84Lat;
    return this;
  }

  /**
   * WGS84 Latitude, falls es ein Ortsvorschlag ist
   * @return wgs84Lat
   **/
  @Schema(description = "WGS84 Latitude, falls es ein Ortsvorschlag ist")
  public String getWgs84Lat() {
    return wgs84Lat;
  }

  protected void setWgs84Lat(String wgs84Lat) {
    this.wgs84Lat = wgs84Lat;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any Suggestion passes, a Modifiable included, so a plain Suggestion and a Modifiable with the
    // same fields are equal in both directions.
    if (!(o instanceof Suggestion)) {
      return false;
    }
    Suggestion suggestion = (Suggestion) o;
    // Objects.equals treats two nulls as equal and never calls equals on a null field, so partly
    // filled suggestions compare without a NullPointerException; the chain stops at the first
    // field that differs.
    return Objects.equals(kw, suggestion.kw) &&
        Objects.equals(name, suggestion.name) &&
        Objects.equals(type, suggestion.type) &&
        Objects.equals(title, suggestion.title) &&
        Objects.equals(pc, suggestion.pc) &&
        Objects.equals(ciid, suggestion.ciid) &&
        Objects.equals(wgs84Lon, suggestion.wgs84Lon) &&
        Objects.equals(wgs84Lat, suggestion.wgs84Lat);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps equal objects at equal hash codes; a
    // field added to equals must be added here too.
    return Objects.hash(kw, name, type, title, pc, ciid, wgs84Lon, wgs84Lat);
  }


  @Override
  public String toString() {
    
    // Builds a multi-line block with one indented "name: value" line per field, each value passed
    // through toIndentedString so null fields print as null.
    String sb = "class Suggestion {\n" +    "    kw: " + toIndentedString(kw) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    title: " + toIndentedString(title) + "\n" +
        "    pc: " + toIndentedString(pc) + "\n" +
        "    ciid: " + toIndentedString(ciid) + "\n" +
        "    wgs84Lon: " + toIndentedString(wgs84Lon) + "\n" +
        "    wgs84Lat: " + toIndentedString(wgs84Lat) + "\n" +
        "}";
    return sb;
  }

  /**
   * Indents every line after the first of a value's text by four spaces so a nested multi-line
   * value lines up under its field name; "a\nb" becomes "a\n    b". Null yields the text "null"
   * rather than throwing.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Modifiable Implementation for the Suggestion model
   */
  public static class Modifiable extends Suggestion {
    public Modifiable() {
    }
    /**
     * A null source leaves every field null instead of throwing; otherwise all eight fields are
     * copied through the getters and setters, and since Strings are immutable the copy is
     * unaffected by later changes to the source.
     */
    public Modifiable(Suggestion other) {
      if (other == null) {
        return;
      }
      this.setKw(other.getKw());
      this.setName(other.getName());
      this.setType(other.getType());
      this.setTitle(other.getTitle());
      this.setPc(other.getPc());
      this.setCiid(other.getCiid());
      this.setWgs84Lon(other.getWgs84Lon());
      this.setWgs84Lat(other.getWgs84Lat());
    }

    /**
     * Public with a covariant return type, so chains like new
     * Suggestion.Modifiable().kw(a).name(b) keep the Modifiable type and compile from any package.
     */
    @Override
    public Modifiable kw(String kw) {
      super.kw(kw);
      return this;
    }

    /**
     * Widens the protected setter to public without changing what it does; the same pattern
     * repeats for every field below.
     */
    @Override
    public void setKw(String kw) {
      super.setKw(kw);
    }

    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }

    @Override
    public Modifiable type(String type) {
      super.type(type);
      return this;
    }

    @Override
    public void setType(String type) {
      super.setType(type);
    }

    @Override
    public Modifiable title(String title) {
      super.title(title);
      return this;
    }

    @Override
    public void setTitle(String title) {
      super.setTitle(title);
    }

    @Override
    public Modifiable pc(String pc) {
      super.pc(pc);
      return this;
    }

    @Override
    public void setPc(String pc) {
      super.setPc(pc);
    }

    @Override
    public Modifiable ciid(String ciid) {
      super.ciid(ciid);
      return this;
    }

    @Override
    public void setCiid(String ciid) {
      super.setCiid(ciid);
    }

    @Override
    public Modifiable wgs84Lon(String wgs84Lon) {
      super.wgs84Lon(wgs84Lon);
      return this;
    }

    @Override
    public void setWgs84Lon(String wgs84Lon) {
      super.setWgs84Lon(wgs84Lon);
    }

    @Override
    public Modifiable wgs84Lat(String wgs84Lat) {
      super.wgs84Lat(wgs84Lat);
      return this;
    }

    @Override
    public void setWgs84Lat(String wgs84Lat) {
      super.setWgs84Lat(wgs84Lat);
    }

  }
}
