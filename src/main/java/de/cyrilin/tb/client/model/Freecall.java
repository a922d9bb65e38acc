package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Freecall
 */




public class Freecall implements Serializable {
  /**
   * The two String fields are the serialized state. Both start out null.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private String type = null;

  @SerializedName("numberToUse")
  private String numberToUse = null;

  protected Freecall type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

  protected Freecall numberToUse(String numberToUse) {
    this.numberToUse = numberToUse;
    return this;
  }

   /**
   * Wenn dieses Feld nicht leer ist, sollte der Wert des Feldes als Rufnummer für den Freecall genommen werden
   * @return numberToUse
  **/
  @Schema(description = "Wenn dieses Feld nicht leer ist, sollte der Wert des Feldes als Rufnummer für den Freecall genommen werden")
  public String getNumberToUse() {
    // A non-null, non-empty value is, per the field's description, the number to dial for the
    // freecall. Null and "" are returned unchanged.
    return numberToUse;
  }

  protected void setNumberToUse(String numberToUse) {
    this.numberToUse = numberToUse;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any Freecall passes, a Modifiable included, so a plain Freecall and a Modifiable with the
    // same fields are equal in both directions.
    if (!(o instanceof Freecall)) {
      return false;
    }
    Freecall freecall = (Freecall) o;
    return Objects.equals(this.type, freecall.type) &&
        Objects.equals(this.numberToUse, freecall.numberToUse);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(type, numberToUse);
  }


  @Override
  public String toString() {
    
    // Null fields print as "null", so an unset value can be told apart from an empty string.
    String sb = "class Freecall {\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    numberToUse: " + toIndentedString(numberToUse) + "\n" +
        "}";
    return sb;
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
   * Mutable variant. It only widens the setters and fluent methods to public. The getters are
   * inherited unchanged because Strings cannot be changed in place.
   */
  public static class Modifiable extends Freecall {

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
    public Modifiable numberToUse(String numberToUse) {
      super.numberToUse(numberToUse);
      return this;
    }

    @Override
    public void setNumberToUse(String numberToUse) {
      super.setNumberToUse(numberToUse);
    }


    public Modifiable() {
      super();
    }

    /**
     * A null source leaves both fields null. Strings are immutable, so copying the references is
     * enough to make the copy independent of the source.
     */
    public Modifiable(Freecall copyFrom) {
      if (copyFrom == null) { return; }
      
      this.setType(copyFrom.getType());
      this.setNumberToUse(copyFrom.getNumberToUse());
    }
  }

}
