/*
 * Wraps the STATUS string of a user-details update response; Gson maps it from the JSON key STATUS
 * and leaves it null if that key is absent. Code outside the package reads it through getSTATUS,
 * and the nested Modifiable subclass turns the protected setters into public ones.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * update user details result
 */
@Schema(description = "update user details result")
public class UpdateDetailsResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("STATUS")
	private String STATUS = null;

	protected UpdateDetailsResult STATUS(String STATUS) {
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

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UpdateDetailsResult)) {
			return false;
		}
		UpdateDetailsResult updateDetailsResult = (UpdateDetailsResult) o;
		// Only STATUS decides equality, which matches the single field hashed below.
		return Objects.equals(this.STATUS, updateDetailsResult.STATUS);
	}

	@Override
	public int hashCode() {
		return Objects.hash(STATUS);
	}

	@Override
	public String toString() {

		return "class UpdateDetailsResult {\n" + "    STATUS: " + toIndentedString(STATUS) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Puts four spaces after every line break inside a value, which keeps nested output
		// aligned.
		return o.toString().replace("\n", "\n    ");
	}

	public static class Modifiable extends UpdateDetailsResult {

		@Override
		public UpdateDetailsResult.Modifiable STATUS(String STATUS) {
			super.STATUS(STATUS);
			return this;
		}

		@Override
		public void setSTATUS(String STATUS) {
			super.setSTATUS(STATUS);
		}
	}
}
