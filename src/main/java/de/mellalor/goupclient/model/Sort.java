/*
 * Holds three boxed Boolean flags about ordering, read by Gson from the JSON keys empty, sorted
 * and unsorted. It follows the same pattern as the review model: public getters, protected setters
 * and fluent methods, and a nested Modifiable subclass that makes these public and returns itself
 * for chaining. equals, hashCode and toString all cover the three fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Sort implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The three flags are set independently: nothing here keeps sorted and unsorted opposite to
	 * each other, and any of them may be null.
	 */
	@SerializedName("empty")
	private Boolean empty;
	@SerializedName("sorted")
	private Boolean sorted;
	@SerializedName("unsorted")
	private Boolean unsorted;

  @Schema(description = "")
	public Boolean isEmpty() {
		// Returns a boxed Boolean, so unboxing an unset flag throws NullPointerException.
		return empty;
	}

	protected void setEmpty(Boolean empty) {
		this.empty = empty;
	}
	protected Sort empty(Boolean empty) {
		this.empty = empty;
		return this;
	}

  @Schema(description = "")
	public Boolean isSorted() {
		return sorted;
	}

	protected void setSorted(Boolean sorted) {
		this.sorted = sorted;
	}
	protected Sort sorted(Boolean sorted) {
		this.sorted = sorted;
		return this;
	}

  @Schema(description = "")
	public Boolean isUnsorted() {
		return unsorted;
	}

	protected void setUnsorted(Boolean unsorted) {
		this.unsorted = unsorted;
	}
	protected Sort unsorted(Boolean unsorted) {
		this.unsorted = unsorted;
		return this;
	}


	/**
	 * Like ReviewResponse, a Sort and a matching Modifiable are equal in both directions.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Sort)) {
			return false;
		}
		Sort sort = (Sort) o;
		return  Objects.equals(empty, sort.empty) &&
				Objects.equals(sorted, sort.sorted) &&
				Objects.equals(unsorted, sort.unsorted);
	}

	/**
	 * Uses the same three fields as equals, so equal instances hash alike; null flags add 0.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(empty, sorted, unsorted);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Sort {\n");
		sb.append("    empty: ").append(toIndentedString(empty)).append("\n");
		sb.append("    sorted: ").append(toIndentedString(sorted)).append("\n");
		sb.append("    unsorted: ").append(toIndentedString(unsorted)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null flag prints as the text null.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no fields; it only widens access to public and narrows the fluent return type, so the
	 * base class's equals and hashCode apply unchanged.
	 */
	public static class Modifiable extends Sort {

		@Override
		public Modifiable empty(Boolean empty) {
			super.empty(empty);
			return this;
		}

		@Override
		public void setEmpty(Boolean empty) {
			super.setEmpty(empty);
		}
		@Override
		public Modifiable sorted(Boolean sorted) {
			super.sorted(sorted);
			return this;
		}

		@Override
		public void setSorted(Boolean sorted) {
			super.setSorted(sorted);
		}
		@Override
		public Modifiable unsorted(Boolean unsorted) {
			super.unsorted(unsorted);
			return this;
		}

		@Override
		public void setUnsorted(Boolean unsorted) {
			super.setUnsorted(unsorted);
		}
	}
}
