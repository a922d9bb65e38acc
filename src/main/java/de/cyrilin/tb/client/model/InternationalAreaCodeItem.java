/*
 * Describes one area code entry as three plain strings: country name, city name and area code,
 * each mapped by Gson from the JSON key of the same name. The base class exposes only getters
 * publicly. Filling or changing an item goes through the nested Modifiable, whose public overrides
 * forward to the protected fluent methods and setters. equals and hashCode compare all three
 * strings, so two items read separately with the same text are equal.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class InternationalAreaCodeItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set or read from JSON; a missing key leaves it null.
	 */
	@SerializedName("countryName")
	private String countryName = null;

	@SerializedName("cityName")
	private String cityName = null;

	@SerializedName("areaCode")
	private String areaCode = null;

	/**
	 * Der Name des Landes
	 **/
	protected InternationalAreaCodeItem countryName(String countryName) {
		this.countryName = countryName;
		return this;
	}

	@Schema(description = "Der Name des Landes")
	public String getCountryName() {
		return countryName;
	}

	protected void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**
	 * Der Name der Stadt
	 **/
	protected InternationalAreaCodeItem cityName(String cityName) {
		this.cityName = cityName;
		return this;
	}

	@Schema(description = "Der Name der Stadt")
	public String getCityName() {
		return cityName;
	}

	protected void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Die Vorwahl
	 **/
	protected InternationalAreaCodeItem areaCode(String areaCode) {
		this.areaCode = areaCode;
		return this;
	}

	@Schema(description = "Die Vorwahl")
	public String getAreaCode() {
		return areaCode;
	}

	protected void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Accepts subclasses as well, so the result does not depend on which of the two classes
		// each side is, as long as the three strings match.
		if (!(o instanceof InternationalAreaCodeItem)) {
			return false;
		}
		InternationalAreaCodeItem internationalAreaCodeItem = (InternationalAreaCodeItem) o;
		return Objects.equals(countryName, internationalAreaCodeItem.countryName)
				&& Objects.equals(cityName, internationalAreaCodeItem.cityName)
				&& Objects.equals(areaCode, internationalAreaCodeItem.areaCode);
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts null fields, so an item with nothing set still hashes without
		// error, consistent with equals treating two all-null items as equal.
		return Objects.hash(countryName, cityName, areaCode);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class InternationalAreaCodeItem {\n");

		sb.append("    countryName: ").append(toIndentedString(countryName)).append("\n");
		sb.append("    cityName: ").append(toIndentedString(cityName)).append("\n");
		sb.append("    areaCode: ").append(toIndentedString(areaCode)).append("\n");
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
		// Indents every line after the first by four spaces. For these String fields that only
		// matters if a value itself contains a line break.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Public subclass that makes the protected mutators usable. Each override delegates to the
	 * base class and returns Modifiable from the fluent methods.
	 */
	public static class Modifiable extends InternationalAreaCodeItem {

		@Override
		public Modifiable countryName(String countryName) {
			super.countryName(countryName);
			return this;
		}

		@Override
		public void setCountryName(String countryName) {
			super.setCountryName(countryName);
		}

		@Override
		public Modifiable cityName(String cityName) {
			super.cityName(cityName);
			return this;
		}

		@Override
		public void setCityName(String cityName) {
			super.setCityName(cityName);
		}

		@Override
		public Modifiable areaCode(String areaCode) {
			super.areaCode(areaCode);
			return this;
		}

		@Override
		public void setAreaCode(String areaCode) {
			super.setAreaCode(areaCode);
		}

		public Modifiable() {
			super();
		}

		/**
		 * Strings are immutable, so copying the three references yields an independent item. A
		 * null source yields an item with all fields null.
		 */
		public Modifiable(InternationalAreaCodeItem internationalAreaCodeItem) {
			if (internationalAreaCodeItem == null) {
				return;
			}
			this.setCountryName(internationalAreaCodeItem.getCountryName());
			this.setCityName(internationalAreaCodeItem.getCityName());
			this.setAreaCode(internationalAreaCodeItem.getAreaCode());
		}

	}

}
