/*
 * Carries the publisher, book and dad values of a tracking event as a Gson-mapped, Serializable
 * value object with three nullable String fields. The base class exposes only its getters
 * publicly, while the nested Modifiable opens the setters and fluent methods and can copy an
 * existing instance. equals, hashCode and toString each cover all three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Informationen eines Tracking-Vorgangs
 */
public class TrackingInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each field maps to the JSON key named in its annotation and stays null until it is assigned
	 * or read.
	 */
	@SerializedName("publisher")
	private String publisher = null;

	/**
	 * Book and dad are Strings here, unlike the Integer fields of the same names in Teaser, so
	 * values cannot pass between the two types without conversion.
	 */
	@SerializedName("book")
	private String book = null;

	@SerializedName("dad")
	private String dad = null;

	/**
	 * Verlagsnummer
	 * 
	 * @param publisher Verlagsnummer
	 * @return TrackingInfo
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingInfo publisher(String publisher) {
		// Stores the value and returns this for chaining; callers outside the package and its
		// subclasses reach it only through Modifiable.
		this.publisher = publisher;
		return this;
	}

	/**
	 * Verlagsnummer
	 **/
	@Schema(description = "Verlagsnummer")
	public String getPublisher() {
		return publisher;
	}
	protected void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	/**
	 * Buchnummer
	 * 
	 * @param book Buchnummer
	 * @return TrackingInfo
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingInfo book(String book) {
		this.book = book;
		return this;
	}

	/**
	 * Buchnummer
	 **/
	@Schema(description = "Buchnummer")
	public String getBook() {
		return book;
	}
	protected void setBook(String book) {
		this.book = book;
	}
	
	/**
	 * DAD-ID
	 * 
	 * @param dad DAD-ID
	 * @return TrackingInfo
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingInfo dad(String dad) {
		this.dad = dad;
		return this;
	}

	/**
	 * DAD-ID
	 **/
	@Schema(description = "DAD-ID")
	public String getDad() {
		return dad;
	}
	protected void setDad(String dad) {
		this.dad = dad;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// A plain TrackingInfo and a Modifiable with the same fields are equal either way round.
		if (!(o instanceof TrackingInfo)) {
			return false;
		}
		TrackingInfo info = (TrackingInfo) o;
		// Null fields compare equal to null fields, so two freshly built instances are equal.
		return Objects.equals(this.publisher, info.publisher)
				&& Objects.equals(this.book, info.book)
				&& Objects.equals(this.dad, info.dad);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so every instance with all fields null gets the
		// same hash.
		return Objects.hash(publisher, book, dad);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class TrackingInfo {\n");

		sb.append("    publisher: ").append(toIndentedString(publisher)).append("\n");
		sb.append("    book: ").append(toIndentedString(book)).append("\n");
		sb.append("    dad: ").append(toIndentedString(dad)).append("\n");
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
		// Four spaces after each newline keep a multi-line value aligned under its label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Each override only delegates and returns this typed as Modifiable, so new
	 * Modifiable().publisher("1").book("2") stays chainable.
	 */
	public static class Modifiable extends TrackingInfo {
		
		@Override
		public Modifiable publisher(String value) {
			super.publisher(value);
			return this;
		}

		@Override
		public void setPublisher(String value) {
			super.setPublisher(value);
		}
		
		@Override
		public Modifiable book(String value) {
			super.book(value);
			return this;
		}

		@Override
		public void setBook(String value) {
			super.setBook(value);
		}
		
		@Override
		public Modifiable dad(String value) {
			super.dad(value);
			return this;
		}

		@Override
		public void setDad(String value) {
			super.setDad(value);
		}

		public Modifiable() {
			super();
		}

		/**
		 * A null source yields an empty instance; otherwise the three values are copied through
		 * the getters.
		 */
		public Modifiable(TrackingInfo value) {
			super();
			if (value == null) {
				return;
			}

			setPublisher(value.getPublisher());
			setBook(value.getBook());
			setDad(value.getDad());
		}

	}
}
