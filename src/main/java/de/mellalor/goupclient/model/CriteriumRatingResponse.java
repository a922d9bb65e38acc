/*
 * Holds one criterium rating as read from JSON through Gson: the category key, criterium name and
 * rating, plus an id, creation, modification and deletion timestamps, a deleted flag and the last
 * user's id. Each field maps to the key in its @SerializedName and is null when that key is
 * absent, and unlike the request model none is marked required. Getters are public, while changes
 * go through protected fluent methods and setters. The nested Modifiable republishes these as
 * public and returns Modifiable from the fluent ones. equals, hashCode and toString each cover the
 * same nine fields in the same order.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class CriteriumRatingResponse implements Serializable {
	/**
	 * Fixed stream version for Java serialization of this class's own fields.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("categorykey")
	private String categorykey = null;

	@SerializedName("createts")
	private String createts = null;

	@SerializedName("criterium")
	private String criterium = null;

	@SerializedName("deleted")
	private Boolean deleted = null;

	@SerializedName("deletets")
	private String deletets = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("lastuserid")
	private String lastuserid = null;

	@SerializedName("modifyts")
	private String modifyts = null;

	@SerializedName("rating")
	private Float rating = null;

	/**
	 * Fluent form of setCategorykey that returns this so calls can chain; every field has the same
	 * pair, and Modifiable overrides both.
	 */
	protected CriteriumRatingResponse categorykey(String categorykey) {
		this.categorykey = categorykey;
		return this;
	}

	/**
	 * the key of the criterium
	 *
	 * @return categorykey
	 **/
	@Schema(description = "the key of the criterium")

	public String getCategorykey() {
		return categorykey;
	}

	protected void setCategorykey(String categorykey) {
		this.categorykey = categorykey;
	}

	protected CriteriumRatingResponse createts(String createts) {
		this.createts = createts;
		return this;
	}

	/**
	 * ISO 8601 timestamp of the date, the object was created
	 *
	 * @return createts
	 **/
	@Schema(description = "ISO 8601 timestamp of the date, the object was created")

	public String getCreatets() {
		return createts;
	}

	protected void setCreatets(String createts) {
		this.createts = createts;
	}

	protected CriteriumRatingResponse criterium(String criterium) {
		this.criterium = criterium;
		return this;
	}

	/**
	 * the name of the criterium
	 *
	 * @return criterium
	 **/
	@Schema(description = "the name of the criterium")

	public String getCriterium() {
		return criterium;
	}

	protected void setCriterium(String criterium) {
		this.criterium = criterium;
	}

	protected CriteriumRatingResponse deleted(Boolean deleted) {
		this.deleted = deleted;
		return this;
	}

	/**
	 * Get deleted
	 *
	 * @return deleted
	 **/
	@Schema(description = "")

	public Boolean isDeleted() {
		return deleted;
	}

	protected void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	protected CriteriumRatingResponse deletets(String deletets) {
		this.deletets = deletets;
		return this;
	}

	/**
	 * Get deletets
	 *
	 * @return deletets
	 **/
	@Schema(description = "")

	public String getDeletets() {
		return deletets;
	}

	protected void setDeletets(String deletets) {
		this.deletets = deletets;
	}

	protected CriteriumRatingResponse id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Get id
	 *
	 * @return id
	 **/
	@Schema(description = "")

	public String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
	}

	protected CriteriumRatingResponse lastuserid(String lastuserid) {
		this.lastuserid = lastuserid;
		return this;
	}

	/**
	 * shows the ID of the user who last updated the object
	 *
	 * @return lastuserid
	 **/
	@Schema(description = "shows the ID of the user who last updated the object")

	public String getLastuserid() {
		return lastuserid;
	}

	protected void setLastuserid(String lastuserid) {
		this.lastuserid = lastuserid;
	}

	protected CriteriumRatingResponse modifyts(String modifyts) {
		this.modifyts = modifyts;
		return this;
	}

	/**
	 * ISO 8601 timestamp of the date, the object was updated in any way
	 *
	 * @return modifyts
	 **/
	@Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")

	public String getModifyts() {
		return modifyts;
	}

	protected void setModifyts(String modifyts) {
		this.modifyts = modifyts;
	}

	protected CriteriumRatingResponse rating(Float rating) {
		this.rating = rating;
		return this;
	}

	/**
	 * the rating of the CriteriumRating (stars)
	 *
	 * @return rating
	 **/
	@Schema(description = "the rating of the CriteriumRating (stars)")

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
		// Any CriteriumRatingResponse passes, a Modifiable included, so a plain
		// CriteriumRatingResponse and a Modifiable with the same fields are equal in both
		// directions.
		if (!(o instanceof CriteriumRatingResponse)) {
			return false;
		}
		CriteriumRatingResponse criteriumRatingResponse = (CriteriumRatingResponse) o;
		// Compares all nine fields with Objects.equals; for the rating, Float.equals makes two NaN
		// values equal and keeps 0.0f unequal to -0.0f.
		return Objects.equals(categorykey, criteriumRatingResponse.categorykey) &&
				Objects.equals(createts, criteriumRatingResponse.createts) &&
				Objects.equals(criterium, criteriumRatingResponse.criterium) &&
				Objects.equals(deleted, criteriumRatingResponse.deleted) &&
				Objects.equals(deletets, criteriumRatingResponse.deletets) &&
				Objects.equals(id, criteriumRatingResponse.id) &&
				Objects.equals(lastuserid, criteriumRatingResponse.lastuserid) &&
				Objects.equals(modifyts, criteriumRatingResponse.modifyts) &&
				Objects.equals(rating, criteriumRatingResponse.rating);
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so a plain object and a Modifiable
		// with equal fields share a hash.
		return Objects.hash(categorykey, createts, criterium, deleted, deletets, id, lastuserid, modifyts, rating);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CriteriumRatingResponse {\n");

		// Each value goes through toIndentedString, so the rating prints through Float.toString,
		// for example 4.5, and a null field prints as null.
		sb.append("    categorykey: ").append(toIndentedString(categorykey)).append("\n");
		sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
		sb.append("    criterium: ").append(toIndentedString(criterium)).append("\n");
		sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
		sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
		sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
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
			// A null field becomes the word null instead of a NullPointerException from
			// toString().
			return "null";
		}
		// Indents every line after the first by four spaces so a multi-line value lines up: "a\nb"
		// becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state; it only widens each protected mutator to public and narrows the fluent return
	 * type to Modifiable.
	 */
	public static class Modifiable extends CriteriumRatingResponse {
		/**
		 * Public no-argument constructor, so callers and Gson can create an empty instance whose
		 * fields are all null.
		 */
		public Modifiable() {
		}

		@Override
		public Modifiable categorykey(String categorykey) {
			// Stores through the base method, then returns this typed as Modifiable so a chain
			// keeps access to the public mutators.
			super.categorykey(categorykey);
			return this;
		}

		@Override
		public void setCategorykey(String categorykey) {
			super.setCategorykey(categorykey);
		}

		@Override
		public Modifiable createts(String createts) {
			super.createts(createts);
			return this;
		}

		@Override
		public void setCreatets(String createts) {
			super.setCreatets(createts);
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
		public Modifiable deleted(Boolean deleted) {
			super.deleted(deleted);
			return this;
		}

		@Override
		public void setDeleted(Boolean deleted) {
			super.setDeleted(deleted);
		}

		@Override
		public Modifiable deletets(String deletets) {
			super.deletets(deletets);
			return this;
		}

		@Override
		public void setDeletets(String deletets) {
			super.setDeletets(deletets);
		}

		@Override
		public Modifiable id(String id) {
			super.id(id);
			return this;
		}

		@Override
		public void setId(String id) {
			super.setId(id);
		}

		@Override
		public Modifiable lastuserid(String lastuserid) {
			super.lastuserid(lastuserid);
			return this;
		}

		@Override
		public void setLastuserid(String lastuserid) {
			super.setLastuserid(lastuserid);
		}

		@Override
		public Modifiable modifyts(String modifyts) {
			super.modifyts(modifyts);
			return this;
		}

		@Override
		public void setModifyts(String modifyts) {
			super.setModifyts(modifyts);
		}

		@Override
		public Modifiable rating(Float rating) {
			super.rating(rating);
			return this;
		}

		@Override
		public void setRating(Float rating) {
			// Widened to public; storage and the null default are unchanged from the base setter.
			super.setRating(rating);
		}
	}
}
