/*
 * Holds a status string and two error strings, all starting as null, for a delete-user result.
 * Values are read through public getters, while the fluent and void setters are protected; the
 * nested Modifiable class re-declares them as public. The equals, hashCode and toString methods
 * each cover all three fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "delete user result")
public class DeleteUserResult implements Serializable {

  /**
   * A pinned UID keeps field changes from alone breaking older Java-serialized instances.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key is the uppercase STATUS while the Java field is sTATUS; the annotation, not the
   * field name, decides what Gson matches, so renaming the field does not affect parsing.
   */
  @SerializedName("STATUS")
  private String sTATUS;

  @SerializedName("error")
  private String error;

  @SerializedName("error_description")
  private String errorDescription;

  /**
   * Fields the JSON omits stay null, so a result with only STATUS set has null error and
   * errorDescription.
   */
  public DeleteUserResult() {
    this.sTATUS = null;
    this.error = null;
    this.errorDescription = null;
  }

  /**
   * The fluent method is named STATUS after the JSON key; it assigns sTATUS and returns this for
   * chaining.
   */
  protected DeleteUserResult STATUS(final String sTATUS) {
    this.sTATUS = sTATUS;
    return this;
  }

  /**
   * Get STATUS
   * @return STATUS
   **/
  @Schema(description = "")
  public String getSTATUS() {
    return sTATUS;
  }

  protected void setSTATUS(String sTATUS) {
    this.sTATUS = sTATUS;
  }

  /**
   * Like the other mutators it is protected here and public only in Modifiable.
   */
  protected DeleteUserResult error(final String error) {
    this.error = error;
    return this;
  }

  /**
   Error ID if any error has occurred.
   @return error
   **/
  @Schema(description = "Error ID if any error has occurred.")
  public String getError() {
    return error;
  }

  protected void setError(String error) {
    this.error = error;
  }

  protected DeleteUserResult errorDescription(final String errorDescription) {
    this.errorDescription = errorDescription;
    return this;
  }

  /**
   Detailed error message if any error has occured
   @return errorDescription
   **/
  @Schema(description = "Detailed error message if any error has occured")
  public String getErrorDescription() {
    return errorDescription;
  }

  protected void setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a Modifiable never equals a plain DeleteUserResult, even with
    // the same three values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteUserResult deleteUserResult = (DeleteUserResult) o;
    return Objects.equals(this.sTATUS, deleteUserResult.sTATUS)
        && Objects.equals(this.error, deleteUserResult.error)
        && Objects.equals(this.errorDescription, deleteUserResult.errorDescription);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal results always share a hash code.
    return Objects.hash(sTATUS, error, errorDescription);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteUserResult {\n");

    // The label printed is STATUS, matching the JSON key rather than the field name.
    sb.append("    STATUS: ").append(toIndentedString(sTATUS)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    errorDescription: ").append(toIndentedString(errorDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A multi-line errorDescription gets four spaces after each newline, keeping later lines
    // inside the printed block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A mutable builder for creating a {@link DeleteUserResult}.
   */
  public static class Modifiable extends DeleteUserResult {

    /**
     * Adds no fields; it only widens the inherited mutators to public, for example new
     * Modifiable().STATUS(...).error(...).
     */
    public Modifiable() {
      super();
    }

    @Override
    public Modifiable STATUS(final String sTATUS) {
      super.STATUS(sTATUS);
      return this;
    }


    @Override
    public void setSTATUS(final String sTATUS) {
      super.setSTATUS(sTATUS);
    }

    @Override
    public Modifiable error(final String error) {
      super.error(error);
      return this;
    }


    @Override
    public void setError(final String error) {
      super.setError(error);
    }

    @Override
    public Modifiable errorDescription(final String errorDescription) {
      super.errorDescription(errorDescription);
      return this;
    }


    @Override
    public void setErrorDescription(final String errorDescription) {
      super.setErrorDescription(errorDescription);
    }

  }

}
