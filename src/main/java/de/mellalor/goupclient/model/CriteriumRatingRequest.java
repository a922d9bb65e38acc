/*
 * Holds one criterium rating to be sent as JSON through Gson: a category key, a criterium name and
 * a numeric rating, each mapped by @SerializedName and null until set. The schema annotations mark
 * all three as required, but nothing in this class checks that, so an unset field simply stays
 * null. Changes go through protected fluent methods and setters, which the nested Modifiable opens
 * up as public.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class CriteriumRatingRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("categorykey")
	private String categorykey = null;

	@SerializedName("criterium")
	private String criterium = null;

	@SerializedName("rating")
	private Float rating = null;

	/**
	 * Fluent form of setCategorykey that returns this so calls can chain; Modifiable overrides it
	 * to return its own type.
	 */
	protected CriteriumRatingRequest categorykey(String categorykey) {
		this.categorykey = categorykey;
		return this;
	}

	/**
	 * the key of the criterium
	 *
	 * @return categorykey
	 **/
	@Schema(required = true, description = "the key of the criterium")

	public String getCategorykey() {
		return categorykey;
	}

	protected void setCategorykey(String categorykey) {
		this.categorykey = categorykey;
	}

	protected CriteriumRatingRequest criterium(String criterium) {
		this.criterium = criterium;
		return this;
	}

	/**
	 * the name of the criterium
	 *
	 * @return criterium
	 **/
	@Schema(required = true, description = "the name of the criterium")

	public String getCriterium() {
		return criterium;
	}

	protected void setCriterium(String criterium) {
		this.criterium = criterium;
	}

	protected CriteriumRatingRequest rating(Float rating) {
		this.rating = rating;
		return this;
	}

	/**
	 * the rating of the CriteriumRating (stars)
	 *
	 * @return rating
	 **/
	@Schema(required = true, description = "the rating of the CriteriumRating (stars)")

	public Float getRating() {
		return rating;
	}

	protected void setRating(Float rating) {
		this.rating = rating;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any CriteriumRatingRequest passes, a Modifiable included, so a plain
		// CriteriumRatingRequest and a Modifiable with the same fields are equal in both
		// directions.
		if (!(o instanceof CriteriumRatingRequest)) {
			return false;
		}
		CriteriumRatingRequest criteriumRatingRequest = (CriteriumRatingRequest) o;
		// Compares the three fields with Objects.equals, which for the rating uses Float.equals:
		// two NaN ratings are equal, but 0.0f and -0.0f are not.
		return Objects.equals(categorykey, criteriumRatingRequest.categorykey) &&
				Objects.equals(criterium, criteriumRatingRequest.criterium) &&
				Objects.equals(rating, criteriumRatingRequest.rating);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, keeping the hashes of equal objects
		// equal.
		return Objects.hash(categorykey, criterium, rating);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CriteriumRatingRequest {\n");

		sb.append("    categorykey: ").append(toIndentedString(categorykey)).append("\n");
		sb.append("    criterium: ").append(toIndentedString(criterium)).append("\n");
		sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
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
		// Indents every line after the first by four spaces so a multi-line value lines up under
		// its label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state; it only widens each protected mutator to public and narrows the fluent return
	 * type to Modifiable.
	 */
	public static class Modifiable extends CriteriumRatingRequest {
		/**
		 * Public no-argument constructor, so callers and Gson can create an empty instance.
		 */
		public Modifiable() {
		}

		@Override
		public Modifiable categorykey(String categorykey) {
			super.categorykey(categorykey);
			return this;
		}

		@Override
		public void setCategorykey(String categorykey) {
			super.setCategorykey(categorykey);
		}

		@Override
		public Modifiable criterium(String criterium) {
			super.criterium(criterium);
			return this;
		}

		@Override
		public void setCriterium(String criterium) {
			super.setCriterium(criterium);
		}

		@Override
		public Modifiable rating(Float rating) {
			// Stores through the base method and returns this as Modifiable, so new
			// Modifiable().categorykey(...).rating(4.5f) stays chainable.
			super.rating(rating);
			return this;
		}

		@Override
		public void setRating(Float rating) {
			super.setRating(rating);
		}
	}
}
