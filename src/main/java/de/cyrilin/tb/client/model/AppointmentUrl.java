/*
 * Holds four optional URL strings for a provider's appointment links as a value object whose
 * fields Gson fills from the JSON keys named in each @SerializedName. Outside this package and its
 * subclasses the base type can only be read, because its fluent and set methods are protected. The
 * nested Modifiable subclass republishes them as public, and its fluent methods return Modifiable
 * so calls chain. Modifiable can start empty or as a field-by-field copy of any AppointmentUrl.
 * Equality, hashing and text output all cover the same four fields in both types.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class AppointmentUrl implements Serializable {
	/**
	 * Fixed version tag for Java serialization; changing it makes instances serialized under the
	 * old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("desktop")
	private String            desktop          = null;

	@SerializedName("mobile")
	private String            mobile           = null;

	@SerializedName("detail")
	private String            detail           = null;

	@SerializedName("rwd")
	private String            rwd              = null;

	/**
	 * Fluent form of setDesktop that returns this; being protected, it only reaches outside
	 * callers through Modifiable.
	 */
	protected AppointmentUrl desktop(final String desktop) {
		this.desktop = desktop;
		return this;
	}

	/**
	 * Die Desktop URL des Dienstleisters (falls vorhanden)
	 *
	 * @return desktop
	 **/
	@Schema(description = "Die Desktop URL des Dienstleisters (falls vorhanden)")
	public String getDesktop() {
		return desktop;
	}

	protected void setDesktop(final String desktop) {
		this.desktop = desktop;
	}

	protected AppointmentUrl mobile(final String mobile) {
		this.mobile = mobile;
		return this;
	}

	/**
	 * Die Mobile URL des Dienstleisters (falls vorhanden)
	 *
	 * @return mobile
	 **/
	@Schema(description = "Die Mobile URL des Dienstleisters (falls vorhanden)")
	public String getMobile() {
		return mobile;
	}

	protected void setMobile(final String mobile) {
		this.mobile = mobile;
	}

	protected AppointmentUrl detail(final String detail) {
		this.detail = detail;
		return this;
	}

	/**
	 * Die WWW-Detailseite mit Verweis/Sprungmarke auf den entsprechenden
	 * Terminservice-Dienstleister
	 *
	 * @return detail
	 **/
	@Schema(description = "Die WWW-Detailseite mit Verweis/Sprungmarke auf den entsprechenden Terminservice-Dienstleister")
	public String getDetail() {
		return detail;
	}

	protected void setDetail(final String detail) {
		this.detail = detail;
	}

	protected AppointmentUrl rwd(final String rwd) {
		this.rwd = rwd;
		return this;
	}

	/**
	 * Die mobile oder Desktop (responsive) URL des Dienstleisters (falls nicht
	 * desktop oder mobil einzeln angeliefert werden)
	 *
	 * @return rwd
	 **/
	@Schema(description = "Die mobile oder Desktop (responsive) URL des Dienstleisters (falls nicht desktop oder mobil einzeln angeliefert werden)")
	public String getRwd() {
		return rwd;
	}

	protected void setRwd(final String rwd) {
		this.rwd = rwd;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Any AppointmentUrl passes, a Modifiable included, so a plain AppointmentUrl and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof AppointmentUrl)) {
			return false;
		}
		final AppointmentUrl appointmentUrl = (AppointmentUrl) o;
		// Objects.equals compares null-safely, so two instances with every field null are equal,
		// and a null field only matches another null.
		return (Objects.equals(this.desktop, appointmentUrl.desktop)) && (Objects.equals(this.mobile, appointmentUrl.mobile))
				&& (Objects.equals(this.detail, appointmentUrl.detail)) && (Objects.equals(this.rwd, appointmentUrl.rwd));
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, in a fixed order, so a plain instance and a
		// Modifiable copy with equal fields also hash alike.
		return Objects.hash(desktop, mobile, detail, rwd);
	}

	@Override
	public String toString() {

		// Produces one line per field; with only desktop set to "x" the body reads "    desktop:
		// x" followed by three lines ending in ": null".
		final StringBuilder sb = new StringBuilder();
		sb.append("class AppointmentUrl {\n");

		sb.append("    desktop: ").append(toIndentedString(desktop)).append("\n");
		sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
		sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
		sb.append("    rwd: ").append(toIndentedString(rwd)).append("\n");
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
		// A value "a\nb" becomes "a\n    b", so continuation lines keep the four-space field
		// indent used by toString.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Each override only delegates to the protected base method, widening it to public and, for
	 * the fluent ones, narrowing the return type to Modifiable.
	 */
	public static class Modifiable extends AppointmentUrl {

		@Override
		public Modifiable desktop(final String desktop) {
			super.desktop(desktop);
			return this;
		}

		@Override
		public void setDesktop(final String desktop) {
			super.setDesktop(desktop);
		}

		@Override
		public Modifiable mobile(final String mobile) {
			super.mobile(mobile);
			return this;
		}

		@Override
		public void setMobile(final String mobile) {
			super.setMobile(mobile);
		}

		@Override
		public Modifiable detail(final String detail) {
			super.detail(detail);
			return this;
		}

		@Override
		public void setDetail(final String detail) {
			super.setDetail(detail);
		}

		@Override
		public Modifiable rwd(final String rwd) {
			super.rwd(rwd);
			return this;
		}

		@Override
		public void setRwd(final String rwd) {
			super.setRwd(rwd);
		}

		public Modifiable() {
			super();
		}

		public Modifiable(final AppointmentUrl entry) {
			super();

			// A null entry yields the same all-null object as the no-argument constructor instead
			// of throwing.
			if (entry == null) {
				return;
			}

			// Copies through the getters, so the new object shares the entry's String references;
			// later changes to either object do not affect the other.
			this.setDesktop(entry.getDesktop());
			this.setMobile(entry.getMobile());
			this.setDetail(entry.getDetail());
			this.setRwd(entry.getRwd());
		}
	}
}
