/*
 * Holds one contact entry to be sent as JSON through Gson: each field maps to the key named in its
 * @SerializedName, starts as null and stays null when that key is absent. Values are changed
 * through protected fluent methods that return the same object and through protected setters, and
 * are read through public getters. Outside this package and its subclasses, a value can therefore
 * be changed only through the nested Modifiable, which republishes every mutator as public and
 * returns Modifiable from the fluent ones. The type field goes through TypeEnum and its Gson
 * adapter, which turn a constant into its lower-case wire text and back.
 */
package de.mellalor.goupclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class ContactRequest implements Serializable {
	/**
	 * Fixed stream version for Java serialization of this class's own fields; the nested enum is
	 * serialized by constant name, not by its wire text.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("createts")
	private String createts = null;

	@SerializedName("deleted")
	private Boolean deleted = null;

	@SerializedName("deletets")
	private String deletets = null;

	@SerializedName("lastuserid")
	private String lastuserid = null;

	@SerializedName("md5")
	private String md5 = null;

	@SerializedName("modifyts")
	private String modifyts = null;

	/**
	 * Gets or Sets type
	 */
	@JsonAdapter(TypeEnum.Adapter.class)
	public enum TypeEnum {
		/**
		 * Each constant carries the exact lower-case text used on the wire, and fromValue matches
		 * that text case-sensitively, so a new kind needs a constant here with exactly that
		 * spelling.
		 */
		TEL("tel"),

		FAX("fax"),

		MOB("mob"),

		EMAIL("email"),

		HOMEPAGE("homepage"),

		FACEBOOK("facebook"),

		INSTAGRAM("instagram");

		private String value;

		TypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the wire text instead of the constant name, so the outer toString prints tel
			// rather than TEL.
			return String.valueOf(value);
		}

		public static TypeEnum fromValue(String text) {
			// Linear scan over all constants that compares the wire text exactly: "email" gives
			// EMAIL, while "Email", unknown text or null give null rather than an exception.
			for (TypeEnum b : TypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<TypeEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
				// Writes the wire text as a JSON string, so FAX becomes "fax".
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}

			@Override
			public TypeEnum read(final JsonReader jsonReader) throws IOException {
				// Reads the token as a string and maps it through fromValue, so an unrecognised
				// value leaves the field null instead of failing the whole parse.
				String value =  jsonReader.nextString();
				return TypeEnum.fromValue(String.valueOf(value));
			}
		}
	}

	@SerializedName("type")
	private TypeEnum type = null;

	@SerializedName("value")
	private String value = null;

	/**
	 * Fluent form of setCreatets that returns this so calls can chain; every field has the same
	 * pair, and Modifiable overrides both.
	 */
	protected ContactRequest createts(String createts) {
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

	protected ContactRequest deleted(Boolean deleted) {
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

	protected ContactRequest deletets(String deletets) {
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

	protected ContactRequest lastuserid(String lastuserid) {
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

	protected ContactRequest md5(String md5) {
		this.md5 = md5;
		return this;
	}

	/**
	 * a MD5 checksum of the object
	 *
	 * @return md5
	 **/
	@Schema(description = "a MD5 checksum of the object")

	public String getMd5() {
		return md5;
	}

	protected void setMd5(String md5) {
		this.md5 = md5;
	}

	protected ContactRequest modifyts(String modifyts) {
		this.modifyts = modifyts;
		return this;
	}

	/**
	 * ISO 8601 timestamp of the date, the object was updated
	 *
	 * @return modifyts
	 **/
	@Schema(description = "ISO 8601 timestamp of the date, the object was updated")

	public String getModifyts() {
		return modifyts;
	}

	protected void setModifyts(String modifyts) {
		this.modifyts = modifyts;
	}

	protected ContactRequest type(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * Get type
	 *
	 * @return type
	 **/
	@Schema(description = "")

	public TypeEnum getType() {
		return type;
	}

	protected void setType(TypeEnum type) {
		this.type = type;
	}

	protected ContactRequest value(String value) {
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
		// Any ContactRequest passes, a Modifiable included, so a plain ContactRequest and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof ContactRequest)) {
			return false;
		}
		ContactRequest contactRequest = (ContactRequest) o;
		// Compares all eight fields with Objects.equals, so two nulls count as equal; this field
		// list must stay in step with hashCode and toString.
		return Objects.equals(createts, contactRequest.createts) &&
				Objects.equals(deleted, contactRequest.deleted) &&
				Objects.equals(deletets, contactRequest.deletets) &&
				Objects.equals(lastuserid, contactRequest.lastuserid) &&
				Objects.equals(md5, contactRequest.md5) &&
				Objects.equals(modifyts, contactRequest.modifyts) &&
				Objects.equals(type, contactRequest.type) &&
				Objects.equals(value, contactRequest.value);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal objects, including a plain
		// one and a Modifiable, get equal hashes.
		return Objects.hash(createts, deleted, deletets, lastuserid, md5, modifyts, type, value);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ContactRequest {\n");

		// Each value goes through toIndentedString, so a null field prints as null and the type
		// prints its wire text.
		sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
		sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
		sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
		sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
		sb.append("    md5: ").append(toIndentedString(md5)).append("\n");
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
		// A null field becomes the word null instead of a NullPointerException from toString().
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces so a multi-line value lines up inside
		// the braces: "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state; it only widens each protected mutator to public and narrows the fluent return
	 * type to Modifiable.
	 */
	public static class Modifiable extends ContactRequest {
		/**
		 * Public no-argument constructor, so callers and Gson can create an empty instance whose
		 * fields are all null.
		 */
		public Modifiable() {
		}

		@Override
		public Modifiable createts(String createts) {
			// Stores through the base method, then returns this typed as Modifiable, so a chain
			// such as new Modifiable().type(TypeEnum.TEL).value(...) keeps access to the public
			// mutators.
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
		public Modifiable lastuserid(String lastuserid) {
			super.lastuserid(lastuserid);
			return this;
		}

		@Override
		public void setLastuserid(String lastuserid) {
			super.setLastuserid(lastuserid);
		}

		@Override
		public Modifiable md5(String md5) {
			super.md5(md5);
			return this;
		}

		@Override
		public void setMd5(String md5) {
			super.setMd5(md5);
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
		public Modifiable type(TypeEnum type) {
			super.type(type);
			return this;
		}

		@Override
		public void setType(TypeEnum type) {
			super.setType(type);
		}

		@Override
		public Modifiable value(String value) {
			super.value(value);
			return this;
		}

		@Override
		public void setValue(String value) {
			// Widened to public; storage and the null default are unchanged from the base setter.
			super.setValue(value);
		}
	}
}
