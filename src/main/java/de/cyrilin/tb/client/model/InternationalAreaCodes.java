/*
 * Wraps a single international area code result under the JSON key intlAreaCodes and adds only a
 * getter, equality and text output around it. As in the neighbouring models, the public API is
 * read-only, and the nested Modifiable publishes the protected setters. Its copy constructor
 * shares the wrapped object instead of copying it.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class InternationalAreaCodes implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("intlAreaCodes")
	private InternationalAreaCodesIntlAreaCodes intlAreaCodes = null;

	protected InternationalAreaCodes intlAreaCodes(InternationalAreaCodesIntlAreaCodes intlAreaCodes) {
		this.intlAreaCodes = intlAreaCodes;
		return this;
	}

	@Schema(description = "")
	public InternationalAreaCodesIntlAreaCodes getIntlAreaCodes() {
		return intlAreaCodes;
	}

	protected void setIntlAreaCodes(InternationalAreaCodesIntlAreaCodes intlAreaCodes) {
		this.intlAreaCodes = intlAreaCodes;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof InternationalAreaCodes)) {
			return false;
		}
		InternationalAreaCodes internationalAreaCodes = (InternationalAreaCodes) o;
		// Equality rests entirely on the wrapped object's own equals; two wrappers that both hold
		// null are equal.
		return Objects.equals(intlAreaCodes, internationalAreaCodes.intlAreaCodes);
	}

	@Override
	public int hashCode() {
		return Objects.hash(intlAreaCodes);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class InternationalAreaCodes {\n");

		// The wrapped object's multi-line text is nested here with each of its lines after the
		// first indented by four more spaces.
		sb.append("    intlAreaCodes: ").append(toIndentedString(intlAreaCodes)).append("\n");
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

	public static class Modifiable extends InternationalAreaCodes {

		@Override
		public Modifiable intlAreaCodes(InternationalAreaCodesIntlAreaCodes intlAreaCodes) {
			super.intlAreaCodes(intlAreaCodes);
			return this;
		}

		@Override
		public void setIntlAreaCodes(InternationalAreaCodesIntlAreaCodes intlAreaCodes) {
			super.setIntlAreaCodes(intlAreaCodes);
		}

		public Modifiable() {
			super();
		}

		/**
		 * A null source leaves the wrapped object null. Otherwise the same instance is referenced,
		 * so changes made to it through one wrapper show through the other.
		 */
		public Modifiable(InternationalAreaCodes internationalAreaCodes) {
			if (internationalAreaCodes == null) {
				return;
			}
			this.setIntlAreaCodes(internationalAreaCodes.getIntlAreaCodes());
		}

	}

}
