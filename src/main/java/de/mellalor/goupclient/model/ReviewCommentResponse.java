/*
 * Holds one review comment as Gson reads it from JSON, with each field's key fixed by
 * @SerializedName and two fields typed as enums that map to lowercase strings through their own
 * TypeAdapters. The base class has public getters, but its setters and fluent methods are
 * protected, so outside this package and its subclasses an instance cannot be changed through them
 * once Gson has filled its fields. The nested Modifiable subclass makes those writers public and
 * returns itself from the fluent calls, so chains keep their public access. equals, hashCode and
 * toString each cover all twenty fields, including the nested review and user objects.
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

/**
 * Java serialization of an instance also writes the nested review and user objects, so their
 * classes must be serializable for that to succeed.
 */
public class ReviewCommentResponse implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/** Gets or Sets commentatorrole */
	@JsonAdapter(ReviewCommentResponse.CommentatorroleEnum.Adapter.class)
	public enum CommentatorroleEnum {
		/**
		 * Each constant carries the exact JSON string it stands for; fromValue and the Adapter
		 * match on that string, not on the constant name.
		 */
		OWNER("owner"), GUIDE("guide"), COMMUNITYMANAGER("communitymanager");

		private String value;

		CommentatorroleEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Scans the constants in declaration order and compares with a case-sensitive equals, so
		 * "owner" gives OWNER but "Owner" gives null. A null argument also gives null, because no
		 * constant's value equals null. It never throws.
		 */
		public static CommentatorroleEnum fromValue(String text) {
			for (CommentatorroleEnum b : CommentatorroleEnum.values()) {
				if (b.value.equals(text)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<CommentatorroleEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final CommentatorroleEnum enumeration) throws IOException {
				// Writes the constant's JSON string, so GUIDE is written as "guide" and not as the
				// constant name.
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}

			@Override
			public CommentatorroleEnum read(final JsonReader jsonReader) throws IOException {
				// A string value outside the three known ones is not rejected: fromValue returns
				// null, and the field ends up null as if the key were missing.
				String value = jsonReader.nextString();
				return CommentatorroleEnum.fromValue(String.valueOf(value));
			}
		}
	}

	/** Gets or Sets suppressreason */
	@JsonAdapter(ReviewCommentResponse.SuppressreasonEnum.Adapter.class)
	public enum SuppressreasonEnum {
		/**
		 * These seven constants map to their lowercase JSON strings in the same way as the
		 * commentator roles above.
		 */
		ADVERT("advert"), AGB("agb"), INTERNAL("internal"), OFFENSE("offense"), OFFTOPIC("offtopic"), SPAM("spam"), USERBLOCK("userblock");

		private String value;

		SuppressreasonEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Uses the same case-sensitive linear match as the commentator role lookup; for example
		 * "spam" gives SPAM, while "SPAM" and any unlisted reason give null.
		 */
		public static SuppressreasonEnum fromValue(String text) {
			for (SuppressreasonEnum b : SuppressreasonEnum.values()) {
				if (b.value.equals(text)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<SuppressreasonEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final SuppressreasonEnum enumeration) throws IOException {
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}

			@Override
			public SuppressreasonEnum read(final JsonReader jsonReader) throws IOException {
				String value = jsonReader.nextString();
				// After deserialization, a null suppressreason can therefore mean either that the
				// key was absent or that it held a reason not listed above.
				return SuppressreasonEnum.fromValue(String.valueOf(value));
			}
		}
	}

	/**
	 * Every field starts as null, so any key missing from the JSON leaves its field null rather
	 * than holding a default value.
	 */
	@SerializedName("channel")
	private String channel = null;

	@SerializedName("commentatorrole")
	private CommentatorroleEnum commentatorrole = null;

	@SerializedName("commenttext")
	private String commenttext = null;

	/**
	 * The timestamps stay raw strings and are never parsed here, so comparing or sorting them is
	 * plain string comparison.
	 */
	@SerializedName("createts")
	private String createts = null;

	/**
	 * Boxed Boolean, so null (key absent) stays distinct from false; isDeleted passes that null on
	 * to the caller.
	 */
	@SerializedName("deleted")
	private Boolean deleted = null;

	@SerializedName("deletets")
	private String deletets = null;

	@SerializedName("editts")
	private String editts = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("lastuserid")
	private String lastuserid = null;

	@SerializedName("modifyts")
	private String modifyts = null;

	@SerializedName("publishts")
	private String publishts = null;

	/**
	 * The nested review and the separate reviewid are set independently, and nothing in this class
	 * checks that they refer to the same review.
	 */
	@SerializedName("review")
	private ReviewResponse review = null;

	@SerializedName("reviewid")
	private String reviewid = null;

	@SerializedName("source")
	private String source = null;

	/**
	 * Kept as a free-form String rather than an enum, so any status value passes through
	 * unchecked, and suppressreason is not checked against it.
	 */
	@SerializedName("status")
	private String status = null;

	/**
	 * Boxed Integer, so a missing count stays null rather than becoming zero.
	 */
	@SerializedName("sumspam")
	private Integer sumspam = null;

	@SerializedName("suppressreason")
	private SuppressreasonEnum suppressreason = null;

	@SerializedName("user")
	private UserResponse user = null;

	@SerializedName("useragent")
	private String useragent = null;

	@SerializedName("userid")
	private String userid = null;

	/**
	 * The fluent writers return the base type and are protected; Modifiable overrides each with a
	 * public version that returns Modifiable.
	 */
	protected ReviewCommentResponse channel(String channel) {
		this.channel = channel;
		return this;
	}

	/**
	 * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
	 * 
	 * @return channel
	 **/
	@Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
	public String getChannel() {
		return channel;
	}

	/**
	 * Protected, so only this package and subclasses such as Modifiable can change the field after
	 * construction.
	 */
	protected void setChannel(String channel) {
		this.channel = channel;
	}

	protected ReviewCommentResponse commentatorrole(CommentatorroleEnum commentatorrole) {
		this.commentatorrole = commentatorrole;
		return this;
	}

	/**
	 * the comment role of the user who created the object
	 * 
	 * @return commentatorrole
	 **/
	@Schema(description = "the comment role of the user who created the object")
	public CommentatorroleEnum getCommentatorrole() {
		return commentatorrole;
	}

	protected void setCommentatorrole(CommentatorroleEnum commentatorrole) {
		this.commentatorrole = commentatorrole;
	}

	protected ReviewCommentResponse commenttext(String commenttext) {
		this.commenttext = commenttext;
		return this;
	}

	/**
	 * the comment text itself
	 * 
	 * @return commenttext
	 **/
	@Schema(description = "the comment text itself")
	public String getCommenttext() {
		return commenttext;
	}

	protected void setCommenttext(String commenttext) {
		this.commenttext = commenttext;
	}

	protected ReviewCommentResponse createts(String createts) {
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

	protected ReviewCommentResponse deleted(Boolean deleted) {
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
		// Returns the boxed value as stored; assigning it to a primitive boolean throws a
		// NullPointerException when the JSON had no deleted key.
		return deleted;
	}

	protected void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	protected ReviewCommentResponse deletets(String deletets) {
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

	protected ReviewCommentResponse editts(String editts) {
		this.editts = editts;
		return this;
	}

	/**
	 * ISO 8601 timestamp when the content of the object was last edited by the user (only set after updates)
	 * 
	 * @return editts
	 **/
	@Schema(description = "ISO 8601 timestamp when the content of the object was last edited by the user (only set after updates)")
	public String getEditts() {
		return editts;
	}

	protected void setEditts(String editts) {
		this.editts = editts;
	}

	protected ReviewCommentResponse id(String id) {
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

	protected ReviewCommentResponse lastuserid(String lastuserid) {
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

	protected ReviewCommentResponse modifyts(String modifyts) {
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

	protected ReviewCommentResponse publishts(String publishts) {
		this.publishts = publishts;
		return this;
	}

	/**
	 * ISO 8601 timestamp when the object was published first time (usually same as createts)
	 * 
	 * @return publishts
	 **/
	@Schema(description = "ISO 8601 timestamp when the object was published first time (usually same as createts)")
	public String getPublishts() {
		return publishts;
	}

	protected void setPublishts(String publishts) {
		this.publishts = publishts;
	}

	protected ReviewCommentResponse review(ReviewResponse review) {
		this.review = review;
		return this;
	}

	/**
	 * Get review
	 * 
	 * @return review
	 **/
	@Schema(description = "")
	public ReviewResponse getReview() {
		return review;
	}

	protected void setReview(ReviewResponse review) {
		this.review = review;
	}

	protected ReviewCommentResponse reviewid(String reviewid) {
		this.reviewid = reviewid;
		return this;
	}

	/**
	 * the ID of the review, the ReviewComment belongs to
	 * 
	 * @return reviewid
	 **/
	@Schema(description = "the ID of the review, the ReviewComment belongs to")
	public String getReviewid() {
		return reviewid;
	}

	protected void setReviewid(String reviewid) {
		this.reviewid = reviewid;
	}

	protected ReviewCommentResponse source(String source) {
		this.source = source;
		return this;
	}

	/**
	 * the source that created the object (can't be updated)
	 * 
	 * @return source
	 **/
	@Schema(description = "the source that created the object (can't be updated)")
	public String getSource() {
		return source;
	}

	protected void setSource(String source) {
		this.source = source;
	}

	protected ReviewCommentResponse status(String status) {
		this.status = status;
		return this;
	}

	/**
	 * Status for object with status field (not user). &#x60;active&#x60; is used for an active object that is displayed in the portal. &#x60;notvalidated&#x60; is used for an object, where the user also hasn&#39;t been activated (See UserStatus Model). &#x60;suppressed&#x60; is used for an object that is suspended.
	 * 
	 * @return status
	 **/
	@Schema(description = "Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended")
	public String getStatus() {
		return status;
	}

	protected void setStatus(String status) {
		this.status = status;
	}

	protected ReviewCommentResponse sumspam(Integer sumspam) {
		this.sumspam = sumspam;
		return this;
	}

	/**
	 * the number of spam entries, belonging to the ReviewComment
	 * 
	 * @return sumspam
	 **/
	@Schema(description = "the number of spam entries, belonging to the ReviewComment")
	public Integer getSumspam() {
		// May be null when the count was absent; unboxing it into an int throws a
		// NullPointerException.
		return sumspam;
	}

	protected void setSumspam(Integer sumspam) {
		this.sumspam = sumspam;
	}

	protected ReviewCommentResponse suppressreason(SuppressreasonEnum suppressreason) {
		this.suppressreason = suppressreason;
		return this;
	}

	/**
	 * the reason, why the ReviewComment has been suppress. Leave empty, when 'status' is not suppressed
	 * 
	 * @return suppressreason
	 **/
	@Schema(description = "the reason, why the ReviewComment has been suppress. Leave empty, when 'status' is not suppressed")
	public SuppressreasonEnum getSuppressreason() {
		return suppressreason;
	}

	protected void setSuppressreason(SuppressreasonEnum suppressreason) {
		this.suppressreason = suppressreason;
	}

	protected ReviewCommentResponse user(UserResponse user) {
		this.user = user;
		return this;
	}

	/**
	 * Get user
	 * 
	 * @return user
	 **/
	@Schema(description = "")
	public UserResponse getUser() {
		return user;
	}

	protected void setUser(UserResponse user) {
		this.user = user;
	}

	protected ReviewCommentResponse useragent(String useragent) {
		this.useragent = useragent;
		return this;
	}

	/**
	 * the user-agent, the user is using at creation time
	 * 
	 * @return useragent
	 **/
	@Schema(description = "the user-agent, the user is using at creation time")
	public String getUseragent() {
		return useragent;
	}

	protected void setUseragent(String useragent) {
		this.useragent = useragent;
	}

	protected ReviewCommentResponse userid(String userid) {
		this.userid = userid;
		return this;
	}

	/**
	 * ID of the user who created the object
	 * 
	 * @return userid
	 **/
	@Schema(description = "ID of the user who created the object")
	public String getUserid() {
		return userid;
	}

	protected void setUserid(String userid) {
		this.userid = userid;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// Identity check returns early and skips the twenty field comparisons.
		if (this == o) {
			return true;
		}
		// Any ReviewCommentResponse passes, a Modifiable included, so a plain ReviewCommentResponse
		// and a Modifiable with the same fields are equal in both directions.
		if (!(o instanceof ReviewCommentResponse)) {
			return false;
		}
		ReviewCommentResponse reviewCommentResponse = (ReviewCommentResponse) o;
		// Objects.equals treats two nulls as equal and one null as unequal, and it delegates to
		// the nested review and user objects' own equals, so their equality rules decide the
		// result for those two fields.
		return Objects.equals(this.channel, reviewCommentResponse.channel) && Objects.equals(this.commentatorrole, reviewCommentResponse.commentatorrole)
		        && Objects.equals(this.commenttext, reviewCommentResponse.commenttext) && Objects.equals(this.createts, reviewCommentResponse.createts)
		        && Objects.equals(this.deleted, reviewCommentResponse.deleted) && Objects.equals(this.deletets, reviewCommentResponse.deletets)
		        && Objects.equals(this.editts, reviewCommentResponse.editts) && Objects.equals(this.id, reviewCommentResponse.id)
		        && Objects.equals(this.lastuserid, reviewCommentResponse.lastuserid) && Objects.equals(this.modifyts, reviewCommentResponse.modifyts)
		        && Objects.equals(this.publishts, reviewCommentResponse.publishts) && Objects.equals(this.review, reviewCommentResponse.review)
		        && Objects.equals(this.reviewid, reviewCommentResponse.reviewid) && Objects.equals(this.source, reviewCommentResponse.source)
		        && Objects.equals(this.status, reviewCommentResponse.status) && Objects.equals(this.sumspam, reviewCommentResponse.sumspam)
		        && Objects.equals(this.suppressreason, reviewCommentResponse.suppressreason) && Objects.equals(this.user, reviewCommentResponse.user)
		        && Objects.equals(this.useragent, reviewCommentResponse.useragent) && Objects.equals(this.userid, reviewCommentResponse.userid);
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty fields that equals compares, so equal instances get equal hashes.
		// Because Modifiable can change any field, an instance whose fields change after it has
		// been put in a hash-based collection gets a new hash and can no longer be found there.
		return Objects.hash(channel, commentatorrole, commenttext, createts, deleted, deletets, editts, id, lastuserid, modifyts, publishts, review, reviewid, source,
		        status, sumspam, suppressreason, user, useragent, userid);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Produces one "name: value" line per field inside braces, for example "class
		// ReviewCommentResponse {\n    channel: null\n ... }".
		sb.append("class ReviewCommentResponse {\n");

		sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
		sb.append("    commentatorrole: ").append(toIndentedString(commentatorrole)).append("\n");
		sb.append("    commenttext: ").append(toIndentedString(commenttext)).append("\n");
		sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
		sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
		sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
		sb.append("    editts: ").append(toIndentedString(editts)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
		sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
		sb.append("    publishts: ").append(toIndentedString(publishts)).append("\n");
		// The nested object's own multi-line toString is passed through toIndentedString, so its
		// inner lines sit four spaces deeper than the field name.
		sb.append("    review: ").append(toIndentedString(review)).append("\n");
		sb.append("    reviewid: ").append(toIndentedString(reviewid)).append("\n");
		sb.append("    source: ").append(toIndentedString(source)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    sumspam: ").append(toIndentedString(sumspam)).append("\n");
		sb.append("    suppressreason: ").append(toIndentedString(suppressreason)).append("\n");
		sb.append("    user: ").append(toIndentedString(user)).append("\n");
		sb.append("    useragent: ").append(toIndentedString(useragent)).append("\n");
		sb.append("    userid: ").append(toIndentedString(userid)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null fields print as the literal text null rather than throwing.
		if (o == null) {
			return "null";
		}
		// Only newlines gain the indent, so the first line stays in place; for example "a {\n
		// x: 1\n}" becomes "a {\n        x: 1\n    }".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Mutable subclass that widens every protected setter to public and narrows the fluent return
	 * type to Modifiable, so chained calls keep access to the public methods. It adds no state, so
	 * equals and hashCode come from the base class.
	 */
	public static class Modifiable extends ReviewCommentResponse {

		/**
		 * Covariant override: callers get a Modifiable back, so they can keep chaining public
		 * calls on it.
		 */
		@Override
		public Modifiable channel(String channel) {
			// Delegates to the base method because the field is private to the base class and
			// cannot be assigned here directly.
			super.channel(channel);
			return this;
		}

		/**
		 * Widening from protected to public is allowed for an override; narrowing it back would
		 * not compile.
		 */
		@Override
		public void setChannel(String channel) {
			super.setChannel(channel);
		}

		@Override
		public Modifiable commentatorrole(CommentatorroleEnum commentatorrole) {
			super.commentatorrole(commentatorrole);
			return this;
		}

		@Override
		public void setCommentatorrole(CommentatorroleEnum commentatorrole) {
			super.setCommentatorrole(commentatorrole);
		}

		@Override
		public Modifiable commenttext(String commenttext) {
			super.commenttext(commenttext);
			return this;
		}

		@Override
		public void setCommenttext(String commenttext) {
			super.setCommenttext(commenttext);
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

		/**
		 * The value passes through unchanged, so null can still be set here to mean unknown.
		 */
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
		public Modifiable editts(String editts) {
			super.editts(editts);
			return this;
		}

		@Override
		public void setEditts(String editts) {
			super.setEditts(editts);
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
		public Modifiable publishts(String publishts) {
			super.publishts(publishts);
			return this;
		}

		@Override
		public void setPublishts(String publishts) {
			super.setPublishts(publishts);
		}

		/**
		 * Stores the given nested review as passed; reviewid is left as it was.
		 */
		@Override
		public Modifiable review(ReviewResponse review) {
			super.review(review);
			return this;
		}

		@Override
		public void setReview(ReviewResponse review) {
			super.setReview(review);
		}

		@Override
		public Modifiable reviewid(String reviewid) {
			super.reviewid(reviewid);
			return this;
		}

		@Override
		public void setReviewid(String reviewid) {
			super.setReviewid(reviewid);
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

		/**
		 * Any string is accepted, because the base class stores status without checking it.
		 */
		@Override
		public Modifiable status(String status) {
			super.status(status);
			return this;
		}

		@Override
		public void setStatus(String status) {
			super.setStatus(status);
		}

		/**
		 * Null is accepted and stored, and getSumspam then returns it.
		 */
		@Override
		public Modifiable sumspam(Integer sumspam) {
			super.sumspam(sumspam);
			return this;
		}

		@Override
		public void setSumspam(Integer sumspam) {
			super.setSumspam(sumspam);
		}

		/**
		 * Null is accepted here too, which also clears any earlier reason.
		 */
		@Override
		public Modifiable suppressreason(SuppressreasonEnum suppressreason) {
			super.suppressreason(suppressreason);
			return this;
		}

		@Override
		public void setSuppressreason(SuppressreasonEnum suppressreason) {
			super.setSuppressreason(suppressreason);
		}

		@Override
		public Modifiable user(UserResponse user) {
			super.user(user);
			return this;
		}

		@Override
		public void setUser(UserResponse user) {
			super.setUser(user);
		}

		@Override
		public Modifiable useragent(String useragent) {
			super.useragent(useragent);
			return this;
		}

		@Override
		public void setUseragent(String useragent) {
			super.setUseragent(useragent);
		}

		/**
		 * Like every fluent override in this class, it returns this after the base call, so a
		 * chain can end with any setter.
		 */
		@Override
		public Modifiable userid(String userid) {
			super.userid(userid);
			return this;
		}

		/**
		 * Each setter override only forwards to the base class and adds no state, so equals and
		 * hashCode from the base class stay valid for Modifiable.
		 */
		@Override
		public void setUserid(String userid) {
			super.setUserid(userid);
		}
	}
}
