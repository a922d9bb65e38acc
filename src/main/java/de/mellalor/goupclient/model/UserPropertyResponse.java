/*
 * Holds a user property as Gson reads it back from JSON. Besides the request's fields it has
 * bookkeeping ones: creation, modification and deletion timestamps kept as raw strings, a deleted
 * flag, an id, the id of the last editor and two Float point counts. Unlike the request, source is
 * a plain String here, so a source value outside the request's enum still reads in unchanged.
 * Getters are public and writers protected; the nested Modifiable makes the writers public and
 * chainable. equals, hashCode and toString all cover the thirteen fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * UserPropertyResponse
 */

public class UserPropertyResponse implements Serializable {
	/**
	 * Java serialization checks this number when reading a stored instance back.
	 */
	private static final long	serialVersionUID	= 1L;
	/**
	 * Timestamps stay as the strings the JSON carries. Nothing here parses them, so a malformed
	 * date is kept as is and fails only where a caller parses it.
	 */
	@SerializedName("createts")
	private String createts = null;

	/**
	 * The Boolean wrapper keeps three states: true, false, and null when the key is absent.
	 */
	@SerializedName("deleted")
	private Boolean deleted = null;

	/**
	 * Raw timestamp string like createts; null when the JSON has no deletets key.
	 */
	@SerializedName("deletets")
	private String deletets = null;

	@SerializedName("f_active")
	private Boolean fActive = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("lastuserid")
	private String lastuserid = null;

	@SerializedName("modifyts")
	private String modifyts = null;

	@SerializedName("name")
	private String name = null;

	/**
	 * The Float wrapper is null when the key is absent. A JSON number is narrowed to float
	 * precision, so a value with many significant digits keeps only about seven of them.
	 */
	@SerializedName("points")
	private Float points = null;

	@SerializedName("premiumpoints")
	private Float premiumpoints = null;

	/**
	 * Plain String rather than an enum, so any value the JSON carries is kept verbatim.
	 */
	@SerializedName("source")
	private String source = null;

	@SerializedName("type")
	private String type = null;

	@SerializedName("value")
	private String value = null;


	protected UserPropertyResponse createts(String createts) {
		this.createts = createts;
		return this;
	}

	/**
	* ISO 8601 timestamp of the date, the object was created
	* @return createts
	**/
	@Schema(description = "ISO 8601 timestamp of the date, the object was created")
	public String getCreatets() {
		return createts;
	}

	protected void setCreatets(String createts) {
		this.createts = createts;
	}


	protected UserPropertyResponse deleted(Boolean deleted) {
		this.deleted = deleted;
		return this;
	}

	/**
	* Get deleted
	* @return deleted
	**/
	@Schema(description = "")
	public Boolean isDeleted() {
		// Returns null, not false, if the key was absent, so check for null before unboxing.
		return deleted;
	}

	protected void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}


	protected UserPropertyResponse deletets(String deletets) {
		this.deletets = deletets;
		return this;
	}

	/**
	* Get deletets
	* @return deletets
	**/
	@Schema(description = "")
	public String getDeletets() {
		// Returned exactly as received; null when the key was absent.
		return deletets;
	}

	protected void setDeletets(String deletets) {
		this.deletets = deletets;
	}


	protected UserPropertyResponse fActive(Boolean fActive) {
		this.fActive = fActive;
		return this;
	}

	/**
	* boolean field that indicates whether it is shown or not
	* @return fActive
	**/
	@Schema(description = "boolean field that indicates whether it is shown or not")
	public Boolean isFActive() {
		// Like isDeleted, this can return null, which is distinct from false.
		return fActive;
	}

	protected void setFActive(Boolean fActive) {
		this.fActive = fActive;
	}


	protected UserPropertyResponse id(String id) {
		this.id = id;
		return this;
	}

	/**
	* Get id
	* @return id
	**/
	@Schema(description = "")
	public String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
	}


	protected UserPropertyResponse lastuserid(String lastuserid) {
		this.lastuserid = lastuserid;
		return this;
	}

	/**
	* shows the ID of the user who last updated the object
	* @return lastuserid
	**/
	@Schema(description = "shows the ID of the user who last updated the object")
	public String getLastuserid() {
		// An id string as received, never checked against id or any other field here.
		return lastuserid;
	}

	protected void setLastuserid(String lastuserid) {
		this.lastuserid = lastuserid;
	}


	protected UserPropertyResponse modifyts(String modifyts) {
		this.modifyts = modifyts;
		return this;
	}

	/**
	* ISO 8601 timestamp of the date, the object was updated in any way
	* @return modifyts
	**/
	@Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
	public String getModifyts() {
		return modifyts;
	}

	protected void setModifyts(String modifyts) {
		this.modifyts = modifyts;
	}


	protected UserPropertyResponse name(String name) {
		this.name = name;
		return this;
	}

	/**
	* name of the property, e.g. &#39;sports&#39;
	* @return name
	**/
	@Schema(description = "name of the property, e.g. 'sports'")
	public String getName() {
		return name;
	}

	protected void setName(String name) {
		this.name = name;
	}


	protected UserPropertyResponse points(Float points) {
		this.points = points;
		return this;
	}

	/**
	* Get points
	* @return points
	**/
	@Schema(description = "")
	public Float getPoints() {
		// Returns the wrapper Float; unboxing a null value to float throws a NullPointerException.
		return points;
	}

	protected void setPoints(Float points) {
		this.points = points;
	}


	protected UserPropertyResponse premiumpoints(Float premiumpoints) {
		this.premiumpoints = premiumpoints;
		return this;
	}

	/**
	* Get premiumpoints
	* @return premiumpoints
	**/
	@Schema(description = "")
	public Float getPremiumpoints() {
		return premiumpoints;
	}

	protected void setPremiumpoints(Float premiumpoints) {
		this.premiumpoints = premiumpoints;
	}


	protected UserPropertyResponse source(String source) {
		this.source = source;
		return this;
	}

	/**
	* the source that created the object (can&#39;t be updated)
	* @return source
	**/
	@Schema(description = "the source that created the object (can't be updated)")
	public String getSource() {
		// Any string can come back here, including ones the request's SourceEnum has no constant
		// for.
		return source;
	}

	protected void setSource(String source) {
		this.source = source;
	}


	protected UserPropertyResponse type(String type) {
		this.type = type;
		return this;
	}

	/**
	* type of the property, e.g. &#39;interests of user&#39;
	* @return type
	**/
	@Schema(description = "type of the property, e.g. 'interests of user'")
	public String getType() {
		return type;
	}

	protected void setType(String type) {
		this.type = type;
	}


	protected UserPropertyResponse value(String value) {
		this.value = value;
		return this;
	}

	/**
	* value of the property, e.g. &#39;football&#39;
	* @return value
	**/
	@Schema(description = "value of the property, e.g. 'football'")
	public String getValue() {
		return value;
	}

	protected void setValue(String value) {
		this.value = value;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		// The same instance short-circuits before any field is compared.
		if (this == o) {
			return true;
		}
		// Any UserPropertyResponse passes, a Modifiable included, so a plain UserPropertyResponse
		// and a Modifiable with the same fields are equal in both directions.
		if (!(o instanceof UserPropertyResponse)) {
			return false;
		}
		UserPropertyResponse userPropertyResponse = (UserPropertyResponse) o;
		// The Float fields compare with Float.equals rather than ==, so two NaN values count as
		// equal, while 0.0f and -0.0f count as different.
		return (Objects.equals(this.createts, userPropertyResponse.createts) &&
		Objects.equals(this.deleted, userPropertyResponse.deleted) &&
		Objects.equals(this.deletets, userPropertyResponse.deletets) &&
		Objects.equals(this.fActive, userPropertyResponse.fActive) &&
		Objects.equals(this.id, userPropertyResponse.id) &&
		Objects.equals(this.lastuserid, userPropertyResponse.lastuserid) &&
		Objects.equals(this.modifyts, userPropertyResponse.modifyts) &&
		Objects.equals(this.name, userPropertyResponse.name) &&
		Objects.equals(this.points, userPropertyResponse.points) &&
		Objects.equals(this.premiumpoints, userPropertyResponse.premiumpoints) &&
		Objects.equals(this.source, userPropertyResponse.source) &&
		Objects.equals(this.type, userPropertyResponse.type) &&
		Objects.equals(this.value, userPropertyResponse.value));
	}

	@Override
	public int hashCode() {
		// Hashes the same thirteen fields as equals. Float.hashCode follows the same bit rules as
		// Float.equals, so the NaN and -0.0f cases stay consistent with equality.
		return Objects.hash(createts, deleted, deletets, fActive, id, lastuserid, modifyts, name, points, premiumpoints, source, type, value);
	}


	@Override
	public String toString() {

		// Float fields print through Float.toString, so 12.5f shows as 12.5; unset fields print as
		// null.
		return "class UserPropertyResponse {\n" +
		"    createts: " + toIndentedString(createts) + "\n" +
		"    deleted: " + toIndentedString(deleted) + "\n" +
		"    deletets: " + toIndentedString(deletets) + "\n" +
		"    fActive: " + toIndentedString(fActive) + "\n" +
		"    id: " + toIndentedString(id) + "\n" +
		"    lastuserid: " + toIndentedString(lastuserid) + "\n" +
		"    modifyts: " + toIndentedString(modifyts) + "\n" +
		"    name: " + toIndentedString(name) + "\n" +
		"    points: " + toIndentedString(points) + "\n" +
		"    premiumpoints: " + toIndentedString(premiumpoints) + "\n" +
		"    source: " + toIndentedString(source) + "\n" +
		"    type: " + toIndentedString(type) + "\n" +
		"    value: " + toIndentedString(value) + "\n" +
		"}";
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces
	* (except the first line).
	*/
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the word null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}
	
	/**
	 * Lets any caller build a response by chaining public writers; new
	 * Modifiable().id("p1").points(3.0f) sets two fields and leaves the other eleven null.
	 */
	public static class Modifiable extends UserPropertyResponse {

		@Override
		public Modifiable createts(String createts) {
			// The parent writer returns the base type, so returning this here keeps the chain
			// typed as Modifiable.
			super.createts(createts);
			return this;
		}

		@Override
		public void setCreatets(String createts) {
			// Only delegates; the value lives in the parent's field, which is what equals and
			// hashCode read.
			super.setCreatets(createts);
		}
		

		@Override
		public Modifiable deleted(Boolean deleted) {
			// Each fluent override follows this shape: call the protected parent writer, then
			// return this.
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
		public Modifiable fActive(Boolean fActive) {
			super.fActive(fActive);
			return this;
		}

		@Override
		public void setFActive(Boolean fActive) {
			super.setFActive(fActive);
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
		public Modifiable name(String name) {
			super.name(name);
			return this;
		}

		@Override
		public void setName(String name) {
			super.setName(name);
		}
		

		@Override
		public Modifiable points(Float points) {
			// Passing null clears the count back to its unset state.
			super.points(points);
			return this;
		}

		@Override
		public void setPoints(Float points) {
			super.setPoints(points);
		}
		

		@Override
		public Modifiable premiumpoints(Float premiumpoints) {
			// Stored independently of points; nothing here relates the two counts.
			super.premiumpoints(premiumpoints);
			return this;
		}

		@Override
		public void setPremiumpoints(Float premiumpoints) {
			super.setPremiumpoints(premiumpoints);
		}
		

		@Override
		public Modifiable source(String source) {
			super.source(source);
			return this;
		}

		@Override
		public void setSource(String source) {
			super.setSource(source);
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
			// The last writer in the chain still returns Modifiable, so a chain can end here or
			// continue with any other writer.
			super.value(value);
			return this;
		}

		@Override
		public void setValue(String value) {
			super.setValue(value);
		}
	}
	
}
