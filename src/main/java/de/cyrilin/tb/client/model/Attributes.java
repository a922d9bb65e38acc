package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Sammelt mehrere Flags für einen Eintrag ACHTUNG! -> Diese Flags werden nur
 * ausgegeben, wenn sie auf true stehen!
 **/
@Schema(description = "Sammelt mehrere Flags für einen Eintrag ACHTUNG! -> Diese Flags werden nur ausgegeben, wenn sie auf true stehen!")

public class Attributes implements Serializable {
	/**
	 * The flags are boxed Boolean, so each one has three states: true, false, or null when the key
	 * was missing from the JSON.
	 */
	private static final long serialVersionUID    = 1L;

	/**
	 * Per the class note, the service only sends these flags when true, so null usually means
	 * false and callers must not unbox without a null check.
	 */
	@SerializedName("showRatings")
	private Boolean           showRatings         = null;

	@SerializedName("customer")
	private Boolean           customer            = null;

	@SerializedName("mapSuppressed")
	private Boolean           mapSuppressed       = null;

	protected Attributes showRatings(final Boolean showRatings) {
		this.showRatings = showRatings;
		return this;
	}

	/**
	 * Flag, ob für den Treffer die Anzeige von Ratings erlaubt ist
	 *
	 * @return showRatings
	 **/
	@Schema(description = "Flag, ob für den Treffer die Anzeige von Ratings erlaubt ist")
	public Boolean isShowRatings() {
		return showRatings;
	}

	protected void setShowRatings(final Boolean showRatings) {
		this.showRatings = showRatings;
	}

	protected Attributes customer(final Boolean customer) {
		this.customer = customer;
		return this;
	}

	/**
	 * Flag, ob Eintrag ein Verlagskunde ist (k5-VKD)
	 *
	 * @return customer
	 **/
	@Schema(description = "Flag, ob Eintrag ein Verlagskunde ist (k5-VKD)")
	public Boolean isCustomer() {
		return customer;
	}

	protected void setCustomer(final Boolean customer) {
		this.customer = customer;
	}

	protected Attributes mapSuppressed(final Boolean mapSuppressed) {
		this.mapSuppressed = mapSuppressed;
		return this;
	}

	/**
	 * Ein Flag das anzeigt, ob die Karte für den Eintrag zu unterdrücken ist
	 *
	 * @return mapSuppressed
	 **/
	@Schema(description = "Ein Flag das anzeigt, ob die Karte für den Eintrag zu unterdrücken ist")
	public Boolean isMapSuppressed() {
		return mapSuppressed;
	}

	protected void setMapSuppressed(final Boolean mapSuppressed) {
		this.mapSuppressed = mapSuppressed;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Any Attributes passes, a Modifiable included, so a plain Attributes and a Modifiable with
		// the same fields are equal in both directions.
		if (!(o instanceof Attributes)) {
			return false;
		}
		final Attributes attributes = (Attributes) o;
		return (Objects.equals(this.showRatings, attributes.showRatings)) && (Objects.equals(this.customer, attributes.customer))
				&& (Objects.equals(this.mapSuppressed, attributes.mapSuppressed));
	}

	@Override
	public int hashCode() {
		// Objects.hash treats a null flag as hash 0, so null and false hash differently and are
		// also unequal under equals.
		return Objects.hash(showRatings, customer, mapSuppressed);
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("class Attributes {\n");

		sb.append("    showRatings: ").append(toIndentedString(showRatings)).append("\n");
		sb.append("    customer: ").append(toIndentedString(customer)).append("\n");
		sb.append("    mapSuppressed: ").append(toIndentedString(mapSuppressed)).append("\n");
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

	public static class Modifiable extends Attributes {

		@Override
		public Modifiable showRatings(final Boolean showRatings) {
			super.showRatings(showRatings);
			return this;
		}

		@Override
		public void setShowRatings(final Boolean showRatings) {
			super.setShowRatings(showRatings);
		}

		@Override
		public Modifiable customer(final Boolean customer) {
			super.customer(customer);
			return this;
		}

		@Override
		public void setCustomer(final Boolean customer) {
			super.setCustomer(customer);
		}

		@Override
		public Modifiable mapSuppressed(final Boolean mapSuppressed) {
			super.mapSuppressed(mapSuppressed);
			return this;
		}

		@Override
		public void setMapSuppressed(final Boolean mapSuppressed) {
			super.setMapSuppressed(mapSuppressed);
		}

		public Modifiable() {
			super();
		}

		public Modifiable(final Attributes entry) {
			super();

			if (entry == null) {
				return;
			}

			// The getters return the boxed value, so a null flag is copied as null and nothing is
			// unboxed.
			this.setShowRatings(entry.isShowRatings());
			this.setCustomer(entry.isCustomer());
			this.setMapSuppressed(entry.isMapSuppressed());
		}
	}
}
