/*
 * A Gson-mapped record of one reported fuel price, holding three strings: when it was reported,
 * the fuel type name and the price. The base type offers public getters only, and its fluent and
 * set mutators are protected. Outside code therefore changes values through the nested Modifiable
 * subclass, which makes those mutators public and can copy another instance. Equality, hashing and
 * the text form all use the same three fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable with a fixed serialVersionUID, so the three String fields are what Java
 * serialization writes, while Gson maps them by their SerializedName keys.
 */
public class FuelPrice implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("reportedAt")
	private String reportedAt = null;

	@SerializedName("fuelTypeName")
	private String fuelTypeName = null;

	@SerializedName("price")
	private String price = null;

	/**
	 * Fluent form of the setter: it assigns the value and returns this so calls chain. Modifiable
	 * overrides it with a Modifiable return type.
	 */
	protected FuelPrice reportedAt(String reportedAt) {
		this.reportedAt = reportedAt;
		return this;
	}

	/**
	 * Datum, wann dieser Preis angeliefert wurde (Bsp.: 2017-09-28T08:41:47Z)
	 * 
	 * @return reportedAt
	 **/
	@Schema(description = "Datum, wann dieser Preis angeliefert wurde (Bsp.: 2017-09-28T08:41:47Z)")
	public String getReportedAt() {
		return reportedAt;
	}

	protected void setReportedAt(String reportedAt) {
		this.reportedAt = reportedAt;
	}

	protected FuelPrice fuelTypeName(String fuelTypeName) {
		this.fuelTypeName = fuelTypeName;
		return this;
	}

	/**
	 * Name der Benzinsorte
	 * 
	 * @return fuelTypeName
	 **/
	@Schema(description = "Name der Benzinsorte")
	public String getFuelTypeName() {
		return fuelTypeName;
	}

	protected void setFuelTypeName(String fuelTypeName) {
		this.fuelTypeName = fuelTypeName;
	}

	protected FuelPrice price(String price) {
		this.price = price;
		return this;
	}

	/**
	 * Preis in Euro
	 * 
	 * @return price
	 **/
	@Schema(description = "Preis in Euro")
	public String getPrice() {
		return price;
	}

	protected void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Widens every mutator to public and narrows the fluent return type, so a chain like new
	 * Modifiable().price("1.45").fuelTypeName("Diesel") keeps the subtype. Each override only
	 * forwards to the protected base method, so all state stays in the base fields.
	 */
	public static class Modifiable extends FuelPrice {

		@Override
		public Modifiable reportedAt(String reportedAt) {
			super.reportedAt(reportedAt);
			return this;
		}

		@Override
		public void setReportedAt(String reportedAt) {
			super.setReportedAt(reportedAt);
		}

		@Override
		public Modifiable fuelTypeName(String fuelTypeName) {
			super.fuelTypeName(fuelTypeName);
			return this;
		}

		@Override
		public void setFuelTypeName(String fuelTypeName) {
			super.setFuelTypeName(fuelTypeName);
		}

		@Override
		public Modifiable price(String price) {
			super.price(price);
			return this;
		}

		@Override
		public void setPrice(String price) {
			super.setPrice(price);
		}

		public Modifiable() {
			super();
		}

		/**
		 * A null original gives an instance whose fields all stay null, the same as the
		 * no-argument constructor. Otherwise the three references are copied one to one, and since
		 * Strings are immutable, later changes to either object do not affect the other.
		 */
		public Modifiable(FuelPrice original) {
			if (original == null) {
				return;
			}
			setReportedAt(original.getReportedAt());
			setFuelTypeName(original.getFuelTypeName());
			setPrice(original.getPrice());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Any FuelPrice passes, a Modifiable included, so a plain FuelPrice and a Modifiable with
		// the same fields are equal in both directions.
		if (!(o instanceof FuelPrice)) {
			return false;
		}
		FuelPrice fuelPrice = (FuelPrice) o;
		return Objects.equals(this.reportedAt, fuelPrice.reportedAt) && //
				Objects.equals(this.fuelTypeName, fuelPrice.fuelTypeName) && //
				Objects.equals(this.price, fuelPrice.price);
	}

	/**
	 * Built from the same three fields that equals compares, so equal objects hash alike. Changing
	 * a field through Modifiable changes the hash, so an instance should not be mutated while it
	 * is a key in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(reportedAt, fuelTypeName, price);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class FuelPrice {\n");
		sb.append("    reportedAt: ").append(toIndentedString(reportedAt)).append("\n");
		sb.append("    fuelTypeName: ").append(toIndentedString(fuelTypeName)).append("\n");
		sb.append("    price: ").append(toIndentedString(price)).append("\n");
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
		// Indents the continuation lines of multi-line values, so "a\nb" becomes "a\n    b" and
		// nested text lines up under its field label in toString.
		return o.toString().replace("\n", "\n    ");
	}
}
