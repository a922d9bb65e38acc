/*
 * Describes one fuel grade, mapped to JSON through Gson's @SerializedName keys: an id, a sort
 * index, a display name, a type, the base grade it belongs to, and a minimum and maximum price.
 * Getters are public and all writers are protected, so outside the package and subclasses the base
 * class is read-only. The nested Modifiable makes the writers public and returns itself from each
 * chaining method. equals, hashCode and toString cover the same seven fields, and Modifiable's
 * copy constructor duplicates them from any instance.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Kraftstoffsorte
 */
@Schema(description = "Kraftstoffsorte")
public class FuelType implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Fields default to null, meaning not provided; getters return these boxed values as they are,
   * so callers must handle null before unboxing.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("sortIndex")
  private Integer sortIndex = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("baseType")
  private String baseType = null;

  /**
   * Stored unchecked as a Double; this class applies no range or ordering rule between the two
   * prices.
   */
  @SerializedName("minPrice")
  private Double minPrice = null;

  @SerializedName("maxPrice")
  private Double maxPrice = null;

   /**
   * ID des Datensatzes
   * @return id
  **/
   @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }

  protected void setId(Integer id) {
    this.id = id;
  }


  /**
   * Chaining counterpart of setId: it assigns the field and returns this, so writes can be strung
   * together, for example new FuelType.Modifiable().id(3).name("x").sortIndex(1).
   */
  protected FuelType id(Integer id) {
    this.id = id;
    return this;
  }


   /**
   * Index für die Reihenfolge
   * @return sortIndex
  **/
   @Schema(description = "Index für die Reihenfolge")
  public Integer getSortIndex() {
    return sortIndex;
  }

  protected void setSortIndex(Integer sortIndex) {
    this.sortIndex = sortIndex;
  }


  /**
   * sortIndex is only stored; nothing in this class sorts by it or compares FuelType objects by
   * it.
   */
  protected FuelType sortIndex(Integer sortIndex) {
    this.sortIndex = sortIndex;
    return this;
  }


   /**
   * Name
   * @return name
  **/
   @Schema(description = "Name")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }


  protected FuelType name(String name) {
    this.name = name;
    return this;
  }


   /**
   * Typ der Benzinsorte
   * @return type
  **/
   @Schema(description = "Typ der Benzinsorte")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }


  protected FuelType type(String type) {
    this.type = type;
    return this;
  }


   /**
   * Zuordnung zu einer Hauptbenzinsorte
   * @return baseType
  **/
   @Schema(description = "Zuordnung zu einer Hauptbenzinsorte")
  public String getBaseType() {
    return baseType;
  }

  protected void setBaseType(String baseType) {
    this.baseType = baseType;
  }


  protected FuelType baseType(String baseType) {
    this.baseType = baseType;
    return this;
  }


   /**
   * Mindestpreis für diese Benzinsorte
   * @return minPrice
  **/
   @Schema(description = "Mindestpreis für diese Benzinsorte")
  public Double getMinPrice() {
    return minPrice;
  }

  protected void setMinPrice(Double minPrice) {
    this.minPrice = minPrice;
  }


  protected FuelType minPrice(Double minPrice) {
    this.minPrice = minPrice;
    return this;
  }


   /**
   * Maximalpreis für diese Benzinsorte
   * @return maxPrice
  **/
   @Schema(description = "Maximalpreis für diese Benzinsorte")
  public Double getMaxPrice() {
    return maxPrice;
  }

  protected void setMaxPrice(Double maxPrice) {
    this.maxPrice = maxPrice;
  }


  protected FuelType maxPrice(Double maxPrice) {
    this.maxPrice = maxPrice;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof FuelType)) {
      return false;
    }
    FuelType fueltype = (FuelType) o;
    // Compares all seven fields with Objects.equals, which counts two nulls as equal; Double
    // values go through Double.equals, so 0.0 and -0.0 differ while two NaN values match.
    return Objects.equals(this.id, fueltype.id) &&
        Objects.equals(this.sortIndex, fueltype.sortIndex) &&
        Objects.equals(this.name, fueltype.name) &&
        Objects.equals(this.type, fueltype.type) &&
        Objects.equals(this.baseType, fueltype.baseType) &&
        Objects.equals(this.minPrice, fueltype.minPrice) &&
        Objects.equals(this.maxPrice, fueltype.maxPrice);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields as equals, which keeps the hash codes of equal objects
    // equal; changing a field on a Modifiable changes the hash, so it should not be mutated while
    // stored in a hash-based collection.
    return Objects.hash(id, sortIndex, name, type, baseType, minPrice, maxPrice);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints one "name: value" line per field, four spaces in, with "null" for unset fields; for
    // example minPrice 1.5 prints as "    minPrice: 1.5".
    sb.append("class FuelType {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    sortIndex: ").append(toIndentedString(sortIndex)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    baseType: ").append(toIndentedString(baseType)).append("\n");
    sb.append("    minPrice: ").append(toIndentedString(minPrice)).append("\n");
    sb.append("    maxPrice: ").append(toIndentedString(maxPrice)).append("\n");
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
    // Only values whose own toString contains line breaks are affected; every field here is a
    // number or a String, so only a String holding a newline gets re-indented.
    return o.toString().replace("\n", "\n    ");
  }




  /**
   * Editable subclass that adds no state; each override only widens visibility to public and, for
   * the chaining methods, narrows the return type to Modifiable so a chain keeps its public
   * methods.
   */
  public static class Modifiable extends FuelType {
    @Override
    public Modifiable id(Integer id) {
        super.id(id);
        return this;
    }
 
    @Override
    public void setId(Integer id) {
        super.setId(id);
    }
 
    @Override
    public Modifiable sortIndex(Integer sortIndex) {
        super.sortIndex(sortIndex);
        return this;
    }
 
    @Override
    public void setSortIndex(Integer sortIndex) {
        super.setSortIndex(sortIndex);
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
    public Modifiable baseType(String baseType) {
        super.baseType(baseType);
        return this;
    }
 
    @Override
    public void setBaseType(String baseType) {
        super.setBaseType(baseType);
    }
 
    @Override
    public Modifiable minPrice(Double minPrice) {
        super.minPrice(minPrice);
        return this;
    }
 
    @Override
    public void setMinPrice(Double minPrice) {
        super.setMinPrice(minPrice);
    }
 
    @Override
    public Modifiable maxPrice(Double maxPrice) {
        super.maxPrice(maxPrice);
        return this;
    }
 
    @Override
    public void setMaxPrice(Double maxPrice) {
        super.setMaxPrice(maxPrice);
    }

    public Modifiable() {
      super();
    }

    /**
     * Builds an editable copy from any FuelType, and a null source leaves all seven fields null.
     * Every field is an immutable Integer, String or Double, so assigning through the setters
     * already gives a copy independent of the source; a new field needs its own line here, or the
     * copy will leave it null.
     */
    public Modifiable(FuelType source) {
      super();
      if (source == null) {
        return;
      }
      this.setId(source.getId());
      this.setSortIndex(source.getSortIndex());
      this.setName(source.getName());
      this.setType(source.getType());
      this.setBaseType(source.getBaseType());
      this.setMinPrice(source.getMinPrice());
      this.setMaxPrice(source.getMaxPrice());
    }
  }
}
