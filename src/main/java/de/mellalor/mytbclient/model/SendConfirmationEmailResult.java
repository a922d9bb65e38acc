/*
 * Represents the reply to a request that sends a confirmation email: a STATUS string plus an error
 * key and description, which Gson reads from error and error_description. Any key missing from the
 * JSON leaves its field null. The setters are protected and change this object in place, so code
 * outside the package and its subclasses can only read it. The nested Modifiable subclass reopens
 * all six setters as public, and its fluent ones return Modifiable. equals, hashCode and toString
 * cover the same three fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * send confirmation email result
 */
@Schema(description = "send confirmation email result")
public class SendConfirmationEmailResult implements Serializable {

	/**
	 * Held at 1 so Java serialization still accepts instances written before a field change
	 * instead of failing with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("STATUS")
	private String STATUS = null;

	/**
	 * Nothing in this class links STATUS to the error fields, so a reply may fill either group,
	 * both groups or neither.
	 */
	@SerializedName("error")
	private String error = null;

	@SerializedName("error_description")
	private String errorDescription = null;

	protected SendConfirmationEmailResult STATUS(String STATUS) {
		this.STATUS = STATUS;
		return this;
	}

	/**
	 * Get STATUS
	 * 
	 * @return STATUS
	 **/
	@Schema(description = "")
	public String getSTATUS() {
		return STATUS;
	}

	protected void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	protected SendConfirmationEmailResult error(String error) {
		this.error = error;
		return this;
	}

	/**
	 * Error ID if any error has occurred.
	 * 
	 * @return error
	 **/
	@Schema(description = "Error ID if any error has occurred.")
	public String getError() {
		return error;
	}

	protected void setError(String error) {
		this.error = error;
	}

	protected SendConfirmationEmailResult errorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
		return this;
	}

	/**
	 * Detailed error message if any error has occured
	 * 
	 * @return errorDescription
	 **/
	@Schema(description = "Detailed error message if any error has occured")
	public String getErrorDescription() {
		return errorDescription;
	}

	protected void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SendConfirmationEmailResult)) {
			return false;
		}
		SendConfirmationEmailResult sendConfirmationEmailResult = (SendConfirmationEmailResult) o;
		// Equality needs all three fields to match, and each comparison is null-safe.
		return Objects.equals(this.STATUS, sendConfirmationEmailResult.STATUS)
				&& Objects.equals(this.error, sendConfirmationEmailResult.error)
				&& Objects.equals(this.errorDescription, sendConfirmationEmailResult.errorDescription);
	}

	@Override
	public int hashCode() {
		return Objects.hash(STATUS, error, errorDescription);
	}

	@Override
	public String toString() {

		// Prints one labelled line per field in declaration order and wraps them in a class
		// SendConfirmationEmailResult block.
		String sb = "class SendConfirmationEmailResult {\n" + "    STATUS: " + toIndentedString(STATUS) + "\n"
				+ "    error: " + toIndentedString(error) + "\n" + "    errorDescription: "
				+ toIndentedString(errorDescription) + "\n" + "}";
		return sb;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state, so a Modifiable and a plain instance holding the same values are equal and
	 * hash the same.
	 */
	public static class Modifiable extends SendConfirmationEmailResult {

		/**
		 * Delegates to the protected parent setter, then returns this as Modifiable so chained
		 * calls keep access to the public setters.
		 */
		@Override
		public SendConfirmationEmailResult.Modifiable STATUS(String STATUS) {
			super.STATUS(STATUS);
			return this;
		}

		@Override
		public void setSTATUS(String STATUS) {
			super.setSTATUS(STATUS);
		}

		@Override
		public SendConfirmationEmailResult.Modifiable error(String error) {
			super.error(error);
			return this;
		}

		@Override
		public void setError(String error) {
			super.setError(error);
		}

		@Override
		public SendConfirmationEmailResult.Modifiable errorDescription(String errorDescription) {
			super.errorDescription(errorDescription);
			return this;
		}

		@Override
		public void setErrorDescription(String errorDescription) {
			super.setErrorDescription(errorDescription);
		}
	}
}
