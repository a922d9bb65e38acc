/*
 * Carries one place's area-code record, holding name, area code, district and local network as
 * four optional strings that Gson fills from the JSON keys named in @SerializedName. Reading goes
 * through the public getters, while writing through the fluent and set methods stays limited to
 * this package and subclasses. The nested Modifiable subclass republishes those writers as public.
 * Modifiable can start empty or as a copy of another AreaCode. Equals, hashCode and toString all
 * work over the same four fields, so both kinds compare and print alike.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class AreaCode implements Serializable {
	/**
	 * Fixed version tag for Java serialization; changing it breaks reading of instances stored
	 * under the previous value.
	 */
	private static final long serialVersionUID            = 1L;

	@SerializedName("name")
	private String            name                        = null;

	/**
	 * Kept as a String rather than a number, so any leading zeros in the JSON value survive; stays
	 * null when the key is absent.
	 */
	@SerializedName("areaCode")
	private String            areaCode                    = null;

	@SerializedName("district")
	private String            district                    = null;

	@SerializedName("localTelephoneNetwork")
	private String            localTelephoneNetwork       = null;

	/**
	 * Fluent form of setName returning this; protected, so chaining from outside needs a
	 * Modifiable.
	 */
	protected AreaCode name(final String name) {
		this.name = name;
		return this;
	}

	/**
	 * Ortsname
	 *
	 * @return name
	 **/
	@Schema(description = "Ortsname")
	public String getName() {
		return name;
	}

	protected void setName(final String name) {
		this.name = name;
	}

	protected AreaCode areaCode(final String areaCode) {
		this.areaCode = areaCode;
		return this;
	}

	/**
	 * Vorwahl
	 *
	 * @return areaCode
	 **/
	@Schema(description = "Vorwahl")
	public String getAreaCode() {
		return areaCode;
	}

	protected void setAreaCode(final String areaCode) {
		this.areaCode = areaCode;
	}

	protected AreaCode district(final String district) {
		this.district = district;
		return this;
	}

	/**
	 * Stadtteil
	 *
	 * @return district
	 **/
	@Schema(description = "Stadtteil")
	public String getDistrict() {
		return district;
	}

	protected void setDistrict(final String district) {
		this.district = district;
	}

	protected AreaCode localTelephoneNetwork(final String localTelephoneNetwork) {
		this.localTelephoneNetwork = localTelephoneNetwork;
		return this;
	}

	/**
	 * Ortsnetzbezeichnung
	 *
	 * @return localTelephoneNetwork
	 **/
	@Schema(description = "Ortsnetzbezeichnung")
	public String getLocalTelephoneNetwork() {
		return localTelephoneNetwork;
	}

	protected void setLocalTelephoneNetwork(final String localTelephoneNetwork) {
		this.localTelephoneNetwork = localTelephoneNetwork;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Any AreaCode passes, a Modifiable included, so a plain AreaCode and a Modifiable with the
		// same fields are equal in both directions.
		if (!(o instanceof AreaCode)) {
			return false;
		}
		final AreaCode areaCode = (AreaCode) o;
		// All four fields must match null-safely; an instance whose fields are all null equals any
		// other such instance, Modifiable or not.
		return (Objects.equals(this.name, areaCode.name)) && (Objects.equals(this.areaCode, areaCode.areaCode)) && (Objects.equals(this.district, areaCode.district))
				&& (Objects.equals(this.localTelephoneNetwork, areaCode.localTelephoneNetwork));
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, in declaration order, keeping equal objects on
		// equal hashes when stored in hash-based collections.
		return Objects.hash(name, areaCode, district, localTelephoneNetwork);
	}

	@Override
	public String toString() {

		// With only areaCode set to "030" the output body is "    areaCode: 030" plus three lines
		// showing null.
		final StringBuilder sb = new StringBuilder();
		sb.append("class AreaCode {\n");

		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    areaCode: ").append(toIndentedString(areaCode)).append("\n");
		sb.append("    district: ").append(toIndentedString(district)).append("\n");
		sb.append("    localTelephoneNetwork: ").append(toIndentedString(localTelephoneNetwork)).append("\n");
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
		// Indents every line after the first by four spaces, so a value "x\ny" prints as "x\n
		// y" under its field label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Writable subtype: each override calls the protected base method, widening it to public and,
	 * for fluent ones, returning Modifiable for chaining.
	 */
	public static class Modifiable extends AreaCode {

		@Override
		public Modifiable name(final String name) {
			super.name(name);
			return this;
		}

		@Override
		public void setName(final String name) {
			super.setName(name);
		}

		@Override
		public Modifiable areaCode(final String areaCode) {
			super.areaCode(areaCode);
			return this;
		}

		@Override
		public void setAreaCode(final String areaCode) {
			super.setAreaCode(areaCode);
		}

		@Override
		public Modifiable district(final String district) {
			super.district(district);
			return this;
		}

		@Override
		public void setDistrict(final String district) {
			super.setDistrict(district);
		}

		@Override
		public Modifiable localTelephoneNetwork(final String localTelephoneNetwork) {
			super.localTelephoneNetwork(localTelephoneNetwork);
			return this;
		}

		@Override
		public void setLocalTelephoneNetwork(final String localTelephoneNetwork) {
			super.setLocalTelephoneNetwork(localTelephoneNetwork);
		}

		public Modifiable() {
			super();
		}

		public Modifiable(final AreaCode entry) {
			super();

			// Passing null gives an empty instance, matching the no-argument constructor.
			if (entry == null) {
				return;
			}

			// Copies field by field through the getters, so the copy is independent: setting a
			// field on it leaves the entry unchanged.
			this.setName(entry.getName());
			this.setAreaCode(entry.getAreaCode());
			this.setDistrict(entry.getDistrict());
			this.setLocalTelephoneNetwork(entry.getLocalTelephoneNetwork());
		}
	}
}
