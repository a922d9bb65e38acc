/*
 * Wraps one JSON list of PostalCode records with the same access scheme as PostalCode: protected
 * setters, a public getter that returns a cached read-only view, and a nested Modifiable that
 * makes the setters public and returns the raw list. equals, hashCode and toString depend only on
 * that list.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PostalCodes implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("postalCodes")
  private ArrayList<PostalCode> postalCodes = null;

  private transient List<PostalCode> postalCodesUnmodifiable = null;
  private transient ArrayList<PostalCode> postalCodesReferencedByUnmodifiable = null;

  protected PostalCodes postalCodes(final ArrayList<PostalCode> postalCodes) {
    this.postalCodes = postalCodes;
    return this;
  }

  /**
   * Creates the list lazily and appends; null and repeated records are stored as given, and a
   * wrapper returned earlier sees them at once.
   */
  protected PostalCodes addPostalCodesItem(final PostalCode postalCodesItem) {
    if (this.postalCodes == null) {
      this.postalCodes = new ArrayList<PostalCode>();
    }
    this.postalCodes.add(postalCodesItem);
    return this;
  }

  /**
   * Get postalCodes
   * @return postalCodes
  */
  @Schema(description = "")
  public List<PostalCode> getPostalCodes() {
    // Uses the same reference check as PostalCode: a new wrapper is made only after the field is
    // replaced, and a null list gives null rather than an empty list.
    if (this.postalCodes != postalCodesReferencedByUnmodifiable) {
      postalCodesUnmodifiable = postalCodes == null ? null : Collections.unmodifiableList(postalCodes);
      postalCodesReferencedByUnmodifiable = postalCodes;
    }
    return postalCodesUnmodifiable;
  }

  protected ArrayList<PostalCode> getPostalCodesModifiable() {
    return postalCodes;
  }

  protected void setPostalCodes(final ArrayList<PostalCode> postalCodes) {
    this.postalCodes = postalCodes;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Any PostalCodes passes, a Modifiable included, so a plain PostalCodes and a Modifiable with
    // the same fields are equal in both directions.
    if(!(o instanceof PostalCodes)) {
      return false;
    }
    final PostalCodes postalCodes = (PostalCodes) o;
    return Objects.equals(this.postalCodes, postalCodes.postalCodes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(postalCodes);
  }


  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class PostalCodes {\n");

    // Each record's own toString spans several lines; toIndentedString shifts them four spaces
    // right so they nest under this header.
    sb.append("    postalCodes: ").append(toIndentedString(postalCodes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  public static class Modifiable extends PostalCodes {

    @Override
    public Modifiable postalCodes(final ArrayList<PostalCode> postalCodes) {
      super.postalCodes(postalCodes);
      return this;
    }

    @Override
    public Modifiable addPostalCodesItem(final PostalCode postalCodesItem) {
      super.addPostalCodesItem(postalCodesItem);
      return this;
    }

    @Override
    public void setPostalCodes(final ArrayList<PostalCode> postalCodes) {
      super.setPostalCodes(postalCodes);
    }

    @Override
    public ArrayList<PostalCode> getPostalCodes() {
      return getPostalCodesModifiable();
    }

      public Modifiable() {
      }

      public Modifiable(final PostalCodes original) {
          if (original == null) {
              return;
          }
          // The new list holds the same PostalCode objects as the original, not copies, so a
          // Modifiable record changed through one container is changed in both; only adding or
          // removing records stays separate.
          this.setPostalCodes(original.getPostalCodes() == null ? null : new ArrayList<PostalCode>(original.getPostalCodes()));
      }
  }
}
