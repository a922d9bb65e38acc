/*
 * Models one filter entry with a key, a display text and a count, which Gson maps to JSON through
 * the @SerializedName keys. Reading is public through the getters, while writing is protected in
 * the base and opened up as public by the nested Modifiable, which also copies an existing
 * instance. Equality, hashing and printing all follow the three field values.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class FixedFilter implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Boxed Integer, so a missing count stays null rather than 0; unboxing getCount() into an int
   * without a check throws when it is null.
   */
  @SerializedName("count")
  private Integer count = null;

  protected FixedFilter id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Filter-Key
   *
   * @return id
   */
  @Schema(description = "Filter-Key")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected FixedFilter name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Anzeigetext
   *
   * @return name
   */
  @Schema(description = "Anzeigetext")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected FixedFilter count(Integer count) {
    this.count = count;
    return this;
  }

  /**
   * Anzahl
   *
   * @return count
   */
  @Schema(description = "Anzahl")
  public Integer getCount() {
    return count;
  }

  protected void setCount(Integer count) {
    this.count = count;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedFilter)) {
      return false;
    }
    FixedFilter fixedFilter = (FixedFilter) o;
    // Compares field by field; a Modifiable with the same id, name and count equals a plain
    // FixedFilter and vice versa, because both sides test instanceof FixedFilter.
    return Objects.equals(this.id, fixedFilter.id) &&
        Objects.equals(this.name, fixedFilter.name) &&
        Objects.equals(this.count, fixedFilter.count);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, count);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedFilter {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
    // For example, a name "A\nB" prints as "A" followed by a line "    B", lined up with the field
    // lines.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Create a modifiable copy.
   */
  public static class Modifiable extends FixedFilter {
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
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }

    /**
     * Returns Modifiable instead of FixedFilter, so calls like new Modifiable().id("k").count(3)
     * stay chainable through public methods.
     */
    @Override
    public Modifiable count(Integer count) {
      super.count(count);
      return this;
    }

    @Override
    public void setCount(Integer count) {
      super.setCount(count);
    }

    public Modifiable() {
      super();
    }

    /**
     * A null source gives an all-null copy instead of throwing; otherwise the three immutable
     * values are shared by reference.
     */
    public Modifiable(FixedFilter source) {
      if (source == null) {
        return;
      }
      setId(source.getId());
      setName(source.getName());
      setCount(source.getCount());
    }
  }
}
