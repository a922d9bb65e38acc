/*
 * Wraps one EmergencyNumbersEmergency under the JSON key "emergency" so Gson can map a response
 * onto it. The base type offers only a public getter, and the nested Modifiable subclass makes the
 * fluent and set methods public so instances can be built or copied. equals, hashCode and toString
 * all work from that single field.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description="Containerobjekt der Notfall-Einträge")

public class EmergencyNumbers implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("emergency")
	private EmergencyNumbersEmergency emergency = null;

	/**
	 * Returns this so calls can chain. Because the method is protected, code outside this package
	 * reaches it only through Modifiable, whose override narrows the return type so a chain stays
	 * typed as the subclass.
	 */
	protected EmergencyNumbers emergency(EmergencyNumbersEmergency emergency) {
		this.emergency = emergency;
		return this;
	}

	@Schema(description = "")
	public EmergencyNumbersEmergency getEmergency() {
		return emergency;
	}

	protected void setEmergency(EmergencyNumbersEmergency emergency) {
		this.emergency = emergency;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any EmergencyNumbers passes, a Modifiable included, so a plain EmergencyNumbers and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof EmergencyNumbers)) {
			return false;
		}
		EmergencyNumbers emergencyNumbers = (EmergencyNumbers) o;
		return Objects.equals(this.emergency, emergencyNumbers.emergency);
	}

	@Override
	public int hashCode() {
		// Uses only emergency, as equals does, so two wrappers with equal inner objects, or with
		// both null, hash alike.
		return Objects.hash(emergency);
	}


	@Override
	public String toString() {

		String sb = "class EmergencyNumbers {\n" +
				"    emergency: " + toIndentedString(emergency) + "\n" +
				"}";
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
		// Example: an inner text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
		// }", so the nested fields sit one level deeper than this object's own.
		return o.toString().replace("\n", "\n    ");
	}


	@SuppressWarnings("all")
	public static class Modifiable extends EmergencyNumbers {
		public Modifiable() {
			super();
		}

		@Override
		public EmergencyNumbers.Modifiable emergency(EmergencyNumbersEmergency emergency) {
			super.emergency(emergency);
			return this;
		}

		@Override
		public void setEmergency(EmergencyNumbersEmergency emergency) {
			super.setEmergency(emergency);
		}

		/**
		 * Copies the reference and not the inner object, so the copy and its source share one
		 * EmergencyNumbersEmergency. A null source leaves emergency null.
		 */
		public Modifiable(EmergencyNumbers source) {
			if (source == null) {
				return;
			}
            setEmergency(source.getEmergency());
        }
	}
}
