/*
 * Holds one contact entry as read from JSON through Gson, mapping each field to the key in its
 * @SerializedName and leaving it null when that key is absent. Unlike the request model it carries
 * an id and no md5, and its type is plain text, so any value from the server is kept as it came
 * rather than matched against a fixed set. Getters are public, while changes go through protected
 * fluent methods and setters. The nested Modifiable republishes these as public and returns
 * Modifiable from the fluent ones. equals, hashCode and toString all cover the same eight fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class ContactResponse implements Serializable {
	/**
	 * Fixed stream version for Java serialization of this class's own fields.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("createts")
	private String createts = null;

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

	@SerializedName("type")
	private String type = null;

	@SerializedName("value")
	private String value = null;

	/**
	 * Fluent form of setCreatets that returns this so calls can chain; every field has the same
	 * pair, and Modifiable overrides both.
	 */
	protected ContactResponse createts(String createts) {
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

	protected ContactResponse deleted(Boolean deleted) {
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

	protected ContactResponse deletets(String deletets) {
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

	protected ContactResponse id(String id) {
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

	protected ContactResponse lastuserid(String lastuserid) {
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

	protected ContactResponse modifyts(String modifyts) {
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

	protected ContactResponse type(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Get type
	 *
	 * @return type
	 **/
	@Schema(description = "")

	public String getType() {
		return type;
	}

	protected void setType(String type) {
		this.type = type;
	}

	protected ContactResponse value(String value) {
		this.value = value;
		return this;
	}

	/**
	 * Get value
	 *
	 * @return value
	 **/
	@Schema(description = "")

	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any ContactResponse passes, a Modifiable included, so a plain ContactResponse and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof ContactResponse)) {
			return false;
		}
		ContactResponse contactResponse = (ContactResponse) o;
		// Compares all eight fields with Objects.equals, so two nulls count as equal; this field
		// list must stay in step with hashCode and toString.
		return Objects.equals(createts, contactResponse.createts) &&
				Objects.equals(deleted, contactResponse.deleted) &&
				Objects.equals(deletets, contactResponse.deletets) &&
				Objects.equals(id, contactResponse.id) &&
				Objects.equals(lastuserid, contactResponse.lastuserid) &&
				Objects.equals(modifyts, contactResponse.modifyts) &&
				Objects.equals(type, contactResponse.type) &&
				Objects.equals(value, contactResponse.value);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, keeping the hashes of equal objects
		// equal.
		return Objects.hash(createts, deleted, deletets, id, lastuserid, modifyts, type, value);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ContactResponse {\n");

		// Each value goes through toIndentedString, so a null field prints as null rather than
		// throwing.
		sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
		sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
		sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
		sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
		// Indents every line after the first by four spaces so a multi-line value lines up: "a\nb"
		// becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state; it only widens each protected mutator to public and narrows the fluent return
	 * type to Modifiable.
	 */
	public static class Modifiable extends ContactResponse {
		/**
		 * Public no-argument constructor, so callers and Gson can create an empty instance whose
		 * fields are all null.
		 */
		public Modifiable() {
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
			// Stores through the base method, then returns this typed as Modifiable so a chain
			// keeps access to the public mutators.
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
		public Modifiable type(String type) {
			super.type(type);
			return this;
		}

		@Override
		public void setType(String type) {
			super.setType(type);
		}

		@Override
		public Modifiable value(String value) {
			super.value(value);
			return this;
		}

		@Override
		public void setValue(String value) {
			// Widened to public; storage is unchanged from the base setter.
			super.setValue(value);
		}
	}
}
