/*
 * Holds the name of a transaction's provider as one Gson-mapped string under the key "name".
 * Outside code reads it through getName. The nested Modifiable subclass makes the protected fluent
 * method and setter public and adds a copy constructor. equals and hashCode both use only the
 * name, so providers with equal names, or both null, are interchangeable in sets and maps.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * The provider that handled a transaction.
 */
@Schema(description = "")
public class TransactionProvider implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  /**
   * Protected fluent setter returning this; the Modifiable override makes it public with a
   * Modifiable return type.
   */
  protected TransactionProvider name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof TransactionProvider)) {
      return false;
    }
    TransactionProvider transactionProvider = (TransactionProvider) o;
    // Compares names only; a null name equals another null name but not an empty string.
    return Objects.equals(this.name, transactionProvider.name);
  }

  @Override
  public int hashCode() {
    // Matches equals: a null name hashes to 31, and any other name to 31 plus its String hash.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionProvider {\n");
    
    // A name containing a line break is indented by four spaces after it, keeping the output block
    // aligned.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends TransactionProvider {
    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(TransactionProvider source) {
      super();
      if (source == null) {
        return;
      }
      // Shares the immutable name string, so the copy stays independent of later changes to the
      // source.
      setName(source.getName());
    }
  }
}
